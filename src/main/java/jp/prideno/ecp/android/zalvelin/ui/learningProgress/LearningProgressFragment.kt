/*
 * Shows the weekly learning progress: total time, a progress view and seven day bars. onAttach
 * injects the presenter through ReminderComponent and hands it this screen and the host's
 * ScreenTransition. onViewCreated subscribes to the refresh use case on presenter.uiScheduler and
 * adds the disposable to presenter.compositeDisposable. The presenter then calls
 * showLearningProgress, which fills the bound views, so onCreateView must have run first. onPause
 * stops the running progress animation and onDetach lets the presenter release its side.
 */
package jp.prideno.ecp.android.zalvelin.ui.learningProgress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.api.ReminderComponent
import app.reminder.databinding.LearningProgressBinding
import app.learningprogress.ui.listener.GraphHeightAdjuster
import app.learningprogress.ui.listener.LearningProgressClickListener
import app.learningprogress.ui.listener.LearningProgressErrorHandler
import app.learningprogress.ui.listener.LearningProgressPresenter
import app.learningprogress.ui.listener.LearningProgressScreen
import app.learningprogress.ui.listener.LearningProgressUpdateHandler
import app.learningprogress.ui.listener.LearningProgressViewModel
import app.learningprogress.ui.listener.ScreenTransition
import app.core.feature.module.util.LocalDateUtil
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressGraphItemView
import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressView
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class LearningProgressFragment : Fragment(),
                                 LearningProgressScreen {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set by component.injectProgressFragment in onAttach, before any other lifecycle method here
     * reads it.
     */
    @Inject
    lateinit var presenter: LearningProgressPresenter

    private lateinit var binding: LearningProgressBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        val applicationContainer =
            activity?.application as? ContainerApplication
                ?: throw ClassCastException("application must implement ContainerApplication")
        val component =
            applicationContainer.getComponent(ReminderComponent::class.java)
        component.injectProgressFragment(this)
        // Throws ClassCastException unless the host activity implements ScreenTransition.
        val screenTransition: ScreenTransition =
            context as ScreenTransition
        presenter.view = this
        presenter.screenTransition = screenTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_learning_progress,
                             container,
                             false)
        val binding = LearningProgressBinding.bind(root)
        // Kept for bindViewModel and cancelAnimations; calling either before onCreateView makes
        // the lateinit access throw.
        this.binding = binding
        binding.rootLayout
            .setOnClickListener(LearningProgressClickListener(this))
        // グラフの高さをコンテナに合わせて一度だけ調整する
        val viewTreeObserver4Progress = binding.graphView.viewTreeObserver
        val layoutListenerForProgress = LocalDateUtil.OneShotGlobalLayoutListener(binding.graphView,
                                                                                  GraphHeightAdjuster(binding))
        viewTreeObserver4Progress.addOnGlobalLayoutListener(layoutListenerForProgress)
        return root
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onPause() {
        // presenter.view is this fragment, so this reaches cancelAnimations below.
        presenter.view.cancelAnimations()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are observed on presenter.uiScheduler so the handlers can touch views, and the
        // subscription is tied to presenter.compositeDisposable.
        presenter.observeShouldRefreshLearningProgressUseCase.execute()
            .observeOn(presenter.uiScheduler)
            .subscribeBy(onError = LearningProgressUpdateHandler(presenter),
                         onNext = LearningProgressErrorHandler(presenter))
            .addTo(presenter.compositeDisposable)
    }

    override fun bindViewModel(viewModel: LearningProgressViewModel) {
        // Example: 5430 seconds is 1 h 30 min 30 s, so hour is 1 and minutes is 30; the leftover
        // seconds are dropped because toMinutes truncates.
        val duration = Duration.ofSeconds(viewModel.learningTimeSec)
        val hour = duration.toHours()
        val minutes = duration.minusHours(duration.toHours()).toMinutes()
        binding.titleText.text = hour.toString()
        binding.subtitleText.text = minutes.toString()
        with(binding.progressView) {
            learningTimeSec = viewModel.progressRatio
            goalSeconds = viewModel.learningTimeSec.toDouble()
            achieved = viewModel.achieved
        }
        // A zero value falls back to the view's own constant goal.
        if (binding.progressView.goalSeconds == 0.0) {
            binding.progressView.goalSeconds = LearningProgressView.GOAL_SECONDS
        }
        binding.progressView.binding.titleText.visibility = View.GONE
        binding.progressView.startAnimations()
        binding.graphView.setIsHilightingTodayWeek(true)
        val graphItemViewList = binding.graphView
        // Index 0 is Monday through 6 for Sunday, matching both the child order of graphView and
        // DayOfWeek ordinals.
        val values = longArrayOf(viewModel.monday,
                                 viewModel.tuesday,
                                 viewModel.wednesday,
                                 viewModel.thursday,
                                 viewModel.friday,
                                 viewModel.saturday,
                                 viewModel.sunday)
        var max = values.maxOrNull() ?: DEFAULT_VALUE.toLong()
        // 1分未満は1分に切り上げる
        if (max > 0 && max < TimeUnit.MINUTES.toSeconds(1)) {
            max = TimeUnit.MINUTES.toSeconds(1)
        }
        DayOfWeek.values()
            .indices
            .forEach {
                val graphView =
                    graphItemViewList.getChildAt(it) as LearningProgressGraphItemView
                var value = values[it]
                // Each nonzero value under a minute is raised the same way; with values 30, 120
                // and 0, max is 120 and the bars get ratios 0.5, 1.0 and 0.0.
                value = if (value > 0 && value < TimeUnit.MINUTES.toSeconds(1)) {
                    TimeUnit.MINUTES.toSeconds(1)
                } else {
                    value
                }
                // max is 0 only when every day is 0, and this branch avoids dividing by zero.
                if (max > 0) {
                    graphView.setRatio(value / max.toDouble())
                } else {
                    graphView.setRatio(DEFAULT_VALUE.toDouble())
                }
                // The label is built from the raised value, so 30 seconds is formatted as 60.
                graphView.setTimeText(LocalDateUtil.toCeilMinutes2(Duration.ofSeconds(value))
                                          .toString())
            }
        // 今日の曜日のインデックス取得（0から月曜日とする）
        val todayIndex = LocalDate.now().dayOfWeek.ordinal
        // 今日までのグラフのみ表示し、アニメーション化する
        val todayIndexAsModInt = todayIndex
        if (todayIndexAsModInt < 0) {
            // 月曜〜日曜だけ存在するので正常な状態はありえない
            return
        }
        (DEFAULT_VALUE..todayIndexAsModInt).forEach {
            with(graphItemViewList.getChildAt(it) as LearningProgressGraphItemView) {
                // A laid-out item animates its ratio now; the others keep the update for their
                // first layout (LearningProgressLayoutListener).
                if (isHighlighted) {
                    animateRatio(true)
                } else {
                    this.isVisibleWeek = true
                    this.isAnimated = true
                }
            }
        }
    }

    /**
     * The presenter's entry point; the whole rendering happens in bindViewModel.
     */
    override fun showLearningProgress(viewModel: LearningProgressViewModel) = bindViewModel(viewModel)

    override fun hideLoading() {
        // The screen shows no loading indicator of its own.
    }

    override fun cancelAnimations() {
        // The safe call does nothing when the progress view has no current animator.
        binding.progressView.currentAnimator?.cancel()
    }
}
