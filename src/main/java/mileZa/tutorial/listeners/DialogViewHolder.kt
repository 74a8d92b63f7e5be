/*
 * Mutable holder for a TutorialDialogView, null until one is assigned.
 */
package mileZa.tutorial.listeners

class DialogViewHolder {
    var dialogView: TutorialDialogView? = null

}
