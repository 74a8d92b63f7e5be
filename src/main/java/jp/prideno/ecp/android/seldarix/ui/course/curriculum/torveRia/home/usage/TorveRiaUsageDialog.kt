/*
 * Shows a usage dialog and ties an injected ReviewStatePresenter to this fragment's lifecycle. Its
 * close icon and close button each get a listener that holds this fragment. The presenter is
 * injected and started in onAttach, receives pause and resume calls, and has its disposables
 * released in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.DialogTorveRiaUsageBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners.*
import jp.studysapurienglish.everyday.R

class TorveRiaUsageDialog : DialogFragment(), ReviewStateDialog {

    @Inject
    lateinit var presenter: ReviewStatePresenter

    /**
     * Injection must run before presenter is touched, because only the injector sets the lateinit
     * field. An application that is not a ContainerApplication aborts attach with
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java)
                .injectTorveRiaUsageDialog(this)
            presenter.dialog = this
            presenter.start()
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val inflater = dialog.layoutInflater
        // Inflated with no parent because the dialog has none yet; setContentView attaches the
        // view afterwards.
        val root = inflater.inflate(R.layout.dialog_review_training_usage, null, false)
        val binding = DialogTorveRiaUsageBinding.bind(root)
        with (dialog) {
            setContentView(binding.root)
            binding.closeIcon.setOnClickListener(UsageDialogDismissListener(this@TorveRiaUsageDialog))
            binding.closeButton.setOnClickListener(UsageDialogCloseListener(this@TorveRiaUsageDialog))
        }
        return dialog
    }

    override fun onDetach() {
        // Disposing the CompositeDisposable cancels the presenter's subscriptions, and anything
        // added to it afterwards is disposed at once.
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
