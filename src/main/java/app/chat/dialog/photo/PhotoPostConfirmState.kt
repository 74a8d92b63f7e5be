/*
 * Holds the dialog's screen model and listener; both stay null until they are assigned.
 */
package app.chat.dialog.photo

class PhotoPostConfirmState {
    var viewModel: PhotoPostConfirmViewModel? = null
    var listener: PhotoPostConfirmListener? = null
}
