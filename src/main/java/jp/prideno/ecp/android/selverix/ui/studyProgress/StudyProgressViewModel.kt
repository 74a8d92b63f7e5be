/*
 * Holds the state of the study progress screen: the search-condition rows, the date range with its
 * formatted texts, and the visibility flags and text fields that the layout binding reads. Each
 * select method writes the no-choice label at once when the choice is null. Otherwise it loads
 * data through a use case, observes the result on the main thread and passes it to a listener
 * lambda that receives this view model. Every subscription is added to disposables, which
 * onCleared disposes. Row changes are announced through events2, the date dialog is requested
 * through dateRangeEvents, and refreshAll runs on ON_CREATE after the fragment registers this
 * object as a lifecycle observer.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.study.progress.GetCategoriesUseCase as GetCategoryUseCase
import app.study.progress.GetCurriculumUseCase
import app.study.progress.GetLessonsUseCase
import app.study.progress.StudyProgressUseCase as GetStudyProgressUseCase
import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder.ConditionItem
import app.flavor.ModelProvider
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.shared.mapLiveData
import jp.studysapurienglish.everyday.R
import unnamed.StudyProgressDateFormatter
import androidx.lifecycle.MutableLiveData
import app.selverix.studyprogress.listeners.CategoryLoadedLambda
import app.selverix.studyprogress.listeners.CategoryTitleLoadedLambda
import app.selverix.studyprogress.listeners.CurriculumLoadedLambda
import app.selverix.studyprogress.listeners.ErrorLambdaA
import app.selverix.studyprogress.listeners.ErrorLambdaB
import app.selverix.studyprogress.listeners.ErrorLambdaC
import app.selverix.studyprogress.listeners.ErrorLambdaE
import app.selverix.studyprogress.listeners.LessonsLoadedLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.LocalDate

internal class StudyProgressViewModel
constructor(
  val application: Application,
  @JvmField val appFlavorProvider: ModelProvider,
  private val getCategoryUseCase: GetCategoryUseCase,
  private val getCurriculumUseCase: GetCurriculumUseCase,
  private val getLessonsUseCase: GetLessonsUseCase,
  @JvmField val getStudyProgressUseCase: GetStudyProgressUseCase
) : BaseLdViewModel() {

  // Holds each use-case subscription so that onCleared can dispose them together.
  @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  // Read once at construction; the null paths of every select method write this label.
  val noChoiceLabel = application.getString(R.string.study_progress__detailed_search_condition__no_choice)

  // Starts with one no-choice row so firstItem has a row to return. The fragment's add and remove
  // calls change this same list, and the adapter holds a reference to it.
  @JvmField val items = mutableListOf(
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

  // Shows the first row's curriculum; selectFirstCurriculum writes the no-choice label here on a
  // null choice.
  @JvmField
  val conditionLabel = MutableLiveData<String>().apply { setValue(noChoiceLabel) }

  // The default range is the last week: if today is day 10 of the month, startDate is day 3 and
  // endDate is day 10, eight days counting both ends.
  @JvmField val startDate = MutableLiveData<LocalDate>().apply { setValue(LocalDate.now().minusDays(7)) }

  // This text is mapped from startDate, so it follows every startDate change.
  @JvmField
  val startDateText: LiveData<String> = startDate.mapLiveData(StudyProgressDateFormatter(1, this))

  @JvmField val endDate = MutableLiveData<LocalDate>().apply { setValue(LocalDate.now()) }

  @JvmField
  val endDateText: LiveData<String> = endDate.mapLiveData(StudyProgressDateFormatter(0, this))

  // Both flags stay GONE until refreshAll makes one of them visible.
  @JvmField
  val startVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }
  @JvmField
  val endVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }
  @JvmField val listVisibility = MutableLiveData<Int>().apply { setValue(View.GONE) }

  @JvmField
  val lessonsText = MutableLiveData<String>()

  @JvmField
  val categoryText = MutableLiveData<String>()
  @JvmField
  val curriculumText = MutableLiveData<String>()
  @JvmField
  val progressText = MutableLiveData<String>()

  @JvmField
  val totalText = MutableLiveData<String>()
  @JvmField
  val passedText = MutableLiveData<String>()
  @JvmField
  val failedText = MutableLiveData<String>()
  @JvmField
  val remainingText = MutableLiveData<String>()
  @JvmField
  val averageText = MutableLiveData<String>()

  // Carries no value; it only tells the fragment to redraw the condition list.
  val events2 = UnitLiveEvent()
  // The triple is ordered start date, end date, today, which is the order the fragment
  // destructures it in.
  @JvmField val dateRangeEvents = SingleLiveEvent<Triple<LocalDate, LocalDate, LocalDate>>()

  override fun onCleared() {
    disposables.dispose()
  }

  // The date field that the fragment's next onDateSelected writes; None makes that call write
  // nothing.
  @JvmField var selectionTarget = SelectionTarget.None

  // Throws IllegalStateException when items is empty. items starts with one row, but the
  // fragment's remove handler can empty it.
  val firstItem: ConditionItem
    get() =
      items.firstOrNull()
        ?: throw IllegalStateException("TOEIC\u306e\u3068\u304d\u306f\u5fc5\u305aitems[0]\u306b\u691c\u7d22\u6761\u4ef6\u304c\u5165\u3063\u3066\u3044\u308b\uff61 items\u306f\u5fc5\u305a1\u3064\u4ee5\u4e0a\u306e\u8981\u7d20\u304c\u5165\u3063\u3066\u3044\u308b\u305f\u3081\uff64\u7d76\u5bfe\u306bthrow\u3057\u306a\u3044")

  // Ordinals 0, 2 and 3 make startVisibility VISIBLE, and ordinals 1 and 4 make endVisibility
  // VISIBLE; any other ordinal throws NoWhenBranchMatchedException. For ordinal 4, only
  // endVisibility changes and startVisibility stays GONE.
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

  /** The category picked for condition row index (null: no choice); the title comes from the cache the picker filled. */
  fun selectCategory(index: Int, categoryId: app.course.model.category.CategoryId?) {
    // The null path is synchronous: it clears the row, sets the no-choice label and emits events2
    // without calling the use case.
    if (categoryId == null) {
      items[index].categoryId = null
      items[index].categoryTitle = noChoiceLabel
      events2.emit()
      return
    }
    // CategoryTitleLoadedLambda receives the loaded result along with the row index, and failures
    // go to ErrorLambdaA.
    disposables.add(getCategoryUseCase.execute(categoryId).observeOn(AndroidSchedulers.mainThread())
      .subscribe(CategoryTitleLoadedLambda(this, index), ErrorLambdaA(this)))
  }

  /** The curriculum picked for condition row index (null: no choice). */
  fun selectCurriculum(index: Int, curriculumId: app.curriculum.CurriculumId?) {
    // Same as the category case: a null choice clears the row and emits events2 at once.
    if (curriculumId == null) {
      items[index].curriculumId = null
      items[index].curriculumTitle = noChoiceLabel
      events2.emit()
      return
    }
    // CurriculumLoadedLambda receives the result for the given row index, and failures go to
    // ErrorLambdaB.
    disposables.add(getCurriculumUseCase.execute(curriculumId).observeOn(AndroidSchedulers.mainThread())
      .subscribe(CurriculumLoadedLambda(this, index), ErrorLambdaB(this)))
  }

  /** The lessons picked for condition row index from the curriculum's (null: no choice). */
  fun selectLessons(index: Int, curriculumId: app.curriculum.CurriculumId, lessonIds: List<app.curriculum.lessongroup.lesson.LessonId>?) {
    // Only null means no choice. A non-null empty list still queries the curriculum, and the
    // filter then keeps no lessons.
    if (lessonIds == null) {
      items[index].lessonIds = emptyList()
      items[index].lessonTitle = noChoiceLabel
      events2.emit()
      return
    }
    // Keeps the curriculum's lessons whose id is in lessonIds. Ids that are not in the curriculum
    // are dropped, and the order follows the use case's list, not lessonIds.
    disposables.add(getLessonsUseCase.getLessonsByCurriculum(curriculumId).map { lessons -> lessons.filter { it.id in lessonIds } }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(LessonsLoadedLambda(this, index), ErrorLambdaC(this)))
  }

  /** The curriculum picked for the first row from the condition label (null: no choice). */
  fun selectFirstCurriculum(curriculumId: app.curriculum.CurriculumId?) {
    // Unlike the row methods, this path updates conditionLabel and emits no events2.
    if (curriculumId == null) {
      firstItem.curriculumId = null
      firstItem.curriculumTitle = noChoiceLabel
      conditionLabel.value = noChoiceLabel
      return
    }
    // CategoryLoadedLambda takes the curriculum result with no row index, and failures go to
    // ErrorLambdaE.
    disposables.add(getCurriculumUseCase.execute(curriculumId).observeOn(AndroidSchedulers.mainThread())
      .subscribe(CategoryLoadedLambda(this), ErrorLambdaE(this)))
  }

  // Start and End choose which date field the next picked date writes; None makes the picked date
  // ignored.
  enum class SelectionTarget {
    Start, End, None
  }
}

/** A "no choice" condition row as the screen and the view model build it; the row type is ConditionItem. */
internal fun ConditionListItem(
  curriculumId: app.curriculum.CurriculumId?, curriculumLabel: String, categoryId: app.course.model.category.CategoryId?,
  categoryLabel: String, lessons: List<app.curriculum.lessongroup.lesson.LessonId>, lessonLabel: String
) = ConditionItem(categoryId, categoryLabel, curriculumId, curriculumLabel, lessons, lessonLabel)
