/*
 * Shows the end-of-skit dialog, which the user cannot dismiss with the back key, and forwards the
 * user's choice to the parent fragment. Its two buttons are wired to click listener classes that
 * receive this dialog. The view model's continue and exit events each call one OnDismissListener
 * method and then dismiss the dialog. Its general events are shown through errorHandler. Injection
 * in onAttach must run before anything reads viewModel, because the lazy view model is built from
 * the injected factory.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import app.databinding.ZenveNorFinishBinding
import app.zenvenor.item.skit.finish.click.FinishDialogFirstClickListener
import app.zenvenor.item.skit.finish.click.FinishDialogSecondClickListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class ZenveNorTrainingItemSkitFinishDialog : AppCompatDialogFragment() 
    , ActivityContextProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Built on first read with this fragment as the store owner, so it survives configuration
     * changes for this dialog; reading it before injection fails because viewModelFactory is still
     * uninitialized.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(ZenveNorTrainingItemSkitFinishViewModel::class.java)
    }

    private lateinit var binding: ZenveNorFinishBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = activity?.application
        if (app is ContainerApplication) {
            app.getComponent(TrainingInjector::class.java)
                    .injectZenveNorTrainingItemSkitFinishDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // This is the first read of viewModel, so the view model is created here, right after
        // injection; as a lifecycle observer it receives its ON_CREATE callback.
        lifecycle.addObserver(viewModel)

        // The cast throws if the dialog is not shown as a child of a fragment that implements
        // OnDismissListener, so callers must use the parent fragment's child fragment manager.
        listener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Disable the option of dismissing the dialog with back key.
        isCancelable = false

        // The observers use this fragment as the lifecycle owner, so they stop delivering once the
        // dialog is destroyed.
        viewModel.events.observeValue(this) { event ->
            errorHandler.showResult(requireActivity(), event)
        }

        // The listener runs before dismiss(), so the parent handles the choice while this dialog
        // is still attached.
        viewModel.exitEvent.observeUnit(this) {
            listener.onContinue(this)
            dismiss()
        }

        viewModel.continueEvent.observeUnit(this) {
            listener.onFinish(this)
            dismiss()
        }

        val dialog = Dialog(requireActivity())
        val inflater = LayoutInflater.from(dialog.context)
        // Inflated with no parent because the plain Dialog owns its window; setContentView below
        // attaches the root.
        binding = ZenveNorFinishBinding.inflate(
            inflater,
            null,
            false
        )
        // Without a lifecycle owner, data-binding expressions on LiveData in the layout would not
        // update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.finishButton.setOnClickListener(FinishDialogFirstClickListener(this))
        binding.retryButton.setOnClickListener(FinishDialogSecondClickListener(this))
        dialog.setContentView(binding.root)

        return dialog
    }

    private lateinit var listener: OnDismissListener

    interface OnDismissListener {
        fun onContinue(dialog: ZenveNorTrainingItemSkitFinishDialog)
        fun onFinish(dialog: ZenveNorTrainingItemSkitFinishDialog)
    }
}
