/*
 * Callbacks a photo-post confirmation dialog uses to tell its host about a chosen photo, a post
 * request and dismissal, on top of the host's activity context.
 */
package app.chat.dialog.photo

import android.net.Uri
import app.ui.base2.ActivityContextProvider

interface PhotoPostConfirmListener : ActivityContextProvider {
    fun onPhotoSelected(uri: Uri)
    fun onPostRequested(s: PhotoPostConfirmViewModel)
    fun onDismiss()
}
