/*
 * Runs a training session screen: it reads a session id and training descriptor from its
 * arguments, gets a presenter injected and wired to itself in onAttach, and starts loading the
 * items in onViewCreated. showItemAt and showSubItemResults replace the child fragment in
 * R.id.container with either a question fragment or a result fragment. Child fragments send
 * commentary requests back through fragment-result keys, which are passed on to the presenter.
 * Lifecycle and training start/stop calls are forwarded to the presenter's stateHolder, which
 * holds the PauseDurationPausable created here.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId as LorbeZoTrainingItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentLorbeZoTrainingBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.training.feedback.screen3.TrainingFeedbackPresenter as LorbeZoTrainingPresenter
import app.training.feedback.screen3.ScreenTransition
import app.training.feedback.screen3.TrainingView
import app.training.pause.PauseDurationPausable
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel

import jp.studysapurienglish.everyday.R

class LorbeZoTrainingFragment : TrainingFragment(), TrainingView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateContentView, so showProgress and dismissProgress only work once the view
     * exists.
     */
    private lateinit var binding: FragmentLorbeZoTrainingBinding

    @Inject
    lateinit var presenter: LorbeZoTrainingPresenter

    /**
     * Read on first access, which happens in onAttach. The cast throws if the argument is missing
     * or holds another type.
     */
    private val trainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    private val trainingDescriptor by lazy {
        // requireNotNull throws IllegalArgumentException when the descriptor argument is absent.
        requireNotNull(requireArguments().getParcelable<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the caller attaches the returned
        // root.
        binding = FragmentLorbeZoTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners are registered before the load starts. The load then requests items typed by
     * LorbeZoTrainingItemId and observes them on uiScheduler. The progress bar is shown on
     * subscribe and hidden in doFinally, whether loading succeeds or fails. The subscription goes
     * into compositeDisposable, which onDetach clears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ChildFragmentにたいしてコールバック
        childFragmentManager.setFragmentResultListener(
            "requestKeyLorbeZoTrainingItemFragmentShowCommentary",
            viewLifecycleOwner
        ) { _, result -> presenter.onShowCommentaryRequested(result) }

        // Both listeners are bound to viewLifecycleOwner, so they stop receiving results once the
        // view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "requestKeyLorbeZoTrainingItemCommentaryFragmentFinishCommentary",
            viewLifecycleOwner
        ) { _, _ -> presenter.onFinishCommentaryRequested() }

        // 一時停止処理の初期化と紐づけ
        PauseDurationPausable(presenter.pauseDurationRecorderProvider.get()).also {
            // Adding the pausable here lets the pause, resume, start and stop calls below reach
            // it. The same instance is also kept as feedbackState.
            presenter.stateHolder.add(it)
            presenter.feedbackState = it
        }

        // Model層から当該タイプの問題一覧を取得し表示する
        presenter.playNormalTrainingUseCaseFactory
            .createItems(
                presenter.trainingSessionId,
                presenter.trainingDescriptor,
                LorbeZoTrainingItemId::class.java
            )
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe { presenter.view.showProgress() }
            .doFinally { presenter.view.dismissProgress() }
            .subscribeBy(
                onError = { presenter.onLoadError(it) },
                onSuccess = { presenter.onTrainingLoaded(it) }
            )
            .addTo(presenter.compositeDisposable)
    }

    override fun dispatchTrainingState() {
        presenter.screenTransition.navigateBack(presenter.view)
    }

    override fun showItemAt(
        trainingItemDescriptor: TrainingItemDescriptor<LorbeZoTrainingItemId>,
        index: Int
    ) {
        // replace leaves a single child in R.id.container. showSubItemResults uses the same tag,
        // so whichever fragment is current carries it.
        childFragmentManager.commit {
            // トレーニングの問を表示するフラグメントを設定
            replace(
                R.id.container,
                LorbeZoTrainingItemFragment.newInstance(
                    trainingSessionId,
                    trainingItemDescriptor,
                    index
                ),
                "TAG_TRAINING_ITEM_FRAGMENT"
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turns a missing or non-ContainerApplication application into an explicit
        // ClassCastException.
        val application = (activity?.application as? ContainerApplication) ?: throw ClassCastException("application must implement ContainerApplication")
        val injector: TrainingInjector = application.getComponent(TrainingInjector::class.java)
        // Must run before the presenter assignments below, since they need the injected instance.
        injector.injectLorbeZoTrainingFragment(this)

        // The hosting activity must implement ScreenTransition, or this cast throws
        // ClassCastException.
        val screenTransition = context as ScreenTransition

        presenter.view = this
        presenter.screenTransition = screenTransition
        // Reading these triggers the lazy argument reads, so the arguments must be set before the
        // fragment attaches.
        presenter.trainingSessionId = trainingSessionId
        presenter.trainingDescriptor = trainingDescriptor
    }

    override fun onDetach() {
        // Empties the pausables so the one added in onViewCreated is not kept after detach.
        // CompositeDisposable.clear disposes the pending load but leaves the container reusable.
        presenter.stateHolder.pausables.clear()

        // リソースの解放
        presenter.compositeDisposable.clear()

        super.onDetach()
    }

    override fun onPause() {
        // Pauses before super and resumes after super, so the state holder brackets the base
        // class's own handling.
        presenter.stateHolder.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.stateHolder.resume()
    }

    override fun onStartTraining() {
        super.onStartTraining()
        // Starts the state holder only after the base class has started the training.
        // onStopTraining mirrors this order.
        presenter.stateHolder.start()
    }

    override fun onStopTraining() {
        presenter.stateHolder.stop()
        super.onStopTraining()
    }

    override fun showProgress() {
        // Lives in the included progress bar layout. dismissProgress uses GONE so the bar takes no
        // space.
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    override fun showSubItemResults(
        resultViewModels: List<LorbeZoTrainingSubItemResultViewModel>,
        currentItemDescriptor: TrainingItemDescriptor<LorbeZoTrainingItemId>,
        index: Int
    ) {

        childFragmentManager.commit {
            // 正誤結果を表示
            replace(
                R.id.container,
                LorbeZoTrainingItemCommentaryFragment().apply {
                    // The list is copied into an ArrayList, a concrete type the Bundle can store.
                    // The keys must match the ones the commentary fragment reads.
                    arguments = bundleOf(
                        "trainingSessionId" to trainingSessionId,
                        "trainingItemDescriptor" to currentItemDescriptor,
                        "lorbeZoTrainingSubItemResultViewModels" to ArrayList(resultViewModels),
                        "itemNo" to index
                    )
                },
                "TAG_TRAINING_ITEM_FRAGMENT"
            )
        }
    }
}
