/*
 * Shows a pause overlay over a training screen: show stores a PauseMode and an optional screenshot
 * file in the arguments, and attaches the dialog as a child of the target fragment. onAttach
 * injects dependencies, then onCreateDialog posts the title and message to the view model and
 * either blurs the screenshot on a background thread or emits dismissEvent at once. onCreateView
 * binds the layout to the view model and wires both buttons, and onViewCreated turns the view
 * model's bitmap and events into image updates, the fade-in, and the parent callbacks.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.training.injection.TrainingInjector
import app.databinding.PauseDialogBinding
import app.session.feedback.module.BitmapBlurTask
import app.training.pause.ClosePauseOnError
import app.training.pause.PauseAnimationListener
import app.training.pause.PauseButtonClickListener
import app.training.pause.PauseKeyListener
import app.training.pause.PauseMode
import app.training.pause.PauseResumeClickListener
import app.training.pause.UpdateBitmapAndClose
import app.util.UtilsKt.fadeIn
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class PauseDialog : AppCompatDialogFragment() {

    /**
     * The parent fragment must implement this; each callback runs only after the dialog has been
     * dismissed.
     */
    interface PauseDialogListener {
        fun onContinue(dialog: PauseDialog)
        fun onQuit(dialog: PauseDialog)
    }

    /**
     * Set in onAttach, so viewModel must not be read before attach or this lateinit is still
     * unset.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var tracker: ErrorDialogs

    /**
     * Cast on first use, so a parent that lacks this interface fails only when an event fires, not
     * on attach.
     */
    private val listener: PauseDialogListener by lazy {
        parentFragment as PauseDialogListener
    }

    /**
     * Scoped to this fragment, so its LiveData and compositeDisposable outlive any single dialog
     * view.
     */
    private val viewModel: PauseDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(PauseDialogViewModel::class.java)
    }

    fun getPresenter(): PauseDialogViewModel = viewModel

    lateinit var binding: PauseDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as? ContainerApplication)
                ?.getComponent(TrainingInjector::class.java)
                ?.injectPauseDialog(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).apply {
            setOnKeyListener(PauseKeyListener(this@PauseDialog))

            // A missing mode argument throws here, while a missing or mistyped screenshot becomes
            // null.
            val pauseDialogType = requireArguments()
                    .getSerializable(KEY_PAUSE_DIALOG_TYPE) as PauseMode
            val screenShot = requireArguments()
                    .getSerializable(KEY_SCREEN_SHOT) as? File

            with(viewModel) {
                // postValue delivers on the main thread later, so observers registered in
                // onViewCreated still receive these labels.
                titleText.postValue(pauseDialogType.continueLabel)
                messageText.postValue(pauseDialogType.stopLabel)

                // With no screenshot there is nothing to blur, so dismissEvent is emitted now
                // instead of after the blur.
                if (screenShot == null) dismissEvent.emit()
                else {
                    // The blur runs on the computation scheduler. Its disposable joins the view
                    // model's composite, so onCleared cancels an unfinished blur.
                    Single.fromCallable(BitmapBlurTask(blurUseCase, screenShot)).map { it as android.graphics.Bitmap }
                        .subscribeOn(Schedulers.computation())
                        .subscribeBy(
                            ClosePauseOnError(this),
                            UpdateBitmapAndClose(this)
                        ).addTo(compositeDisposable)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<PauseDialogBinding>(
            inflater, R.layout.dialog_pause, container, false
        ).apply {
            model = viewModel
            // Using the view's lifecycle stops binding updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            positiveButton.setOnClickListener(PauseButtonClickListener(this@PauseDialog))
            negativeButton.setOnClickListener(PauseResumeClickListener(this@PauseDialog))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so it is removed with the view and is not
        // duplicated when the view is rebuilt.
        viewModel.run {
            blurredBitmap.observeValue(viewLifecycleOwner) {
                binding.imageView.setImageBitmap(it)
            }
            dismissEvent.observeUnit(viewLifecycleOwner) {
                fadeIn(binding.container, PauseAnimationListener(this@PauseDialog))
            }
            retryEvent.observeUnit(viewLifecycleOwner) {
                // Dismiss comes first, so the parent's callback runs with the dialog already
                // closing.
                dismiss()
                listener.onQuit(this@PauseDialog)
            }
            continueEvent.observeUnit(viewLifecycleOwner) {
                dismiss()
                listener.onContinue(this@PauseDialog)
            }
        }
    }

    companion object {
        private const val KEY_PAUSE_DIALOG_TYPE = "pauseDialogType"
        private const val KEY_SCREEN_SHOT = "screenShot"
        const val DEFAULT_VALUE = 0

        fun show(targetFragment: Fragment, pauseDialogType: PauseMode, screenShot: File?) {
            // showNow commits synchronously, so a second call right after finds the tag and
            // returns without stacking dialogs.
            if (targetFragment.childFragmentManager.findFragmentByTag("pauseDialog") != null) return

            PauseDialog().apply {
                // A null screenShot is stored as null, and onCreateDialog then takes the no-blur
                // path.
                arguments = bundleOf(KEY_PAUSE_DIALOG_TYPE to pauseDialogType,
                        KEY_SCREEN_SHOT to screenShot)
            }.showNow(targetFragment.childFragmentManager, "pauseDialog")
        }
    }
}
