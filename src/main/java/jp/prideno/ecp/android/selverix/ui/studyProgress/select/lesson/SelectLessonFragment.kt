/*
 * Shows the curriculum's lessons and turns the picker's outcome into the host activity's result.
 * onViewCreated hooks the view model to the lifecycle and layout, sets a new adapter each time
 * lessonItems changes, and hands both buttons to listener classes. On selectEvent it finishes the
 * activity with RESULT_OK and the lesson ids.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson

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
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.selverix.studyprogress.lesson.ClearLessonClickListener
import app.selverix.studyprogress.lesson.LessonListAdapter
import app.selverix.studyprogress.lesson.SelectLessonViewModelFactory
import app.selverix.studyprogress.lesson.SelectedLessonsClickListener
import app.ui.binding.SelectLessonBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Lists the curriculum's lessons with check boxes: OK hands the checked ones back to the study
 * progress screen, Cancel clears the lesson condition.
 */
@AndroidEntryPoint
class SelectLessonFragment : Hilt_SelectLessonFragment() {

    lateinit var viewModelFactory: SelectLessonViewModel.Factory

    val viewModel by viewModels<SelectLessonViewModel> { SelectLessonViewModelFactory(this) }

    private lateinit var binding: SelectLessonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_lesson, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is past ON_CREATE here, so the view model receives that event at once and
        // starts loading the lessons.
        lifecycle.addObserver(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each emitted list replaces the adapter; its rows arrive already checked according to the
        // caller's current choice.
        viewModel.lessonItems.observeValue(viewLifecycleOwner) { items ->
            binding.recyclerView.adapter = LessonListAdapter(requireContext(), items)
        }
        binding.cancelButton.setOnClickListener(ClearLessonClickListener(this))
        binding.okButton.setOnClickListener(SelectedLessonsClickListener(this))
        // The event may carry null. RESULT_OK is still sent, so the caller can tell a cleared
        // choice from a back press, which yields RESULT_CANCELED.
        viewModel.selectEvent.observeValue(viewLifecycleOwner) { lessonIds ->
            requireActivity().apply {
                // A null list puts no ids in the result. A non-null one is copied into an
                // ArrayList, because the intent needs a Serializable value and the event only
                // promises a List.
                setResult(Activity.RESULT_OK, Intent().putExtra(SelectLessonActivity.KEY_SELECTED_LESSON_IDS, lessonIds?.let { ArrayList(it) }))
                finish()
            }
        }
    }

    companion object {
        const val KEY_CURRENT_SELECT_LESSON_ID = "KEY_CURRENT_SELECT_LESSON_ID"
        const val KEY_CURRICULUM_ID = "KEY_CURRICULUM_ID"

        /**
         * The ids are copied into an ArrayList here as well, so the argument bundle holds a
         * Serializable list.
         */
        fun newInstance(currentSelectLessonIds: List<LessonId>, curriculumId: CurriculumId) = SelectLessonFragment().apply {
            arguments = bundleOf(KEY_CURRENT_SELECT_LESSON_ID to ArrayList(currentSelectLessonIds), KEY_CURRICULUM_ID to curriculumId)
        }
    }
}
