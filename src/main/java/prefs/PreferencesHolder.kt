/*
 * Gives app.callavel's PreferencesHolder two names in prefs. Both names denote the same type.
 */
package prefs

typealias PreferencesHolder = app.callavel.preferences.PreferencesHolder
typealias PreferenceStore = app.callavel.preferences.PreferencesHolder
