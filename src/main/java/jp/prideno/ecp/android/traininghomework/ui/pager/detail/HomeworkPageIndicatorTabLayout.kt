/*
 * A page indicator tab bar for a ViewPager2 in which every page gets a numbered square tab that is
 * either big or small. setupWithViewPager attaches a TabLayoutMediator that builds the tabs, then
 * sizes each one with tabSizeFor and posts a TabSelectRunnable. The size applied is also stored as
 * a view tag. animateTabs later compares that tag with a freshly computed size, so only tabs whose
 * size changed are resized and animated. With seven or fewer tabs all tabs stay big; otherwise
 * tabs far from the selected one are made small.
 */
package jp.prideno.ecp.android.traininghomework.ui.pager.detail

import android.content.Context
import app.homework.curriculum.PageIndicatorTabListener
import app.homework.curriculum.TabSelectRunnable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.studysapurienglish.everyday.R
import kotlin.math.max
import kotlin.math.min

class HomeworkPageIndicatorTabLayout(context: Context, attrs: AttributeSet?) :
  TabLayout(context, attrs, DEFAULT_VALUE) {

  companion object {

    const val DEFAULT_VALUE = 0

    /**
     * Tabs without a custom view or a stored size tag are skipped. A tab whose size is unchanged
     * gets no new params and no animation.
     */
    @JvmStatic
    fun animateTabs(layout: HomeworkPageIndicatorTabLayout) {
      mutableListOf<Tab>().apply {
        repeat(layout.tabCount) {
          layout.getTabAt(it)?.let { tab -> add(tab) }
        }
      }.forEach {
        val customView = it.customView ?: return@forEach
        val tabSize = customView.getTag(R.id.homework_pager__page_indicator__tag_tag) as? TabSize
          ?: return@forEach
        val newTabSize = layout.tabSizeFor(it)
        when (tabSize to newTabSize) {
          TabSize.Big to TabSize.Small -> {
            layout.setSmallSizeParams(it)
            it.customView?.startAnimation(
              AnimationUtils.loadAnimation(
                layout.context,
                R.anim.homework_pager__tab_to_small
              )
            )
          }
          TabSize.Small to TabSize.Big -> {
            layout.setBigSizeParams(it)
            it.customView?.startAnimation(
              AnimationUtils.loadAnimation(
                layout.context,
                R.anim.homework_pager__tab_to_big
              )
            )
          }
        }
      }
    }
  }

  /**
   * Kept so that a later setupWithViewPager call can detach the previous mediator before it
   * attaches a new one.
   */
  var mediator: TabLayoutMediator? = null

  init {
    addOnTabSelectedListener(PageIndicatorTabListener(this))
  }

  /**
   * Width and height come from the same dimension, so the tab is square. The params change only if
   * they are LinearLayout params, but the Big tag is set whenever a custom view exists.
   */
  private fun setBigSizeParams(tab: Tab) {
    val view = tab.customView
    (view?.layoutParams as? LinearLayout.LayoutParams)?.let {
      it.width = resources.getDimensionPixelSize(R.dimen.homework_pager__indicator_size)
      it.height = resources.getDimensionPixelSize(R.dimen.homework_pager__indicator_size)
      view?.layoutParams = it
    }
    view?.setTag(R.id.homework_pager__page_indicator__tag_tag, TabSize.Big)
  }

  private fun setSmallSizeParams(tab: Tab) {
    val view = tab.customView
    (view?.layoutParams as? LinearLayout.LayoutParams)?.let {
      it.width = resources.getDimensionPixelSize(R.dimen.homework_pager__indicator_size_small)
      it.height = resources.getDimensionPixelSize(R.dimen.homework_pager__indicator_size_small)
      view?.layoutParams = it
    }
    view?.setTag(R.id.homework_pager__page_indicator__tag_tag, TabSize.Small)
  }

  fun setupWithViewPager(viewPager2: ViewPager2) {
    mediator?.detach()
    // Labels are 1-based, so the tab for page 0 shows 1. Every tab starts big and is resized in
    // the loop below.
    val mediator = TabLayoutMediator(this, viewPager2) { tab, i ->
      tab.setCustomView(R.layout.view_homework_pager_tab_item)
      tab.text = (i + 1).toString()
      setBigSizeParams(tab)
    }.also {
      it.attach()
    }
    this.mediator = mediator

    mutableListOf<Tab>().apply {
      repeat(tabCount) {
        getTabAt(it)?.let { tab -> add(tab) }
      }
    }.forEach {
      when (tabSizeFor(it)) {
        TabSize.Small -> setSmallSizeParams(it)
        TabSize.Big -> setBigSizeParams(it)
      }
    }

    post(TabSelectRunnable(this))
  }

  enum class TabSize {
    Small, Big
  }

  /**
   * Example with 10 tabs and tab 5 selected: the last tab is small because 8 < 10, and the first
   * because 6 > 3. Tabs at or past max(8, 6) = 8 are small because 9 < 10. Tabs up to min(2, 3) =
   * 2 are small, which leaves tabs 3 to 7 big. With tab 0 selected, only tabs 6 to 9 are small.
   */
  fun tabSizeFor(tab: Tab): TabSize {
    if (this.tabCount <= 7) {
      return TabSize.Big
    }

    val lastTabPositionTabSize = tab.position == this.tabCount - 1 &&
      this.selectedTabPosition + 3 < this.tabCount
    val firstTabPositionTabSize =
      (tab.position == 0 && this.selectedTabPosition + 1 > 3)
    val moreRightTabs =
      (this.selectedTabPosition + 3 + 1) < this.tabCount && tab.position >= max(
        this.selectedTabPosition + 3,
        6
      )
    val moreLeftTabs =
      this.selectedTabPosition > 3 && tab.position <= min(this.selectedTabPosition - 3, this.tabCount - 7)

    return if (lastTabPositionTabSize || firstTabPositionTabSize || moreRightTabs || moreLeftTabs) {
      TabSize.Small
    } else {
      TabSize.Big
    }
  }

  // Consumes every touch event, so the tabs can't be touched or scrolled
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    return true
  }
}
