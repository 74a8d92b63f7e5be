/*
 * Shows a confirmation dialog for one category chosen elsewhere, reading its id from the
 * CategoryId argument. onAttach injects dependencies and registers the ViewModel as a lifecycle
 * observer, so its refreshAll loads the category at ON_CREATE; it then hands the ViewModel the id.
 * onCreateDialog wires ViewModel events to the parent fragment and builds the bound view. A
 * successful save or a close request is reported to the parent through OnDismissListener before
 * the dialog dismisses itself.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.category.select.confirm.listeners.CategoryItemMarker
import app.category.select.confirm.listeners.ConfirmSelectCategoryCancelClickListener
import app.category.select.confirm.listeners.ConfirmSelectCategoryOkClickListener
import app.category.select.confirm.listeners.ConfirmSelectCategoryRetryClickListener
import app.course.model.category.CategoryId
import app.databinding.ConfirmSelectCategoryBinding
import app.flavor.ErrorDialogs
import app.picasso.PicassoSingleton
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class ConfirmSelectCategoryDialog : AppCompatDialogFragment(), CategoryItemMarker {
    companion object {
        const val UNSET_VALUE: Int = 0
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which needs viewModelFactory to be injected first. The ViewModel is
     * scoped to this fragment.
     */
    val viewModel: ConfirmSelectCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmSelectCategoryViewModel::class.java)
    }

    @Inject
    internal lateinit var errorHandler: ErrorDialogs
    private lateinit var binding: ConfirmSelectCategoryBinding
    private var dismissListener: OnDismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectConfirmSelectCategoryDialog(this@ConfirmSelectCategoryDialog)

        // Touching viewModel here depends on the injection above. ON_CREATE arrives after
        // onAttach, so categoryId is set below before refreshAll reads it.
        lifecycle.addObserver(viewModel)

        // The parent fragment must implement OnDismissListener. A missing parent, or one of
        // another type, makes this cast throw.
        dismissListener = (parentFragment as OnDismissListener)
        // Throws IllegalArgumentException if the CategoryId argument is absent.
        viewModel.categoryId = CategoryId(requireNotNull(arguments
            ?.getString("CategoryId")))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.closeEvent.observeUnit(this@ConfirmSelectCategoryDialog) {
            dismissListener?.onCloseRequested(this@ConfirmSelectCategoryDialog)
            dismiss()
        }

        viewModel.dismissEvent.observeUnit(this@ConfirmSelectCategoryDialog) {
            dismissListener?.onCategorySaved(this@ConfirmSelectCategoryDialog)
            dismiss()
        }

        // The callback uses binding, which is assigned later in this method. LiveData delivers
        // only once the fragment is started, and that happens after this method returns.
        viewModel.imageUrlLd.observeValue(this@ConfirmSelectCategoryDialog) { imageUrl ->
            PicassoSingleton.getPicasso(requireContext())
                .load(imageUrl)
                .into(binding.icon)
        }

        viewModel.events.observeValue(this@ConfirmSelectCategoryDialog) { state ->
            errorHandler.showResult(requireActivity(), state)
        }

        val dialog = Dialog(requireActivity())
        binding = ConfirmSelectCategoryBinding.inflate(LayoutInflater.from(dialog.context)).apply {
            // Lets the layout's bindings observe the ViewModel's LiveData fields.
            lifecycleOwner = this@ConfirmSelectCategoryDialog
            setModel(viewModel)

            closeButton.setOnClickListener(ConfirmSelectCategoryRetryClickListener(this@ConfirmSelectCategoryDialog))
            negativeButton.setOnClickListener(ConfirmSelectCategoryCancelClickListener(this@ConfirmSelectCategoryDialog))
            positiveButton.setOnClickListener(ConfirmSelectCategoryOkClickListener(this@ConfirmSelectCategoryDialog))
        }
        dialog.setContentView(binding.root)

        return dialog
    }

    /**
     * Implemented by the host fragment. Both callbacks receive this dialog and fire just before it
     * dismisses itself.
     */
    interface OnDismissListener {
        fun onCloseRequested(dialog: CategoryItemMarker)
        fun onCategorySaved(dialog: CategoryItemMarker)
    }
}
