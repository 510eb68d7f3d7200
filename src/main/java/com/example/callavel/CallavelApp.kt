/*
 * Gives CallavelApplication the shorter name CallavelApp in this package.
 */
package com.example.callavel

typealias CallavelApp = com.example.callavel.application.CallavelApplication
