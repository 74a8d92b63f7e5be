/*
 * Mutable slot for a DialogDismisser; reading it before assignment throws.
 */
package app.training.multiplechoice.tutorial

class DialogHolder {
    lateinit var dialog: DialogDismisser
}
