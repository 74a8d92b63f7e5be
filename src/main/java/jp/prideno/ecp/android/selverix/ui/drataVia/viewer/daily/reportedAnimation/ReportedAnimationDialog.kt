/*
 * Shows a one-off animation in a dialog and tells the fragment that launched it when the dialog
 * closes. showAnimation puts the animation type into the arguments. It then shows the dialog on
 * the target's child fragment manager, which makes that fragment the parent that onAttach casts to
 * OnDismissListener. onCreateDialog inflates the binding and wires the key and click listeners.
 * onCreateView, which runs after it, loads the animation file into the view and plays it once.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.reportedAnimation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import app.ui.binding.ReportedAnimationBaseBinding
import app.ui.base2.ActivityContextProvider
import app.preferences.sound.SoundEffect
import app.report.reportedAnimation.ReportedAnimationClickListener
import app.report.reportedAnimation.ReportedAnimationFile as ReportedAnimationType
import app.report.reportedAnimation.ReportedAnimationKeyListener
import app.report.reportedAnimation.ReportedAnimationListener
import app.report.reportedAnimation.SansSerifFontProvider

class ReportedAnimationDialog : AppCompatDialogFragment(), ActivityContextProvider {

    companion object {

        private const val KEY_ANIMATION_TYPE = "KEY_ANIMATION_TYPE"
        const val NO_FLAGS: Int = 0

        /**
         * Create the dialog only through this method: onAttach reads the type back from the
         * arguments and throws if they are missing.
         */
        @JvmStatic
        fun showAnimation(targetFragment: Fragment, animationType: ReportedAnimationType) {
            val dialog = ReportedAnimationDialog()
            val args = Bundle().apply {
                putSerializable(KEY_ANIMATION_TYPE, animationType)
            }

            dialog.arguments = args

            // The simple class name is the transaction tag, so every dialog shown this way shares
            // that one tag.
            dialog.show(targetFragment.childFragmentManager, ReportedAnimationDialog::class.java.simpleName)
        }
    }

    interface OnDismissListener {
        fun onDismissed(dialog: ReportedAnimationDialog)
    }

    private lateinit var dismissListener: OnDismissListener
    lateinit var binding: ReportedAnimationBaseBinding
    private lateinit var animationType: ReportedAnimationType

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment must implement OnDismissListener, or this cast throws as soon as the
        // dialog attaches.
        dismissListener = parentFragment as OnDismissListener
        animationType = arguments?.getSerializable(KEY_ANIMATION_TYPE) as ReportedAnimationType
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is assigned here, and onCreateView reads it, because the dialog fragment
        // creates its dialog before calling onCreateView.
        val dialog = Dialog(requireActivity())

        val inflater = LayoutInflater.from(dialog.context)

        binding = ReportedAnimationBaseBinding.inflate(inflater, null, false)

        dialog.setContentView(binding.root)

        dialog.setOnKeyListener(ReportedAnimationKeyListener(this))
        binding.animationContainer.setOnClickListener(ReportedAnimationClickListener(this))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the achieved animation comes with a sound effect
        when (animationType) {
            ReportedAnimationType.COACHING_USER_FIRST_REPORTED -> SoundEffect.Achieved.play()
            else -> Unit
        }

        // The file plays once without looping, and ReportedAnimationListener gets both the view
        // and this dialog to follow the animator's events.
        binding.animationView.also { view ->
            view.setFontAssetDelegate(SansSerifFontProvider())

            view.setAnimation(animationType.fileName)
            view.loop(false)
            view.playAnimation()

            val listener = ReportedAnimationListener(view, this)

            view.addAnimatorListener(listener)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The parent is told before super.onDismiss runs the fragment's own dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.onDismissed(this)
        super.onDismiss(dialog)
    }
}
