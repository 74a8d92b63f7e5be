/*
 * Presents a retry dialog for a normal training. onAttach injects the factory and error handler,
 * resolves the parent fragment and host callbacks, and hands the descriptor from the arguments to
 * BrineRoViewModel. onCreateDialog then subscribes to the view model's streams and routes each one
 * to the error handler, a PauseDialog, the parent's OnClickListener or the host's BrineRoListener.
 * It also inflates the binding with click and back-key listeners. Continuing from the PauseDialog
 * is fed back into loadingLd, which ends in onRetryDismissed.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.training.injection.TrainingInjector
import app.training.pause.PauseMode
import app.brinero.ui.BrineRoBackKeyListener
import app.brinero.ui.BrineRoCancelClickListener
import app.brinero.ui.BrineRoConfirmClickListener
import app.brinero.ui.BrineRoListener
import app.brinero.ui.BrineRoPromoteClickListener
import app.brinero.ui.BrineRoView
import app.databinding.BrineRoBinding
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog

/**
 * A promote-and-retry dialog. Parent fragment must implement [OnClickListener].
 */
class BrineRoDialog : AppCompatDialogFragment(),
    BrineRoView,
    PauseDialog.PauseDialogListener {

    /// Injected data.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var errorHandler: ErrorDialogs

    /// Variables.
    val viewModel by lazy {
        // The first access must come after injection; otherwise the lateinit viewModelFactory
        // throws UninitializedPropertyAccessException. onAttach touches it only after
        // injectBrineRoDialog.
        ViewModelProvider(this, viewModelFactory).get(BrineRoViewModel::class.java)
    }
    lateinit var binding: BrineRoBinding

    /// Listeners.
    lateinit var listener: OnClickListener
    lateinit var screenTransition: BrineRoListener

    /// Delegated data.
    private val trainingDescriptor by lazy {
        // Throws if the argument is missing or is not the Normal subtype.
        requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2.Normal
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application is ContainerApplication) {
            val injector = application.getComponent(TrainingInjector::class.java)
            injector.injectBrineRoDialog(this)

            lifecycle.addObserver(viewModel)
            // Throws if there is no parent fragment or it does not implement OnClickListener.
            // Likewise, the host context must implement BrineRoListener.
            listener = parentFragment as OnClickListener
            screenTransition = context as BrineRoListener

            // Set before any observer is registered, so the view model has its descriptor before
            // the dialog is built.
            viewModel.trainingDescriptor = trainingDescriptor
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The curriculum-icon observer below uses binding, which is only assigned further down
        // this method. These observers must therefore not fire before the method returns.
        viewModel.events.observeValue(this) {
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.imageFileLd.observeValue(this) {
            // The pause dialog reports back through onContinue and onQuit, which this class
            // implements.
            PauseDialog.show(this@BrineRoDialog, PauseMode.Normal, it)
        }

        viewModel.progressLd.observeUnit(this) {
            listener.onRetryRequested(this@BrineRoDialog)
        }

        viewModel.dialogLd.observeUnit(this) {
            listener.onDismissRequested(this@BrineRoDialog)
        }

        viewModel.curriculumIconLd.observeValue(this) {
            binding.iconView.setIconViewModel(it)
        }

        viewModel.loadingLd.observeUnit(this) {
            screenTransition.onRetryDismissed(this@BrineRoDialog)
        }

        viewModel.feedbackLd.observeValue(this) {
            // Only the url of the feedback value reaches the host.
            screenTransition.onRetryResult(this@BrineRoDialog, it.url)
        }

        val dialog = Dialog(requireActivity())
        val inflater = LayoutInflater.from(dialog.context)
        binding = BrineRoBinding.inflate(inflater).apply {
            // Giving the binding a lifecycle owner lets its layout expressions follow the view
            // model's LiveData.
            lifecycleOwner = this@BrineRoDialog
            setViewModel(this@BrineRoDialog.viewModel)
            retryButton.setOnClickListener(
                BrineRoConfirmClickListener(this@BrineRoDialog)
            )
            cancelButton.setOnClickListener(
                BrineRoCancelClickListener(this@BrineRoDialog)
            )
            titleView.setOnClickListener(
                BrineRoPromoteClickListener(this@BrineRoDialog)
            )
        }.apply {
            root.rootView.setOnKeyListener(BrineRoBackKeyListener(this@BrineRoDialog))
            // A view receives key events only when it can take focus. Without this flag, the
            // back-key listener on the root would not be reached in touch mode.
            root.rootView.isFocusableInTouchMode = true
        }

        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onContinue(from: PauseDialog) {
        // Goes back through the loadingLd observer in onCreateDialog, so continuing from the pause
        // dialog ends in screenTransition.onRetryDismissed.
        viewModel.loadingLd.emit()
    }

    /**
     * Quitting the pause dialog leaves this dialog unchanged.
     */
    override fun onQuit(from: PauseDialog) = Unit

    /**
     * Implemented by the parent fragment. The retry callback is driven by progressLd and the
     * dismiss callback by dialogLd.
     */
    interface OnClickListener {
        fun onRetryRequested(view: BrineRoView)
        fun onDismissRequested(view: BrineRoView)
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
