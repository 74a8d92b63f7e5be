/*
 * Shows a dialog that lets the user choose the repeat mode for the Normal training config and save
 * it. onAttach resolves the dismissal listener and the position argument, injects the presenter
 * and points presenter.view at this dialog, all before onCreateDialog runs. onCreateDialog builds
 * the view and loads the current mode, keeping the rightLayout hidden until that load succeeds and
 * calls onRepeatModeSelected. A selection saves the new mode and dismisses the dialog on success.
 * Every subscription goes into presenter.compositeDisposable, which onDetach clears, and every
 * dismissal is reported to the listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.databinding.RepeatSettingBundle
import app.training.injection.TrainingInjector
import app.training.repeat.RepeatModePresenter
import app.training.repeat.RepeatModeView
import app.training.repeat.TrainingRepeatModeViewModel
import app.util.UtilsKt
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import javax.inject.Inject
import lesson.repeat.RepeatMode
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType

class RepeatModeDialog : DialogFragment(), RepeatModeView {
    @Inject lateinit var presenter: RepeatModePresenter

    private lateinit var position: Position
    private lateinit var binding: RepeatSettingBundle
    private lateinit var listener: RepeatDialogListener

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment must implement RepeatDialogListener, or attaching throws
        // ClassCastException; onDismiss depends on this listener.
        listener = targetFragment as RepeatDialogListener
        // The position is read later, by the layout listener in onCreateDialog, so a missing
        // argument fails here at attach time instead.
        position = requireArguments().getParcelable<Position>("position") ?: throw IllegalArgumentException("Required value was null.")

        val application = activity?.application
        (application as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication"))
                .getComponent(TrainingInjector::class.java).injectRepeatModeDialog(this)

        // The subscriptions made in onCreateDialog call back through presenter.view, so this
        // assignment has to happen before the dialog is created.
        presenter.view = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).also {
            val view: RelativeLayout = layoutInflater
                    .inflate(R.layout.dialog_repeat_mode,null) as RelativeLayout

            binding = RepeatSettingBundle.bind(view)

            it.setContentView(view)

            // Places the dialog window once the setting view has been laid out
            UtilsKt.addOneShotLayoutListener(binding.repeatModeSettingView) {
                // Reassigning window.attributes applies the offsets: x is fixed at DEFAULT_VALUE
                // (0) and y comes from the argument, so position.y = 300 places the window 300
                // pixels down.
                dialog?.window?.let { window ->
                    window.attributes = window.attributes.also { params ->
                        params.x = DEFAULT_VALUE
                        params.y = position.y
                    }
                }
            }

            binding.repeatModeSettingView.setOnSelectRepeatListener(object : RepeatModeSettingView.OnSelectRepeatListener {
                override fun onOnceSelected() {
                    // This saves ONCE for TrainingConfigType.Normal and dismisses on the UI
                    // scheduler after success; on failure nothing happens and the dialog stays
                    // open.
                    val disposable = presenter.changeRepeatUseCase.execute(TrainingConfigType.Normal, RepeatMode.ONCE)
                            .observeOn(presenter.uiScheduler)
                            .subscribe({ presenter.view.dismiss() }, { })
                    // Registering the subscription here lets onDetach dispose it if the dialog
                    // goes away before the save finishes.
                    presenter.compositeDisposable.add(disposable)
                }

                override fun onRepeatAllSelected() {
                    val disposable = presenter.changeRepeatUseCase.execute(TrainingConfigType.Normal, RepeatMode.REPEAT_ALL)
                            .observeOn(presenter.uiScheduler)
                            .subscribe({ presenter.view.dismiss() }, { })
                    presenter.compositeDisposable.add(disposable)
                }
            })

            binding.rightLayout.setOnClickListener { dismiss() }
            // Only the ACTION_UP of Back is consumed and dismisses the dialog; the ACTION_DOWN and
            // all other keys return false and get default handling.
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else {
                    false
                }
            }

            // Shown once the current repeat mode has been loaded
            binding.rightLayout.visibility = View.INVISIBLE

            // On success the current mode is shown through the view callback; if the load fails,
            // the dialog closes instead of staying with hidden controls.
            val disposable = presenter.getRepeatModeUseCase
                    .fetchFeedback(TrainingConfigType.Normal)
                    .observeOn(presenter.uiScheduler)
                    .subscribe({ repeatMode ->
                        presenter.view.onRepeatModeSelected(TrainingRepeatModeViewModel(repeatMode))
                    }, { presenter.view.dismiss() })
            presenter.compositeDisposable.add(disposable)
        }
    }

    override fun onDetach() {
        // clear() disposes pending loads and saves but keeps the container usable for later
        // additions.
        presenter.compositeDisposable.clear()

        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This fires on every kind of dismissal: a successful save, a failed load, a tap on
        // rightLayout or the Back key.
        listener.onDialogDismissed(this)
    }

    /**
     * This checks the row for the loaded mode and reveals the rightLayout that onCreateDialog hid.
     */
    override fun onRepeatModeSelected(repeatModeViewModel: TrainingRepeatModeViewModel) {
        binding.repeatModeSettingView.setUp(repeatModeViewModel.currentMode)
        binding.repeatModeSettingView.invalidate()

        binding.rightLayout.visibility = View.VISIBLE
    }

    /**
     * The target fragment implements this interface; onAttach casts to it.
     */
    interface RepeatDialogListener {
        fun onDialogDismissed(dialog: RepeatModeDialog)
    }
}
