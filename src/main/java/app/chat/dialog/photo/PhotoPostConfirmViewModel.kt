/*
 * Wraps the chosen photo's Uri as a data-class screen model, so two models are equal when their
 * Uris match.
 */
package app.chat.dialog.photo

import android.net.Uri
import app.ui.base2.BaseScreenHelper

data class PhotoPostConfirmViewModel(val uri: Uri) : BaseScreenHelper()
