/*
 * Runs the study progress screen by binding the layout to StudyProgressViewModel and showing the
 * view model's items list of search-condition rows. Adding or removing a row changes items
 * directly and then emits events2, and the events2 observer redraws the whole list. Picking a
 * category, curriculum or lessons for a row is passed to the host activity through
 * ConditionSelectionListener. A chosen date comes back through onDateSelected, which writes
 * startDate or endDate according to selectionTarget and then resets it. Both onDismiss and
 * onDateSelected leave selectionTarget at None.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import app.ui.binding.StudyProgressBinding
import app.selverix.studyprogress.listeners.*
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.ecp.view.dialog.DateSelectorDialog
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
internal class StudyProgressFragment : Hilt_StudyProgressFragment(R.layout.fragment_study_progress), DetailedSearchHost, DateSelectorDialog.DateSelectionListener {

  /**
   * Hilt injects this; it shows a result for each state that viewModel.events delivers.
   */
  @Inject lateinit var errorHandler: ErrorDialogs

  /**
   * Set in onAttach by casting the host activity, so a host that does not implement
   * ConditionSelectionListener fails with a cast exception there.
   */
  lateinit var screenTransition: ConditionSelectionListener

  val viewModel by viewModels<StudyProgressViewModel>()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    screenTransition = activity as ConditionSelectionListener
  }

  /**
   * Closing the date dialog without a choice clears the target, so a later onDateSelected cannot
   * write to a field picked earlier.
   */
  override fun onDismiss() {
    viewModel.selectionTarget = StudyProgressViewModel.SelectionTarget.None
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Makes the view model a lifecycle observer, so its ON_CREATE handler refreshAll runs and sets
    // the row visibility.
    lifecycle.addObserver(viewModel)
    StudyProgressBinding.bind(view).also { binding ->
      binding.apply {
        // Bound LiveData then follows the view's lifecycle, not the fragment's.
        setLifecycleOwner(viewLifecycleOwner)

        setViewModel(this@StudyProgressFragment.viewModel)

        actionButton.setOnClickListener(SearchClickListener(this@StudyProgressFragment))

        lessonList.also {
          it.layoutManager = LinearLayoutManager(it.context)
          // The adapter holds viewModel.items itself, so every change to that list must be
          // followed by events2.emit(). A lesson click on a row whose curriculumId is null throws
          // IllegalStateException.
          it.adapter = DetailedSearchConditionAdapter(
            context = it.context,
            items = this@StudyProgressFragment.viewModel.items,
            onClickAdd = {
              this@StudyProgressFragment.viewModel.apply {
                // At most ten search conditions can be listed
                if (items.size <= 9) {
                  // The check passes with 0 to 9 rows, so the list holds at most ten rows: with 9
                  // rows a tenth is added, and with 10 the click does nothing.
                  items.add(
                    application.getString(R.string.study_progress__detailed_search_condition__no_choice).let { label ->
                      ConditionListItem(
                        curriculumId = null,
                        curriculumLabel = label,
                        categoryId = null,
                        categoryLabel = label,
                        lessons = emptyList(),
                        lessonLabel = label
                      )
                    }
                  )
                  // Each condition change redraws the list and sets listVisibility to GONE.
                  events2.emit()
                  listVisibility.setValue(View.GONE)
                }
              }
            },
            onClickRemove = { index ->
              this@StudyProgressFragment.viewModel.apply {
                // index comes from the adapter. Removing the only row leaves items empty, and
                // after that the view model's firstItem throws.
                items.removeAt(index)
                events2.emit()
                listVisibility.setValue(View.GONE)
              }
            },
            onClickCategory = { categoryIndex, item ->
              screenTransition.onCategorySelectedAt(
                source = this@StudyProgressFragment,
                index = categoryIndex,
                categoryId = item.categoryId
              )
            },
            onClickCurriculum = { curriculumIndex, item ->
              screenTransition.onCurriculumSelectedAt(
                source = this@StudyProgressFragment,
                index = curriculumIndex,
                unitId = item.curriculumId,
                categoryId = item.categoryId
              )
            },
            onClickLesson = { lessonIndex, item ->
              screenTransition.onLessonsSelectedAt(
                source = this@StudyProgressFragment,
                index = lessonIndex,
                lessonIds = item.lessonIds,
                curriculumId = item.curriculumId
                  ?: throw IllegalStateException("CurriculumId\u304cnull\u306e\u3068\u304d\u306bLesson\u3092Click\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u306a\u3044")
              )
            }
          ).also { adapter ->
            adapter.setHasStableIds(true)
          }
        }

        // The start and end date clicks go to these listeners, and the picked date returns through
        // onDateSelected.
        bottomBorder.setOnClickListener(
          DateRangeStartListener(
            this@StudyProgressFragment
          )
        )

        separator.setOnClickListener(DateRangeEndListener(this@StudyProgressFragment))

        divider.setOnClickListener(ScreenTransitionListener(this@StudyProgressFragment))

        // Each value is destructured in the order start, end, today and is passed to the date
        // dialog in that order.
        this@StudyProgressFragment.viewModel.dateRangeEvents.observeValue(viewLifecycleOwner) { (startDate, endDate, today) ->
          DateSelectorDialog.show(this@StudyProgressFragment, startDate, endDate, today)
        }

        this@StudyProgressFragment.viewModel.events2.observeUnit(viewLifecycleOwner) {
          // Adds, removes and row label updates all arrive through this one event, so the whole
          // list is redrawn.
          lessonList.adapter?.notifyDataSetChanged()
        }

        this@StudyProgressFragment.viewModel.events.observeValue(viewLifecycleOwner) { state ->
          errorHandler.showResult(requireActivity(), state)
        }
      }
    }
  }

  /**
   * A date equal to the current value changes nothing: if the target is Start and the picked date
   * equals startDate, listVisibility is left as it is.
   */
  override fun onDateSelected(localDate: LocalDate) {
    viewModel.apply {
      when (selectionTarget) {
        StudyProgressViewModel.SelectionTarget.Start -> if (startDate.value != localDate) {
          startDate.setValue(localDate)
          listVisibility.setValue(View.GONE)
        }

        StudyProgressViewModel.SelectionTarget.End -> if (endDate.value != localDate) {
          endDate.setValue(localDate)
          listVisibility.setValue(View.GONE)
        }

        StudyProgressViewModel.SelectionTarget.None -> {
        }
      }
      // The target is reset in every branch, so each selection is applied only once.
      selectionTarget = StudyProgressViewModel.SelectionTarget.None
    }
  }
  

  companion object {
    /** Read (and unused) by the screen's listeners. */
    const val ADD_ITEM_INDEX = 0
  }
}
