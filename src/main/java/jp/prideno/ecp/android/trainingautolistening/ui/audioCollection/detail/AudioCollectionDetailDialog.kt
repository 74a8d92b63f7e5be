/*
 * Shows an audio collection's details in a dialog bound through DetailBinding to a view model that
 * starts loading when the dialog's lifecycle is created. onAttach injects dependencies from the
 * application's component and registers the view model as a lifecycle observer. onCreateView wires
 * the bindings and close buttons. onViewCreated turns view-model output into icon updates, error
 * dialogs and dismissal. A DismissHandler keeps a weak reference to the dialog; it is paused in
 * onPause, then retargeted and flushed in onResume.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.normemex.view.NormeMexView
import app.normemex.databinding.DetailBinding
import app.audiocollection.binding.detail.AudioCollectionDetailViewModelFactory
import app.audiocollection.binding.detail.DetailDismissButtonListener
import app.audiocollection.binding.detail.DetailDismissClickListener
import app.audiocollection.binding.detail.DetailKeyListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.handler.DeferredHandler
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

/**
 * 詳細画面
 */
class AudioCollectionDetailDialog : AppCompatDialogFragment() {

  @Inject
  lateinit var viewModelFactory: AudioCollectionDetailViewModel.Factory

  @Inject
  lateinit var errorHandler: ErrorDialogs

  private lateinit var binding: DetailBinding

  private val viewModel by viewModels<AudioCollectionDetailViewModel> {
    AudioCollectionDetailViewModelFactory(this)
  }

  private val dismissHandler = DismissHandler()

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection must finish before any @Inject field is read. A ClassCastException is thrown when
    // the application is not a ContainerApplication or when the chain yields null.
    val applicationContext = requireActivity().application
    (applicationContext as? ContainerApplication)
      ?.getComponent(NormeMexView::class.java)
      ?.injectDetailDialog(this)
      ?: throw ClassCastException("application must implement ContainerApplication")
    // Reading viewModel here creates it. Because the fragment lifecycle has not reached CREATED
    // yet, the view model's ON_CREATE handler is dispatched afterwards and starts the load.
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity()).apply {
      // Outside touches do not close the dialog; key events go to DetailKeyListener.
      setCanceledOnTouchOutside(false)
      setOnKeyListener(DetailKeyListener.INSTANCE)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return DetailBinding.inflate(inflater,
      container,
      false).also {
      binding = it
      // Tying bindings to the view lifecycle stops their updates once the view is destroyed, even
      // while the fragment itself lives on.
      it.lifecycleOwner = viewLifecycleOwner
      it.viewModel = viewModel
      it.closeImageButton.setOnClickListener(DetailDismissClickListener(this))
      it.closeButton.setOnClickListener(DetailDismissButtonListener(this))
    }.root
  }

  override fun onPause() {
    dismissHandler.paused = true
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // Clears the previous reference before replacing it, so the handler never keeps pointing at an
    // older dialog instance.
    dismissHandler.target?.clear()
    dismissHandler.target = WeakReference(this)
    dismissHandler.flush()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.iconState.observeValue(viewLifecycleOwner) {
      it.bindTo(binding.iconImage)
    }

    viewModel.events.observeValue(viewLifecycleOwner) {
      // Load failures arrive as error states and are shown against the hosting activity.
      errorHandler.showResult(requireActivity(), it)
    }
    viewModel.dismissEvent.observeUnit(viewLifecycleOwner) {
      dismiss()
    }
  }

  class DismissHandler : DeferredHandler<AudioCollectionDetailDialog>() {

    override fun onMessage(message: Message) {
      // The weak reference may be cleared or collected, so dismiss is called only when a target is
      // still present.
      val fragment: DialogFragment? = getTarget()
      fragment?.dismiss()
    }
  }

  internal companion object {

    const val DEFAULT_FLAG = 0
  }
}
