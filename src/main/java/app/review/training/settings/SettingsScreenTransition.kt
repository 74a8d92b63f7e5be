/*
 * Navigation contract the settings screen uses to close itself, given its view.
 */
package app.review.training.settings

interface SettingsScreenTransition {
  fun closeScreen(view: SettingsView)
}
