/*
 * A ScreenEvent whose implementers receive the chosen PhotoFragment through onPhotoSelected.
 */
package app.network.api

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.image.ui.photo.PhotoFragment

interface PhotoSelectionListener : ScreenEvent {
    fun onPhotoSelected(fragment: PhotoFragment)
}
