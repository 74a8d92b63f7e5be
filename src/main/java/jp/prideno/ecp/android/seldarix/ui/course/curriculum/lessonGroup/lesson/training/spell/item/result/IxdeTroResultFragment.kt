/*
 * Shows the per-item results screen of a spelling training item and forwards every user action to
 * an injected presenter. The fragment is built through newInstance, which stores the session id,
 * training descriptor and config type as arguments; onAttach injects the presenter, copies those
 * values into it and calls create(). onViewCreated then loads the answers through the presenter
 * and feeds them back through the view callbacks, which fill the list, rebuild it, raise a finish
 * result or open a tutorial dialog. The presenter owns the media player holder and the
 * disposables, which the lifecycle methods pause, resume and release.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.databinding.RecyclerButtonBundle
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog
import app.spell.result.tutorial.listeners.TutorialVariant
import jp.studysapurienglish.everyday.R
import app.ixdetro.result.ui.ChangeItemReviewResultListener
import app.ixdetro.result.ui.IxdeTroItemResultViewModel
import app.ixdetro.result.ui.IxdeTroResultAdapter
import app.ixdetro.result.ui.IxdeTroResultClickListener
import app.ixdetro.result.ui.IxdeTroResultPresenter
import app.ixdetro.result.ui.IxdeTroResultView
import app.ixdetro.result.ui.ResultLoadErrorListener
import app.ixdetro.result.ui.ResultsLoadObserver
import app.ixdetro.result.ui.ReviewClickListener
import app.ixdetro.result.ui.ScreenTransition

class IxdeTroResultFragment : TrainingItemFragment(R.layout.fragment_spell_training_result_list),
    IxdeTroResultView,
    IxdeTroResultTutorialDialog.OnDismissListener {

    companion object {
        /**
         * Adapter position the tutorial anchors from; the dialog targets the row after it, so 0 +
         * 1 points at the second row.
         */
        const val INITIAL_INDEX = 0

        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingDescriptor: TrainingDescriptorV2,
            trainingConfigType: TrainingConfigType
        ): IxdeTroResultFragment = IxdeTroResultFragment().apply {
            // These keys must match the ones read by the lazy properties below, or the casts there
            // fail.
            arguments = Bundle().apply {
                putSerializable("trainingSessionId", trainingSessionId)
                putParcelable("trainingDescriptor", trainingDescriptor)
                putSerializable("trainingConfigType", trainingConfigType)
            }
        }
    }

    /**
     * Lazily read from the arguments, first touched in onAttach; requireArguments throws if the
     * fragment was not built with arguments.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    private val trainingDescriptor: TrainingDescriptorV2 by lazy {
        requireArguments().getParcelable<Parcelable>("trainingDescriptor") as TrainingDescriptorV2
    }

    private val trainingConfigType: TrainingConfigType by lazy {
        requireArguments().getSerializable("trainingConfigType") as TrainingConfigType
    }
    private lateinit var binding: RecyclerButtonBundle
    /**
     * Set by the injector in onAttach, so no member may use it before attachment.
     */
    @Inject
    internal lateinit var presenter: IxdeTroResultPresenter

    override fun setupView() {
        presenter.view.requestForceFinish()
    }

    override fun setupListeners() {
        presenter.mediaPlayerHolderFactory.setup()
    }

    override fun startTraining() {
        presenter.mediaPlayerHolderFactory.start()
    }

    override fun onDismiss(from: IxdeTroResultTutorialDialog) {
        presenter.onDismissTutorialDialog()
    }

    /**
     * Only refreshes an adapter already set by showItems; with no adapter yet the safe call makes
     * this a no-op.
     */
    override fun showLoading() {
        binding.itemResultsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // A null activity also lands here, because null is not a ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectIxdeTroResultFragment(this)

        // Every field is filled in before create(), so create() sees the arguments; the host
        // context must implement ScreenTransition or the cast throws.
        presenter.also {
            it.view = this
            it.screenTransition = (context as ScreenTransition)
            it.trainingSessionId = this.trainingSessionId
            it.trainingDescriptor = this.trainingDescriptor
            it.trainingProgress = this.trainingConfigType
        }.create()
    }

    override fun onDetach() {
        // Media is released and the subscriptions disposed before super.onDetach, so no load
        // result or playback callback reaches the detached fragment.
        presenter.releasePlayer()
        presenter.mediaPlayerHolderFactory.pausables.clear()
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onPause() {
        // Playback is paused before the superclass pause and resumed only after the superclass
        // resume.
        presenter.mediaPlayerHolderFactory.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.mediaPlayerHolderFactory.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecyclerButtonBundle.bind(view)
        binding.nextButton.setOnClickListener(ReviewClickListener(this))

        // Reads the session id and descriptor that onAttach stored in the presenter, so it depends
        // on attachment having run first.
        presenter.playSpellItemsUseCaseFactory.loadAnswers(
            presenter.trainingSessionId,
            presenter.trainingDescriptor
        )
            .observeOn(presenter.uiScheduler)
            .subscribe(
                ResultsLoadObserver(presenter),
                ResultLoadErrorListener(presenter)
            )
            .addTo(presenter.disposables)
    }

    override fun showError() {
        // Signals the parent through the fragment result API with an empty bundle; the parent
        // tells the outcome apart only by the request key.
        setFragmentResult(
            "requestKeyIxdeTroResultFragmentFinishItem",
            bundleOf()
        )
    }

    override fun showItems(resultViewModels: List<IxdeTroItemResultViewModel>) {

        // A new adapter is built on every call and replaces the old one; each click is forwarded
        // unchanged to the matching presenter method.
        val adapter =
            IxdeTroResultAdapter(
                resultViewModels,
                object : IxdeTroResultClickListener {

                    override fun onClickPlaySound(item: IxdeTroItemResultViewModel) =
                        presenter.onClickPlay(item)

                    override fun onClickExample(item: IxdeTroItemResultViewModel) =
                        presenter.onClickExample(item)

                    override fun onClickTeacherComment(item: IxdeTroItemResultViewModel) =
                        presenter.onClickTeacherComment(item)

                    override fun onClickUserVoice(item: IxdeTroItemResultViewModel) =
                        presenter.onClickUserVoice(item)
                },
                object : ChangeItemReviewResultListener {
                    override fun changeItemReview(item: IxdeTroItemResultViewModel) =
                        presenter.changeItemReviewResult(item)
                }
            )

        binding.itemResultsRecyclerView.adapter = adapter
    }

    override fun showEmpty() {
        val recycler = binding.itemResultsRecyclerView
        // Only when a layout pass is done and none is pending are the row views and their screen
        // positions current; otherwise the dialog waits for the next layout.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            var targetRect = Rect()
            val itemView =
                binding.itemResultsRecyclerView.layoutManager?.findViewByPosition(INITIAL_INDEX + 1)
            // If the second row is not laid out, for example with fewer than two items,
            // findViewByPosition gives null and no dialog is shown.
            itemView?.let {
                // The target rectangle is in window coordinates, so the dialog can point at the
                // row wherever the list sits on screen.
                itemView.getGlobalVisibleRect(targetRect)
                with(IxdeTroResultTutorialDialog) {
                    this.show(
                        this@IxdeTroResultFragment,
                        tutorialTypeOf(this@IxdeTroResultFragment.trainingConfigType),
                        targetRect
                    )
                }
            }
            return
        }

        recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                _view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the dialog is shown at most once, not on every later layout
                // change.
                _view.removeOnLayoutChangeListener(this)
                val itemView =
                    binding.itemResultsRecyclerView.layoutManager?.findViewByPosition(INITIAL_INDEX + 1)
                itemView?.let {
                    val targetRect = Rect()
                    itemView.getGlobalVisibleRect(targetRect)

                    with(IxdeTroResultTutorialDialog.Companion) {
                        this.show(
                            this@IxdeTroResultFragment,
                            tutorialTypeOf(this@IxdeTroResultFragment.trainingConfigType),
                            targetRect
                        )
                    }
                }
            }
        })
    }

    // The first config type shows the review tutorial, the second one the normal tutorial.
    private fun tutorialTypeOf(trainingConfigType: TrainingConfigType): TutorialVariant =
        when (trainingConfigType.ordinal) {
            0 -> TutorialVariant.Review
            1 -> TutorialVariant.Normal
            else -> throw NoWhenBranchMatchedException()
        }
}
