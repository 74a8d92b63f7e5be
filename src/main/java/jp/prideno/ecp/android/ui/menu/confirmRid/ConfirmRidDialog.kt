/*
 * Shows a dialog with three buttons and hands it to an injected DialogHolder. onAttach stores this
 * dialog in the holder, along with the callback taken from the parent fragment or else the
 * activity. onViewCreated wraps this dialog in a listener for the positive, next and close
 * buttons. showDialog adds the dialog to the given fragment's child manager, which makes that
 * fragment the parent checked for DialogCallback.
 */
package jp.prideno.ecp.android.ui.menu.confirmRid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.menu.dialog.ConfirmRidDismissListener
import app.menu.dialog.ConfirmRidNextListener
import app.menu.dialog.ConfirmRidPositiveListener
import app.menu.dialog.ConfirmRidView
import app.menu.dialog.DialogCallback
import app.menu.dialog.DialogHolder
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Asks the user to confirm an RID; the showing fragment listens as [DialogCallback].
 */
class ConfirmRidDialog : DialogFragment(), ConfirmRidView {
    /**
     * Injected in onAttach; receives this dialog and its callback.
     */
    @Inject
    lateinit var dialogHolder: DialogHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        dialogHolder.dialog = this
        // The parent fragment is tried first, then the activity. The safe cast leaves the callback
        // null if neither implements DialogCallback.
        dialogHolder.listener = (parentFragment ?: context) as? DialogCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_confirm_rid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener gets this dialog as its ConfirmRidView.
        view.findViewById<View>(R.id.positive).setOnClickListener(ConfirmRidPositiveListener(this))
        view.findViewById<View>(R.id.next).setOnClickListener(ConfirmRidNextListener(this))
        view.findViewById<View>(R.id.close).setOnClickListener(ConfirmRidDismissListener(this))
    }

    companion object {
        /**
         * The tag under which the dialog is added to the child manager.
         */
        private const val TAG = "ConfirmRidDialog"

        fun showDialog(fragment: Fragment) {
            // The child manager makes fragment this dialog's parentFragment, and so the
            // DialogCallback it checks.
            ConfirmRidDialog().show(fragment.childFragmentManager, TAG)
        }
    }
}
