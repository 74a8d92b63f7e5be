/*
 * Shows a danger dialog whose title, message, button labels, button visibility and cancelability
 * all come from the arguments Bundle that show builds. Each button tap and each dismissal reports
 * back through the fragment result API under REQUEST_KEY_DANGER_DIALOG. The bundle holds a
 * different result key for positive, negative and dismiss, each mapped to an empty string, so the
 * receiver tells them apart by which key is present. show registers a DangerDialogResultListener
 * with the three callbacks on the same FragmentManager that displays the dialog.
 */
package jp.prideno.ecp.android.shared.ecp.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import jp.studysapurienglish.everyday.R

import app.ui.databinding.AbstractDialogBinding
import app.ui.dialog2.DangerDialogResultListener
import jp.prideno.ecp.android.shared.setClickAction

class DangerDialog : DialogFragment(R.layout.dialog_danger) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog_danger layout is bound through AbstractDialogBinding, so it must contain
        // dialogTitle, dialogBody, pButton and nButton.
        val binding = AbstractDialogBinding.bind(view)

        // The title view takes the title argument and the message view the message argument;
        // a missing string hides that view.
        binding.dialogTitle.run {
            val title = arguments?.getString(KEY_TITLE_STRING)
            title?.let { this.text = it } ?: let { this.visibility = View.GONE }
        }
        binding.dialogBody.run {
            val message = arguments?.getString(KEY_MESSAGE_STRING)
            message?.let { this.text = it } ?: let { this.visibility = View.GONE }
        }
        // A missing flag, or missing arguments, reads as false, so a button stays hidden unless
        // show was given a callback for it.
        val showPositive = arguments?.getBoolean(KEY_SHOW_POSITIVE) == true
        if (showPositive) {
            // With no label given, the button falls back to the platform OK string.
            binding.pButton.text =
                arguments?.getString(KEY_POSITIVE_BUTTON_STRING, getString(android.R.string.ok))
                    ?: getString(android.R.string.ok)
            binding.pButton.setClickAction {
                setFragmentResult(
                    REQUEST_KEY_DANGER_DIALOG,
                    bundleOf(RESULT_KEY_POSITIVE_DANGER_DIALOG to "")
                )
                // Dismissing also runs onDismiss, so the positive result is followed by a dismiss
                // result.
                dismissAllowingStateLoss()
            }
        } else {
            binding.pButton.visibility = View.GONE
        }

        val showNegative = arguments?.getBoolean(KEY_SHOW_NEGATIVE) == true
        if (showNegative) {
            binding.nButton.text =
                arguments?.getString(KEY_NEGATIVE_BUTTON_STRING, getString(android.R.string.cancel))
                    ?: getString(android.R.string.cancel)
            binding.nButton.setClickAction {
                setFragmentResult(
                    REQUEST_KEY_DANGER_DIALOG,
                    bundleOf(RESULT_KEY_NEGATIVE_DANGER_DIALOG to "")
                )
                // As with the positive button, a dismiss result follows the negative one.
                dismissAllowingStateLoss()
            }
        } else {
            binding.nButton.visibility = View.GONE
        }

        // Without arguments the dialog cannot be cancelled by back or by an outside touch.
        isCancelable = arguments?.getBoolean(KEY_IS_CANCELABLE) == true
    }

    /**
     * Runs for every dismissal, whether from a button, from back or from an outside touch, so the
     * dismiss result always comes last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result goes through this fragment's parentFragmentManager, which is the
        // fragmentManager that show displayed the dialog with and registered the listener on.
        setFragmentResult(
            REQUEST_KEY_DANGER_DIALOG,
            bundleOf(RESULT_KEY_DISMISS_DANGER_DIALOG to "")
        )
    }

    companion object {
        /**
         * Request key shared by the result listener registration and every result this dialog
         * sends.
         */
        const val REQUEST_KEY_DANGER_DIALOG = "request_key_danger_dialog"
        const val RESULT_KEY_POSITIVE_DANGER_DIALOG = "result_key_positive_danger_dialog"
        const val RESULT_KEY_NEGATIVE_DANGER_DIALOG = "result_key_negative_danger_dialog"
        const val RESULT_KEY_DISMISS_DANGER_DIALOG = "result_key_dismiss_danger_dialog"

        /**
         * The keys below exist only inside the arguments Bundle passed from show to onViewCreated.
         */
        private const val KEY_TITLE_STRING = "bundle_key_title"
        private const val KEY_MESSAGE_STRING = "bundle_key_message"
        private const val KEY_POSITIVE_BUTTON_STRING = "bundle_key_positive_str"
        private const val KEY_NEGATIVE_BUTTON_STRING = "bundle_key_negative_str"
        private const val KEY_SHOW_POSITIVE = "bundle_key_show_positive"
        private const val KEY_SHOW_NEGATIVE = "bundle_key_show_negative"
        private const val KEY_IS_CANCELABLE = "bundle_key_is_cancelable"

        // Same shape as PrimaryDialog.show2: a resource wins over the plain string, and a button
        // shows only when its callback is given.
        fun show(
            target: Fragment,
            fragmentManager: FragmentManager = target.childFragmentManager,
            tag: String = "DangerDialog",
            @StringRes titleRes: Int? = null,
            title: String? = null,
            @StringRes messageRes: Int? = null,
            message: String? = null,
            @StringRes positiveRes: Int? = null,
            positive: String? = null,
            @StringRes negativeRes: Int? = null,
            negative: String? = null,
            isCancelable: Boolean = true,
            onPositive: (() -> Unit)? = null,
            onNegative: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null
        ) {
            // For example, titleRes set together with title stores the resource text, while both
            // null store null and hide the title view. A label is stored even when its button will
            // stay hidden because no callback was given.
            val dialog = DangerDialog().apply {
                arguments = bundleOf(
                    KEY_TITLE_STRING to (titleRes?.let { target.getString(it) } ?: title),
                    KEY_MESSAGE_STRING to (messageRes?.let { target.getString(it) } ?: message),
                    KEY_POSITIVE_BUTTON_STRING to (positiveRes?.let { target.getString(it) } ?: positive),
                    KEY_NEGATIVE_BUTTON_STRING to (negativeRes?.let { target.getString(it) } ?: negative),
                    KEY_IS_CANCELABLE to isCancelable,
                    KEY_SHOW_POSITIVE to (onPositive != null),
                    KEY_SHOW_NEGATIVE to (onNegative != null)
                )
            }
            // Setting a listener for the same request key replaces the earlier one. It is tied to
            // the target's view lifecycle, so show needs the target to have a view, and the
            // listener is removed when that view is destroyed.
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_DANGER_DIALOG,
                target.viewLifecycleOwner,
                DangerDialogResultListener(onPositive, onNegative, onDismiss)
            )
            // When a dialog with this tag is already showing, no second one is shown, but the
            // listener set just above still carries the new callbacks. showNow adds the fragment
            // synchronously.
            if ((fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing != true) {
                dialog.showNow(fragmentManager, tag)
            }
        }
    }
}
