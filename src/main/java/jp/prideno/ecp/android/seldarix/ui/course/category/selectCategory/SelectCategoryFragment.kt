/*
 * Lists the course categories and asks for confirmation before a pick is saved. The view model
 * first publishes the category list, which fills the RecyclerView, and then a picked category id,
 * which opens ConfirmSelectCategoryDialog with that id in its arguments. The dialog reports back
 * through OnDismissListener. A saved choice sets RESULT_OK and finishes the activity; a close
 * request leaves the list open. Close and back events from the view model finish the activity
 * without setting a result.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.select.CategoryLevelAdapter
import app.category.select.SelectCategoryClickHandler
import app.category.select.SelectCategoryKeyListener
import app.category.select.confirm.listeners.CategoryItemMarker
import app.databinding.AbstractCategoryBinding
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import javax.inject.Inject
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Lists the course categories; a tapped category is confirmed in ConfirmSelectCategoryDialog,
 * and a saved choice closes the screen with RESULT_OK.
 */
class SelectCategoryFragment : Fragment(), ConfirmSelectCategoryDialog.OnDismissListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var errorHandler: ErrorDialogs

    private lateinit var binding: AbstractCategoryBinding

    val viewModel: SelectCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectCategoryViewModel::class.java)
    }

    /**
     * Returns the same lazy instance as the viewModel property.
     */
    fun viewModel(): SelectCategoryViewModel = viewModel

    /**
     * The application must implement ContainerApplication, or onAttach throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectSelectCategoryFragment(this)
        // Creating viewModel here uses the factory injected just above, so injection has to come
        // first.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_category, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The root has to be focusable and focused to receive the key events that
        // SelectCategoryKeyListener handles.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener(SelectCategoryKeyListener(this))

        viewModel.categoryListLd.observeValue(viewLifecycleOwner) {
            // Each list emission sets a new layout manager and adapter, which replace the previous
            // list.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = CategoryLevelAdapter(requireContext(), it, SelectCategoryClickHandler(this))
        }
        viewModel.categoryIdLd.observeValue(viewLifecycleOwner) { categoryId ->
            ConfirmSelectCategoryDialog().apply {
                // The id is passed as its raw string under the "CategoryId" key.
                arguments = Bundle().apply { putString("CategoryId", categoryId.rawValue) }
            }.show(childFragmentManager, ConfirmSelectCategoryDialog::class.java.name)
        }
        // Close and back both finish without calling setResult, so the caller gets RESULT_CANCELED
        // unless a result was set earlier.
        viewModel.closeEvent.observeUnit(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.backEvent.observeUnit(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        return binding.root
    }

    /**
     * Leaves the list on screen, so the user can pick another category.
     */
    override fun onCloseRequested(dialog: CategoryItemMarker) {
    }

    /**
     * RESULT_OK has to be set before finish for the caller to receive it.
     */
    override fun onCategorySaved(dialog: CategoryItemMarker) {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
