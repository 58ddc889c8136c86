/*
 * Base for preference helpers that work on a shared AppPreferences container.
 */
package app.preferences

abstract class PreferencesBase(protected val container: AppPreferences) {

}
