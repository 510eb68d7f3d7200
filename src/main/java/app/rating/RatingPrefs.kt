/*
 * Re-exports rating.RatingPrefs under the same name in app.rating.
 */
package app.rating

typealias RatingPrefs = rating.RatingPrefs
