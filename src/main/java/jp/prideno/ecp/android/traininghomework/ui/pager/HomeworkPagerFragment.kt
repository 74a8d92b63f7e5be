/*
 * Shows a swipeable pager of homework pages and sends the view model's events on to the error
 * dialogs, the activity toolbar and the parent fragment's screen transitions. onAttach must run
 * first: it hands the fragment to the application's navigator component, registers the view model
 * as a lifecycle observer and takes the parent as screenTransition. onViewCreated then binds the
 * layout and observes each view model stream for the view's lifetime. showHomework and the options
 * menu feed targets and events back into the view model, and selectPage turns a HomeworkTarget
 * into a page index.
 */
package jp.prideno.ecp.android.traininghomework.ui.pager

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import app.homework.navigation.HomeworkNavigator
import app.homework.binding.HomeworkPagerBinding
import app.homework.route.HomeworkTarget
import app.homework.route.HomeworkTarget.AllHomework
import app.homework.route.HomeworkTarget.DefaultHomework
import app.homework.route.HomeworkTarget.Specific as SpecificHomework
import homework.pager.CurriculumSelectHandler
import homework.pager.HomeworkListAdapter
import homework.pager.HomeworkListener
import homework.pager.HomeworkPagerView
import homework.pager.HomeworkPagerViewModelFactory
import jp.studysapurienglish.everyday.R

/**
 * 宿題のページャーと、その詳細情報を表示します。
 */
class HomeworkPagerFragment : Fragment(R.layout.fragment_homework_pager), HomeworkPagerView {

  companion object {

    const val START_INDEX = 0
  }

  // region 外部依存

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var errorHandler: ErrorDialogs
  @Inject
  lateinit var homeworkPagerViewModelFactory: HomeworkPagerViewModel.Marker

  /**
   * Lazy because requireActivity and viewModelFactory are only usable after onAttach; the view
   * model is scoped to the activity, so the toolbar pickers are shared with it.
   */
  private val activityViewModel
  by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(TopToolbarActivityViewModel::class.java) }
  val viewModel: HomeworkPagerViewModel
  by viewModels { HomeworkPagerViewModelFactory(this) }
  /**
   * Lazy so requireContext is first called once the fragment is attached, and the same adapter
   * stays on the pager every time the view is created.
   */
  private val pagerAdapter
  by lazy { HomeworkListAdapter(requireContext(), CurriculumSelectHandler(this)) }

  // endregion

  // region Android コンポーネントライフサイクル

  override fun onAttach(context: Context) {
    super.onAttach(context)
    setHasOptionsMenu(true)
    // Fails at once with a ClassCastException when the hosting application is not a
    // ContainerApplication.
    val application = (activity?.application as? ContainerApplication)
        ?: throw ClassCastException("application must implement ContainerApplication")
    // Runs before any of the lateinit injected fields above are read.
    application.getComponent(HomeworkNavigator::class.java).navigateToPager(this)
    lifecycle.addObserver(viewModel)
    // The parent fragment must implement HomeworkListener; without a parent, or with another
    // parent type, the cast throws.
    screenTransition = parentFragment as HomeworkListener
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_homework_detail, menu)
    // 表示状態に応じて学習プランのメニューを隠す
    viewModel.updateMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        screenTransition.onBackClick(this)
        return true
      }
      // Unlike the home branch, these branches yield true as the value of the when expression.
      R.id.homework_detail__action_plan -> {
        viewModel.showZalveLin()
        true
      }
      R.id.homework_detail__action_summary_list -> {
        viewModel.retryEvent.emit()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Every menu preparation refreshes the toolbar through the observer on toolbarRefresh below.
    viewModel.toolbarRefresh.emit()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The binding gets the view lifecycle so that data binding expressions stop with the view, not
    // the fragment.
    val binding = HomeworkPagerBinding.bind(view).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@HomeworkPagerFragment.viewModel
      viewPager.adapter = pagerAdapter

      with(this@HomeworkPagerFragment.viewModel) {
        events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        messages.observeUnit(viewLifecycleOwner) { screenTransition.onBackClick(this@HomeworkPagerFragment) }
        toolbarRefresh.observeUnit(viewLifecycleOwner) {
          with(activityViewModel) {
            minutePicker.emit()
            weekPicker.emit()
            dayPicker.emit()
            setSelectedIndex(R.string.homework_pager__toolbar)
          }
        }
        // Each emission pairs the page list with the target to show. The indicator is linked again
        // after the list changes, and invalidating the menu calls onPrepareOptionsMenu, which
        // causes a toolbar refresh.
        items.observeValue(viewLifecycleOwner) { (pages, index) ->
          pagerAdapter.submitList(pages)
          pageIndicator.setupWithViewPager(viewPager)
          selectPage(index)
          requireActivity().invalidateOptionsMenu()
        }
        messageEvent.observeValue(viewLifecycleOwner) { screenTransition.onAnswerSelected(this@HomeworkPagerFragment, it) }
        navigationEvent.observeValue(viewLifecycleOwner) { homework -> selectPage(homework) }
        selectedCurriculum.observeValue(viewLifecycleOwner) {
          screenTransition.onCurriculumClick(this@HomeworkPagerFragment, it.courseId, it.homeworkId, it.curriculumId)
        }
        // The summary list menu item emits this event, which the parent handles as a retry.
        retryEvent.observeUnit(viewLifecycleOwner) {
          screenTransition.onRetryClick(this@HomeworkPagerFragment)
        }
      }
    }
  }

  // endregion

  /** 親フラグメントが担う画面遷移。 */
  lateinit var screenTransition: HomeworkListener

  /**
   * 指定した宿題へ移動します。
   */
  fun showHomework(id: HomeworkCourseId) {
    viewModel.target = SpecificHomework(id)
    // postValue delivers on the main thread, so this can be called from any thread; the observer
    // then calls selectPage.
    viewModel.navigationEvent.postValue(SpecificHomework(id))
  }

  /** [pages] に応じてページを選択します。 */
  private fun HomeworkPagerBinding.selectPage(pages: HomeworkTarget) {
    // For example, with five pages AllHomework selects index 4, DefaultHomework keeps the current
    // page, and SpecificHomework selects the page whose id matches.
    val index = when (pages) {
      is AllHomework -> pagerAdapter.itemCount - 1
      is DefaultHomework -> viewPager.currentItem
      is SpecificHomework -> pagerAdapter.currentList.map { it.id }.indexOf(pages.homeworkId)
    }
    // The second argument animates the change of page.
    viewPager.setCurrentItem(index, true)
  }
}
