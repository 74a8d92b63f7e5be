/*
 * Asks the user to confirm posting one photo by showing it in an alert dialog with post and cancel
 * buttons. The photo Uri comes from the "uri" argument and is wrapped in a view model on the
 * injected presenter during onAttach. onCreateDialog inflates the layout and then asks the
 * presenter's listener, set to this dialog, to load the preview. onPhotoSelected and onDismiss
 * forward to whichever host implements OnPhotoPostListener.
 */
package jp.prideno.ecp.android.communication.ui.chat.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.chat2.ChatInjector
import app.chat.binding.ChatStarPhotoBinding
import app.chat.dialog.photo.PhotoPostCancelListener
import app.chat.dialog.photo.PhotoPostConfirmListener
import app.chat.dialog.photo.PhotoPostConfirmState
import app.chat.dialog.photo.PhotoPostConfirmViewModel
import app.chat.dialog.photo.PhotoUploadConfirmListener
import app.picasso.getDefaultPicasso
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class PhotoPostConfirmDialog : AppCompatDialogFragment(), PhotoPostConfirmListener {

  companion object {
    const val requestCode: Int = 0
  }

  /**
   * The Uri is read on first access. requireArguments throws IllegalStateException if no arguments
   * were set, and a missing "uri" entry fails requireNotNull.
   */
  val uri: Uri by lazy { requireNotNull(requireArguments().getParcelable<Uri>("uri")) }
  var listener: PhotoPostConfirmDialog.OnPhotoPostListener? = null

  @Inject
  lateinit var presenter: PhotoPostConfirmState

  lateinit var binding: ChatStarPhotoBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The first of target fragment, parent fragment or activity that implements the listener
    listener = listOf(targetFragment, parentFragment, activity)
        .filterIsInstance<PhotoPostConfirmDialog.OnPhotoPostListener>()
        .firstOrNull()
    val application = activity?.application
    if (application is ContainerApplication) {
      application.getComponent(ChatInjector::class.java).injectPhotoPostConfirmDialog(this)
    } else {
      throw ClassCastException("application must implement ContainerApplication")
    }
    // presenter only exists after the injection above, so these assignments must follow it.
    presenter.listener = this
    presenter.viewModel = PhotoPostConfirmViewModel(uri)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = ChatStarPhotoBinding.inflate(LayoutInflater.from(context), null, false)
    val builder = AlertDialog.Builder(requireContext())
        .setView(binding.root)
        .setPositiveButton(R.string.photo_post_confirm__post, PhotoUploadConfirmListener(this))
        .setNegativeButton(R.string.photo_post_confirm__cancel, PhotoPostCancelListener(this))
    val promptDialog = builder.create()
    // This runs after binding is inflated, because onPostRequested loads the image into
    // binding.photoImage.
    presenter.listener!!.onPostRequested(presenter.viewModel!!)
    return promptDialog
  }

  override fun onPhotoSelected(uri: Uri) {
    // When no host implements OnPhotoPostListener, listener is null and the Uri is dropped without
    // any error.
    listener?.onPost(uri)
  }

  override fun onPostRequested(viewModel: PhotoPostConfirmViewModel) {
    getDefaultPicasso()
        .load(viewModel.uri)
        .into(binding.photoImage)
  }

  override fun onDismiss() {
    listener?.onDismiss()
  }

  interface OnPhotoPostListener {

    fun onPost(uri: Uri)

    fun onDismiss()
  }
}
