/*
 * Shows a dialog listing categories for the user to pick from, driven by ChangeCategoryViewModel.
 * onAttach injects dependencies, registers the view model as a lifecycle observer so its ON_CREATE
 * load runs, and takes the parent fragment as its listener. onCreateDialog wires the view model's
 * outputs to the views and builds the dialog. Confirm and cancel events both notify the parent and
 * then dismiss the dialog, while error states go to the injected error dialogs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.base2.ActivityContextProvider
import app.training.injection.TrainingInjector
import app.databinding.ChangeCategoryBinding
import app.course.category.changecategory.ChangeCategoryAdapter
import app.course.category.changecategory.ChangeCategoryDialogClickListener
import app.course.category.changecategory.ChangeCategoryItemClickAction
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import javax.inject.Inject

class ChangeCategoryDialog : AppCompatDialogFragment(), ActivityContextProvider
{
    // INSTANCE VARIABLES

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var errorHandler: ErrorDialogs

    private lateinit var binding: ChangeCategoryBinding
    private var dismissListener: OnDismissListener? = null

    interface OnDismissListener
    {
        fun onCategoryConfirmed(dialog: ChangeCategoryDialog)
        fun onCategoryDismissed(dialog: ChangeCategoryDialog)
    }

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ChangeCategoryViewModel::class.java)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        (activity?.application as? ContainerApplication)?.run {
            // Injection must happen before viewModel is first read below, since its lazy
            // initializer reads viewModelFactory and an unset lateinit throws.
            getComponent(TrainingInjector::class.java).injectChangeCategoryDialog(this@ChangeCategoryDialog)
        } ?: throw ClassCastException("application must implement ContainerApplication")

        lifecycle.addObserver(viewModel)

        // The parent fragment must implement OnDismissListener; if it is absent or of another type
        // this cast throws, so the dialog has to be shown from such a parent.
        dismissListener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        viewModel.categoriesLd.observeValue(this) {
            // These observers use the fragment as lifecycle owner, so this callback runs only once
            // the fragment is started, after binding has been assigned further down; each new list
            // replaces the adapter.
            with(binding.recyclerView) {
                adapter = ChangeCategoryAdapter(context, it, ChangeCategoryItemClickAction(this@ChangeCategoryDialog))
                layoutManager = LinearLayoutManager(context)
            }
        }

        viewModel.cancelEvent.observeUnit(this) {
            dismissListener?.onCategoryDismissed(this)
            dismiss()
        }

        viewModel.confirmEvent.observeUnit(this) {
            dismissListener?.onCategoryConfirmed(this)
            dismiss()
        }

        viewModel.events.observeValue(this) { errorHandler.showResult(requireActivity(), it) }

        return Dialog(requireActivity()).apply {
            binding = ChangeCategoryBinding.inflate(LayoutInflater.from(context))
                .apply {
                    // Setting the lifecycle owner lets LiveData bound in the layout update the
                    // views.
                    lifecycleOwner = this@ChangeCategoryDialog
                    setViewModel(this@ChangeCategoryDialog.viewModel)
                    imageView.setOnClickListener(ChangeCategoryDialogClickListener(this@ChangeCategoryDialog))
                }
            setContentView(binding.root)
        }
    }

    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
