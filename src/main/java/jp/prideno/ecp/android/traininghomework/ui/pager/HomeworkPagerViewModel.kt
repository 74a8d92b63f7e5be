/*
 * Backs the homework pager screen: each resume reloads all homework from the repository, maps it
 * to pager items, reverses their order and posts them together with the page to open, while a
 * separate call loads the learning plan image. Both streams post true to the shared loading flag
 * on subscribe and false when they finish, and report failures as ThrowableMessage error states.
 * Both subscriptions go into one disposable container, which is disposed when the view model is
 * cleared. The page target given at construction is used only for the first delivered list.
 */
package jp.prideno.ecp.android.traininghomework.ui.pager

import android.app.Application
import android.view.Menu
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId
import app.flavor.ModelProvider
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.homework.data.select.TrainingLocalHolder
import app.homework.data.current.HomeworkZalveLinHolder
import app.homework.data.current.HomeworkRepositoryHolder
import app.homework.route.HomeworkTarget
import homework.pager.HomeworkPagerMapper
import homework.pager.NoZalveLinHandler
import homework.pager.StaticResourceUrlHandler
import app.homework.curriculum.HomeworkDetailViewHolder
import jp.studysapurienglish.everyday.R

class HomeworkPagerViewModel(
  val context: Application,
  private val getHomeworksUseCase: HomeworkRepositoryHolder,
  val getCourseIdUseCase: TrainingLocalHolder,
  private val getHomeworkZalveLinUseCase: HomeworkZalveLinHolder,
  private val appFlavorProvider: ModelProvider,
  var target: HomeworkTarget,
) : BaseLdViewModel() {

  interface Marker

  /**
   * Set to true on the first successful load; after that, results are posted with
   * HomeworkTarget.DefaultHomework instead of target.
   */
  var initialPageShown = false

  val compositeDisposable = CompositeDisposable()

  val retryEvent = UnitLiveEvent()
  val messageEvent = SingleLiveEvent<String>()
  val navigationEvent = SingleLiveEvent<HomeworkTarget>()
  /**
   * Holds the current item list with the page to open. onResume compares the list with the one
   * already held, and updateMenu reads it to decide on the plan item.
   */
  val items = MutableLiveData<Pair<List<HomeworkDetailViewHolder.Item>, HomeworkTarget>>()
  val selectedCurriculum = SingleLiveEvent<Ids>()
  val toolbarRefresh = UnitLiveEvent()

  val loadingVisibility = MutableLiveData<Int>(View.GONE)
  val imageUrl = MutableLiveData<String>()

  /** Shows the learning plan item only while there is homework to show. */
  fun updateMenu(menu: Menu) {
    menu.findItem(R.id.homework_detail__action_plan)?.isVisible = items.value?.first?.isNotEmpty() == true
  }

  /** Loads the learning plan image; without a plan a warning message is shown instead. */
  fun showZalveLin() {
    // A success is handed to StaticResourceUrlHandler and an empty completion to
    // NoZalveLinHandler, both given this view model.
    getHomeworkZalveLinUseCase.homeworkZalveLinRepository.getZalveLin()
      .doOnSubscribe { loading.postValue(true) }
      .doFinally { loading.postValue(false) }
      .subscribeBy(
        onError = { events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))) },
        onComplete = NoZalveLinHandler(this),
        onSuccess = StaticResourceUrlHandler(this)
      ).addTo(compositeDisposable)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // Every resume starts a new subscription and adds it to compositeDisposable, so the list is
    // reloaded each time the screen returns to the foreground.
    val disposable = getHomeworksUseCase.homeworkRepository.findAll()
      .map { @Suppress("UNCHECKED_CAST") (HomeworkPagerMapper(this).apply(it) as List<HomeworkDetailViewHolder.Item>).reversed() }
      .doOnSubscribe { loading.postValue(true) }
      .doFinally { loading.postValue(false) }
      .subscribeBy(onError = { throwable ->
        events.postValue(
          ScreenState.ErrorMessageState(
            ScreenState.ErrorMessage.ThrowableMessage(
              value = throwable
            )
          )
        )
      }, onSuccess = { items ->

        // the requested initial page is used only for the first result
        val initialPage = if (initialPageShown) {
          HomeworkTarget.DefaultHomework
        } else {
          initialPageShown = true
          this.target
        }
        val current = this.items.value

        if (current?.first != items) {
          this.items.postValue(items to initialPage)
        }

        loadingVisibility.postValue(if (items.isEmpty()) View.VISIBLE else View.GONE)
      })
    disposable.addTo(compositeDisposable)
  }

  override fun onCleared() {
    compositeDisposable.dispose()
  }

  data class Ids(
    val courseId: CourseId,
    val homeworkId: HomeworkCourseId,
    val curriculumId: CurriculumId,
  )
}
