/*
 * Holds an optional dialog view and its callback, both initially null.
 */
package app.menu.dialog

class DialogHolder {
    var dialog: ConfirmRidView? = null
    var listener: DialogCallback? = null
}
