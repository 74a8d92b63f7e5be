/*
 * Shows the category list and turns the user's choice into the host activity's result.
 * onViewCreated registers the view model for lifecycle events and binds it to the layout. It
 * rebuilds the list adapter on each categoryItems value and wires the OK and Cancel buttons. When
 * selectEvent fires, the chosen id is written as RESULT_OK and the activity finishes.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.model.category.CategoryId
import app.selverix.studyprogress.category.CategoryClickHandler
import app.selverix.studyprogress.category.ClearCategoryClickListener
import app.selverix.studyprogress.category.SelectCategoryAdapter
import app.selverix.studyprogress.category.SelectCategoryViewModelFactory
import app.ui.binding.SelectCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Lists the categories: the "no choice" row clears the condition at once, a category row marks
 * that category and OK hands it back to the study progress screen.
 */
@AndroidEntryPoint
class SelectCategoryFragment : Hilt_SelectCategoryFragment() {

    lateinit var viewModelFactory: SelectCategoryViewModel.Factory

    /**
     * viewModels scopes the view model to this fragment, so the same instance survives
     * configuration changes; the factory lambda runs only when no instance exists yet.
     */
    val viewModel by viewModels<SelectCategoryViewModel> { SelectCategoryViewModelFactory(this) }

    private lateinit var binding: SelectCategoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_category_for_study_progress, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's own lifecycle is already past CREATED here, so adding the observer
        // replays ON_CREATE at once and calls refreshAll. Adding the same observer again on a
        // recreated view is ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // The !! requires the layout to include the no-choice row; clicks on that row go to
        // ClearCategoryClickListener rather than to the list adapter.
        binding.categoryListItemBinding!!.root.setOnClickListener(ClearCategoryClickListener(this))
        val recyclerView = binding.recyclerView!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // categoryItems also emits when the marked id changes, so a change of the marked id
        // replaces the whole adapter with a freshly built one.
        viewModel.categoryItems.observeValue(viewLifecycleOwner) { items ->
            recyclerView.adapter = SelectCategoryAdapter(requireContext(), items, CategoryClickHandler(this))
        }
        view.findViewById<View>(R.id.ok_button).setOnClickListener { viewModel.select() }
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
        view.findViewById<View>(R.id.cancel_button).setOnClickListener { requireActivity().finish() }
        viewModel.selectEvent.observeValue(viewLifecycleOwner) { categoryId ->
            requireActivity().apply {
                // RESULT_OK is sent even for a null id, so the caller can tell a cleared choice
                // from a cancel.
                setResult(Activity.RESULT_OK, Intent().putExtra(SelectCategoryActivity.KEY_SELECTED_CATEGORY_ID, categoryId))
                finish()
            }
        }
    }

    companion object {
        const val KEY_CURRENT_SELECT_CATEGORY_ID = "KEY_CURRENT_SELECT_CATEGORY_ID"

        fun newInstance(currentSelectCategoryId: CategoryId?) = SelectCategoryFragment().apply {
            arguments = bundleOf(KEY_CURRENT_SELECT_CATEGORY_ID to currentSelectCategoryId)
        }
    }
}
