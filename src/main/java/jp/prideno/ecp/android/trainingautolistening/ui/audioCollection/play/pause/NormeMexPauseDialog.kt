/*
 * Shows the pause dialog over a blurred screenshot and reports whether the user continues or
 * stops. Launcher.show passes the screenshot as an argument, registers a result listener on the
 * target's child fragment manager and shows the dialog there. onAttach injects the view-model
 * factory. onCreateDialog then blurs the screenshot on a computation thread, or emits resumeEvent
 * at once when there is none. onViewCreated maps the view model's resume, close and retry events
 * through DialogCallback to a fade-in or to a fragment result followed by dismissal.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import jp.prideno.ecp.android.shared.fadeIn
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.normemex.view.NormeMexView
import app.normemex.databinding.NormeMexPauseBaseBinding
import app.audiocollection.blur.BlurredBitmapTask
import app.ui.autolisten.pause.PauseAnimationListener
import app.ui.autolisten.pause.PauseDialogKeyListener
import app.ui.autolisten.pause.PauseDialogResultListener
import app.ui.autolisten.pause.PauseDialogResumeClickListener
import app.ui.autolisten.pause.PauseDialogStopClickListener
import app.ui.autolisten.pause.PauseViewModelBitmapLambda
import app.ui.autolisten.pause.PauseViewModelErrorLambda
import jp.studysapurienglish.everyday.R

/**
 * オートリスニング一時停止/再開ダイアログ
 *
 * [NormeMexPauseDialog.Launcher.show] から利用する想定
 */
class NormeMexPauseDialog : AppCompatDialogFragment() {
  object Launcher {
    fun show(
      targetFragment: Fragment,
      screenShot: Bitmap?,
      onDismissWithContinue: () -> Unit,
      onDismissWithStop: () -> Unit
    ) {
      val dialog = NormeMexPauseDialog().apply {
        arguments = Bundle().also {
          it.putParcelable("screenShot", screenShot)
        }
      }

      // The listener is registered on the same child fragment manager the dialog is shown in,
      // because a dialog's setFragmentResult goes to its parent manager. Using viewLifecycleOwner
      // requires the target's view to exist when show is called, and results are delivered only
      // while that view lives.
      targetFragment.childFragmentManager.setFragmentResultListener(
        "requestKeyNormeMexPauseDialog",
        targetFragment.viewLifecycleOwner,
        PauseDialogResultListener(
          onDismissWithContinue,
          onDismissWithStop
        )
      )
      dialog.show(targetFragment.childFragmentManager, "NormeMexPauseDialog")
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var errorDialogs: ErrorDialogs

  /**
   * Built on first access with the injected factory, so it must not be touched before onAttach has
   * run inject.
   */
  val viewModel: NormeMexPauseDialogViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(NormeMexPauseDialogViewModel::class.java)
  }

  private fun inject() {
    val application = requireActivity().application
    // Any application not implementing ContainerApplication fails here with a ClassCastException.
    val application2 = application as? ContainerApplication
      ?: throw ClassCastException("application must implement ContainerApplication")
    application2.getComponent(NormeMexView::class.java).injectPauseDialog(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireActivity())
    dialog.setOnKeyListener(PauseDialogKeyListener(this))

    val screenShot = with(requireArguments()) {
      // A missing argument or a value that is not a Bitmap both give null, which selects the
      // no-blur branch below.
      val bitmap = getParcelable<Parcelable>("screenShot") as? Bitmap
      bitmap
    }

    with(viewModel) {
      if (screenShot != null) {
        val blurTask = BlurredBitmapTask(
          blurUseCase,
          screenShot
        )
        // The blur runs on the computation scheduler. Its success and failure go to the view model
        // through the two lambdas, and the subscription is kept in the view model's
        // compositeDisposable.
        compositeDisposable += (Single.fromCallable(blurTask) as Single<Bitmap>)
          .subscribeOn(Schedulers.computation())
          .subscribeBy(
            onError = PauseViewModelErrorLambda(this),
            onSuccess = PauseViewModelBitmapLambda(this)
          )
      } else {
        // With no screenshot there is nothing to blur, so the resume path starts directly.
        resumeEvent.emit()
      }
    }

    // Removing the bitmap keeps it out of the saved arguments. After recreation the screenshot is
    // gone and the resumeEvent branch runs instead of blurring again.
    requireArguments().remove("screenShot")
    return dialog
  }

  /**
   * Set in onCreateView; DialogCallback reads it, which is safe because the callbacks are observed
   * only from onViewCreated.
   */
  lateinit var binding: NormeMexPauseBaseBinding
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.dialog_auto_listening_pause,
      container,
      false
    )
    binding.viewModel = viewModel
    binding.continueButton.setOnClickListener(
      PauseDialogStopClickListener(this)
    )
    binding.stopButton.setOnClickListener(
      PauseDialogResumeClickListener(this)
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewModel) {
      blurredBitmap.observeValue(viewLifecycleOwner) {
        binding.iconImage.setImageBitmap(it)
      }
      // Index 0 fades the layout in, 1 reports resultKeyContinue and 2 reports resultKeyStop, each
      // observed with the view's lifecycle.
      resumeEvent.observeUnit(viewLifecycleOwner, DialogCallback(0, this@NormeMexPauseDialog))
      closeEvent.observeUnit(viewLifecycleOwner, DialogCallback(1, this@NormeMexPauseDialog))
      retryEvent.observeUnit(viewLifecycleOwner, DialogCallback(2, this@NormeMexPauseDialog))
    }
  }

  /**
   * Dispatches on the index fixed at construction; only 0, 1 and 2 are handled, and any other
   * index throws.
   */
  private class DialogCallback(
      private val index: Int,
    private val dialog: NormeMexPauseDialog
  ) : (() -> Unit) {
    override operator fun invoke() {
      when(index) {
        0 -> fadeIn(
          dialog.binding.rootLayout,
          PauseAnimationListener(
            dialog
          )
        )
        1 -> dialog.run {
          // Only the bundle key differs between cases 1 and 2, and the request key matches the one
          // Launcher registered.
          setFragmentResult(
            "requestKeyNormeMexPauseDialog",
            bundleOf("resultKeyContinue" to "")
          )
          // The result is set before dismissal, so it is already queued for the target when the
          // dialog is removed.
          dismiss()
        }
        2 -> dialog.run {
          setFragmentResult(
            "requestKeyNormeMexPauseDialog",
            bundleOf("resultKeyStop" to "")
          )
          dismiss()
        }
        else -> throw NullPointerException()
      }
    }
  }
}
