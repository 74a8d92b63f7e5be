/*
 * Carries the URI of the picture that the presenter saves.
 */
package app.photo.listener

import android.net.Uri

import app.ui.base2.BaseScreenHelper

data class PhotoViewModel(val uri: Uri) : BaseScreenHelper()
