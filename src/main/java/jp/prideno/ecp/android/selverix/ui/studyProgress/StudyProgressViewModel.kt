package jp.prideno.ecp.android.selverix.ui.studyProgress

import android.app.Application
import android.view.View
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import jp.prideno.ecp.android.selverix.domain.studyprogress.usecase.GetCategoryUseCase
import app.study.progress.GetCurriculumUseCase
import app.study.progress.GetLessonsUseCase
import jp.prideno.ecp.android.selverix.domain.studyprogress.usecase.GetStudyProgressUseCase
import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder.ConditionListItem
import app.flavor.ModelProvider
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import jp.studysapurienglish.everyday.R
import unnamed.StudyProgressDateFormatter
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

class StudyProgressViewModel @ViewModelInject
constructor(
  val application: Application,
  private val appFlavorProvider: ModelProvider,
  private val getCategoryUseCase: GetCategoryUseCase,
  private val getCurriculumUseCase: GetCurriculumUseCase,
  private val getLessonsUseCase: GetLessonsUseCase,
  private val getStudyProgressUseCase: GetStudyProgressUseCase
) : BaseLdViewModel() {

  // Disposed in onCleared.
  private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  val noChoiceLabel = application.getString(R.string.study_progress__detailed_search_condition__no_choice)

  // Starts with one "no choice" row so firstItem does not throw before any edit.
  val items = mutableListOf(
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

  val conditionLabel = MutableLiveData<String>().apply { setValue(noChoiceLabel) }

  // The default range is the last seven days. If today is the 10th, the range is the 3rd to the
  // 10th.
  val startDate = MutableLiveData<LocalDate>().apply { setValue(LocalDate.now().minusDays(7)) }

  val startDateText: LiveData<String> = startDate.mapLiveData(StudyProgressDateFormatter(1, this))

  val endDate = MutableLiveData<LocalDate>().apply { setValue(LocalDate.now()) }

  val endDateText: LiveData<String> = endDate.mapLiveData(StudyProgressDateFormatter(0, this))

  // All three rows start hidden. refreshAll shows either the start or the end row.
  val startVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }
  val endVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }
  val listVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }

  val lessonsText = MutableLiveData<String>()

  val categoryText = MutableLiveData<String>()
  val curriculumText = MutableLiveData<String>()
  val progressText = MutableLiveData<String>()

  val totalText = MutableLiveData<String>()
  val passedText = MutableLiveData<String>()
  val failedText = MutableLiveData<String>()
  val remainingText = MutableLiveData<String>()
  val averageText = MutableLiveData<String>()

  val events2 = UnitLiveEvent()
  val dateRangeEvents = SingleLiveEvent<Triple<LocalDate, LocalDate, LocalDate>>()

  override fun onCleared() {
    disposables.dispose()
  }

  // None makes onDateSelected ignore the picked date.
  var selectionTarget = SelectionTarget.None

  // Throws IllegalStateException when items is empty.
  val firstItem: ConditionListItem
    get() =
      items.firstOrNull()
        ?: throw IllegalStateException("TOEIC\u306e\u3068\u304d\u306f\u5fc5\u305aitems[0]\u306b\u691c\u7d22\u6761\u4ef6\u304c\u5165\u3063\u3066\u3044\u308b\uff61 items\u306f\u5fc5\u305a1\u3064\u4ee5\u4e0a\u306e\u8981\u7d20\u304c\u5165\u3063\u3066\u3044\u308b\u305f\u3081\uff64\u7d76\u5bfe\u306bthrow\u3057\u306a\u3044")

  // This switches on the enum ordinal, so reordering or adding flavor constants changes which row
  // is shown. Any ordinal not listed throws.
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun refreshAll() {
    // Which row is shown depends on the app flavor
    when (appFlavorProvider.get().ordinal) {
      0, 2, 3 -> {
        startVisibility.setValue(View.VISIBLE)
      }
      1, 4 -> {
        endVisibility.setValue(View.VISIBLE)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  enum class SelectionTarget {
    Start, End, None
  }
}
