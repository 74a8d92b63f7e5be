/*
 * Shows the tutorial dialog for the spell training start screen and reports its dismissal to the
 * fragment that requested it. In onAttach it takes the target fragment as its dismiss listener,
 * reads a required "targetRect" Rect from its arguments, injects itself through the application's
 * TrainingInjector and registers itself on the injected presenter. onDetach clears that
 * registration. onCreateDialog builds a themed Dialog from the inflated binding. It sends taps on
 * the root and on the mask to the close listener, attaches a one-shot layout listener and sends
 * key events to the back-key listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial

import android.content.Context
import android.graphics.Rect
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.TutorialBinding
import app.util.OneShotGlobalLayoutListener
import jp.studysapurienglish.everyday.R
import app.spell.start.tutorial.listeners.SpellStartTutorialBackKeyListener
import app.spell.start.tutorial.listeners.SpellStartTutorialCloseClickListener
import app.spell.start.tutorial.listeners.TutorialDialogController
import app.spell.start.tutorial.listeners.TutorialHolder
import app.spell.start.tutorial.listeners.TutorialLayoutListener

class IxdeTroStartTutorialDialog : DialogFragment(), TutorialDialogController {

    /**
     * UI state holder for tutorial of spell training start screen
     */
    @Inject
    lateinit var presenter: TutorialHolder

    /**
     * View binding of layout for this dialog.
     */
    lateinit var binding: TutorialBinding
    /**
     * Filled in onAttach from the "targetRect" argument; if the argument is missing, attaching
     * throws IllegalArgumentException, so the caller must always supply it.
     */
    lateinit var targetRect: Rect
    lateinit var listener: OnDismissListener

    // region Lifecycles
    override fun dismiss() {
        super.dismiss()
        // The listener is told only after super.dismiss() runs, and only when dismissal goes
        // through this method.
        listener.onDismissed(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if no target fragment is set or if the target does not implement
        // OnDismissListener.
        this.listener = targetFragment as OnDismissListener
        this.targetRect = arguments?.getParcelable<Rect>("targetRect")
            ?: throw IllegalArgumentException("Required value was null.")

        // Injection must finish before the presenter is used below, because presenter is lateinit
        // and is only set by the injector.
        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java).injectIxdeTroStartTutorialDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // The presenter keeps a reference to this dialog from attach until onDetach clears it.
        presenter.dialog = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.TutorialDialogTheme)

        val inflater = LayoutInflater.from(dialog.context)
        binding = TutorialBinding.inflate(inflater)
        val decorView = binding.root.apply {
            setOnClickListener(SpellStartTutorialCloseClickListener(this@IxdeTroStartTutorialDialog))
        }
        // The mask takes every touch (TutorialView.onTouchEvent), so a tap on it closes the tutorial as the root does.
        binding.tutorialView.setOnClickListener { decorView.performClick() }
        // The binding's root becomes the dialog's whole content, so the root click listener covers
        // every tap that no child consumes.
        dialog.setContentView(decorView)
        // The layout listener is registered on the decor view's tree observer and gets both the
        // decor view and this controller.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(
            OneShotGlobalLayoutListener(
                decorView,
                TutorialLayoutListener(decorView, this)
            )
        )
        dialog.setOnKeyListener(SpellStartTutorialBackKeyListener(this))
        return dialog
    }

    override fun onDetach() {
        // The reference is cleared before super.onDetach() so the presenter does not keep hold of
        // a detached dialog.
        presenter.dialog = null
        super.onDetach()
    }
    // endregion

    /**
     * Target fragment that requests this tutorial must implement this interface to be notified when it is dismissed.
     */
    interface OnDismissListener {
        fun onDismissed(tutorialDialog: IxdeTroStartTutorialDialog)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
