/*
 * Shows a configurable dialog whose title, message, button labels, button visibility and
 * cancelability all come from the arguments bundle that show builds. Button clicks and dismissal
 * report back as fragment results under REQUEST_KEY, each marked by its own result key. show
 * registers a PrimaryDialogResultListener on the same FragmentManager to turn these results into
 * the caller's callbacks. A click publishes its result and then dismisses, so onDismiss sends the
 * dismiss result after it.
 */
package jp.prideno.ecp.android.shared.ecp.view.dialog

import android.view.View
import android.os.Bundle
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.ui.databinding.AbstractDialogLayoutBinding
import app.ui.dialog2.PrimaryDialogResultListener
import jp.prideno.ecp.android.shared.setClickAction
import jp.studysapurienglish.everyday.R

/**
 *
 * 汎用ダイアログFragment
 *
 */
class PrimaryDialog : DialogFragment(R.layout.dialog_primary) {

    /**
     * Runs for every dismissal, including the one after a button click, so the dismiss result
     * always follows any button result.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_DISMISS to ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is inflated from R.layout.dialog_primary and bound as
        // AbstractDialogLayoutBinding, so that layout must hold the headline, body and both
        // buttons.
        val binding = AbstractDialogLayoutBinding.bind(view)

        // also returns the string itself, so the run branch hides the headline only when the title
        // key is absent or holds null. show stores null when neither titleRes nor title is given.
        arguments?.getString(BUNDLE_KEY_TITLE)?.also {
            binding.headline.text = it
        } ?: run {
            binding.headline.isGone = true
        }
        arguments?.getString(BUNDLE_KEY_MESSAGE)?.also {
            binding.body.text = it
        } ?: run {
            binding.body.isGone = true
        }

        // 選択肢Buttons
        if(arguments?.getBoolean(BUNDLE_KEY_SHOW_POSITIVE)==true) {
            // A button is shown only when show received its callback. Bundle.getString falls back
            // to OK when the key is missing or mapped to null, and the elvis covers absent
            // arguments.
            binding.positiveButton.apply{
                text = arguments?.getString(BUNDLE_KEY_POSITIVE_STR, getString(android.R.string.ok)) ?: getString(android.R.string.ok)
                // Publishes the positive result before dismissing; dismissAllowingStateLoss does
                // not throw if the state was already saved.
                setClickAction {
                    setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_POSITIVE to ""))
                    dismissAllowingStateLoss()
                }
            }
        }else{
            binding.positiveButton.isGone = true
        }
        // Mirrors the positive button: shown only when onNegative was given, and labelled cancel
        // by default.
        if(arguments?.getBoolean(BUNDLE_KEY_SHOW_NEGATIVE)==true) {
            binding.negativeButton.apply{
                text = arguments?.getString(BUNDLE_KEY_NEGATIVE_STR, getString(android.R.string.cancel)) ?: getString(android.R.string.cancel)
                setClickAction {
                    setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_NEGATIVE to ""))
                    dismissAllowingStateLoss()
                }
            }
        }else{
            binding.negativeButton.isGone = true
        }

        // Without the flag the dialog is not cancelable; show defaults it to true.
        isCancelable = (arguments?.getBoolean(BUNDLE_KEY_IS_CANCELABLE) == true)
    }

    companion object {

        /**
         * All instances share this request key, so only the most recently registered listener on a
         * FragmentManager receives results.
         */
        const val REQUEST_KEY = "request_key_primary_dialog"
        const val RESULT_KEY_POSITIVE = "result_key_positive_primary_dialog"
        const val RESULT_KEY_NEGATIVE = "result_key_negative_primary_dialog"
        const val RESULT_KEY_DISMISS = "result_key_dismiss_primary_dialog"

        const val BUNDLE_KEY_TITLE = "bundle_key_title"
        const val BUNDLE_KEY_MESSAGE = "bundle_key_message"
        const val BUNDLE_KEY_POSITIVE_STR = "bundle_key_positive_str"
        const val BUNDLE_KEY_NEGATIVE_STR = "bundle_key_negative_str"
        const val BUNDLE_KEY_IS_CANCELABLE = "bundle_key_is_cancelable"
        const val BUNDLE_KEY_SHOW_POSITIVE = "bundle_key_show_positive"
        const val BUNDLE_KEY_SHOW_NEGATIVE = "bundle_key_show_negative"

        /**
         * Builds and shows a dialog on fragmentManager. The callbacks never enter the bundle: they
         * live in the result listener, and only whether each is null is stored to decide which
         * buttons appear.
         */
        fun show(
            target: Fragment,
            fragmentManager: FragmentManager = target.childFragmentManager,
            tag: String = "PrimaryDialog",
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

            // A resource id wins over its plain string: titleRes = R.string.x with title = "Hi"
            // gives the resource text. With both null the value is null, and that part is hidden
            // or falls back to its default.
            val _title = titleRes?.let { target.getString(it) } ?: title
            val _message = messageRes?.let { target.getString(it) } ?: message
            val _positive = positiveRes?.let { target.getString(it) } ?: positive
            val _negative = negativeRes?.let { target.getString(it) } ?: negative

            PrimaryDialog()
                .apply {
                    arguments = bundleOf(
                        BUNDLE_KEY_TITLE to _title,
                        BUNDLE_KEY_MESSAGE to _message,
                        BUNDLE_KEY_POSITIVE_STR to _positive,
                        BUNDLE_KEY_NEGATIVE_STR to _negative,
                        BUNDLE_KEY_IS_CANCELABLE to isCancelable,
                        BUNDLE_KEY_SHOW_POSITIVE to (onPositive != null),
                        BUNDLE_KEY_SHOW_NEGATIVE to (onNegative != null)
                    )
                }
                .also {
                    // Replaces any earlier listener for REQUEST_KEY on this manager and lives only
                    // while the target's view exists, so show must run after the target's view is
                    // created. It is registered even when an already shown dialog is kept below,
                    // so that dialog's results reach these callbacks.
                    fragmentManager.setFragmentResultListener(
                        REQUEST_KEY,
                        target.viewLifecycleOwner,
                        PrimaryDialogResultListener(onPositive, onNegative, onDismiss)
                    )
                    // A new dialog is shown only if no dialog found under the tag "PrimaryDialog"
                    // is currently showing. Otherwise the new instance is dropped, and results of
                    // the open one go to the listener above.
                    if ((fragmentManager.findFragmentByTag("PrimaryDialog") as? DialogFragment)?.dialog?.isShowing != true) {
                        // showNow commits the transaction synchronously, so the next call already
                        // finds this dialog.
                        it.showNow(fragmentManager, tag)
                    }
                }
        }
    }
}
