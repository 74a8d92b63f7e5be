/*
 * Lets a component be handed the LorbeZoTrainingView it works with.
 */
package app.lorbezo.screen

interface ViewAttachable {
  fun attachView(view: LorbeZoTrainingView)
}
