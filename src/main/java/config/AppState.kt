/*
 * Exposes FirebaseRepository under the name AppState in this package.
 */
package config

typealias AppState = app.callavel.repository.FirebaseRepository
