/*
 * Makes app.callavel's PreferencesHolder visible from the preferences package.
 */
package preferences

typealias PreferencesHolder = app.callavel.preferences.PreferencesHolder
