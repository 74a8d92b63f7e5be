/*
 * Shows the curriculum list and returns the choice as the host activity's result. onViewCreated
 * hooks the view model to the lifecycle and layout, rebuilds the adapter on each curriculumItems
 * value, and wires OK, Cancel and the no-choice row. selectEvent ends the activity with RESULT_OK
 * and the chosen id. newInstance stores the current curriculum id and the category id as
 * arguments.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum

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
import app.curriculum.CurriculumId
import app.selverix.studyprogress.curriculum.ClearCurriculumClickListener
import app.selverix.studyprogress.curriculum.CurriculumClickHandler
import app.selverix.studyprogress.curriculum.SelectCurriculumAdapter
import app.selverix.studyprogress.curriculum.SelectCurriculumViewModelFactory
import app.ui.binding.SelectCurriculumBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Lists the curriculums: the "no choice" row clears the condition at once, a curriculum row marks
 * that curriculum and OK hands it back to the study progress screen.
 */
@AndroidEntryPoint
class SelectCurriculumFragment : Hilt_SelectCurriculumFragment() {

    lateinit var viewModelFactory: SelectCurriculumViewModel.Factory

    /**
     * Scoped to this fragment by viewModels, so a configuration change keeps the same instance and
     * its marked id.
     */
    val viewModel by viewModels<SelectCurriculumViewModel> { SelectCurriculumViewModelFactory(this) }

    private lateinit var binding: SelectCurriculumBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_curriculum, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the observer after ON_CREATE replays that event, so refreshAll loads the list
        // now. A second add of the same instance does nothing.
        lifecycle.addObserver(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        // The included no-choice row must exist for the !! to pass. It gets its own listener,
        // separate from the handler the adapter uses for curriculum rows.
        binding.curriculumListItemBinding!!.root.setOnClickListener(ClearCurriculumClickListener(this))
        val recyclerView = binding.recyclerView!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A change of the marked id re-emits curriculumItems, and each emission swaps in a new
        // adapter.
        viewModel.curriculumItems.observeValue(viewLifecycleOwner) { items ->
            recyclerView.adapter = SelectCurriculumAdapter(requireContext(), items, CurriculumClickHandler(this))
        }
        view.findViewById<View>(R.id.ok_button).setOnClickListener { viewModel.select() }
        // No result is set here, so the caller receives RESULT_CANCELED.
        view.findViewById<View>(R.id.cancel_button).setOnClickListener { requireActivity().finish() }
        viewModel.selectEvent.observeValue(viewLifecycleOwner) { curriculumId ->
            requireActivity().apply {
                // A null id still comes back with RESULT_OK, which means the choice was cleared.
                setResult(Activity.RESULT_OK, Intent().putExtra(SelectCurriculumActivity.KEY_SELECTED_CURRICULUM_ID, curriculumId))
                finish()
            }
        }
    }

    companion object {
        const val KEY_CURRENT_SELECT_CURRICULUM_ID = "KEY_CURRENT_SELECT_CURRICULUM_ID"
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"

        fun newInstance(currentSelectCurriculumId: CurriculumId?, categoryId: CategoryId?) = SelectCurriculumFragment().apply {
            arguments = bundleOf(KEY_CURRENT_SELECT_CURRICULUM_ID to currentSelectCurriculumId, KEY_CATEGORY_ID to categoryId)
        }
    }
}
