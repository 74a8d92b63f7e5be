/*
 * Hosts one multiple-question training run in a child container and forwards its work to an
 * injected presenter. onAttach injects the presenter and hands it this view, the host's screen
 * transition and the session id and descriptor read from arguments; onViewCreated then registers
 * child result listeners, adds a pause-duration pausable and starts loading the items with a
 * progress bar shown while pending. The presenter calls back showItem and showResults, which swap
 * the single child fragment. Lifecycle and training start/stop events are forwarded to the
 * presenter's play lifecycle binder, and onDetach disposes every pending subscription.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId as MultipleQuestionTrainingItemId
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentMultipleQuestionTrainingBinding
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import lesson.type.LessonType
import app.training.pause.PauseDurationPausable
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import app.training.multiplequestion.controller.CommentaryFinishListener
import app.training.multiplequestion.controller.PlayTrainingSuccessAction
import app.training.multiplequestion.controller.ResultListener
import app.training.multiplequestion.controller.ShowErrorAction
import app.training.multiplequestion.controller.TrainingFeedbackScreenTransition
import app.training.multiplequestion.controller.TrainingPresenter
import app.training.multiplequestion.controller.TrainingView

/**
 * The presenter drives this class through the TrainingView methods; the TrainingFragment base
 * supplies the content-view and start/stop training hooks that are overridden below.
 */
class MultipleQuestionTrainingFragment :
    /**************************
     *** トレーニング共通 View ***
     **************************/
    TrainingFragment(), TrainingView {

    /**************************
     *** レイアウトを提供する ***
     **************************/
    private lateinit var binding: FragmentMultipleQuestionTrainingBinding


    /**
     * Parsed lazily from arguments; requireArguments throws if none were set, and a missing value
     * fails the cast instead of yielding null.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable(ARG_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }
    /**
     * A missing or wrongly typed descriptor becomes null and is turned into an
     * IllegalArgumentException here.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireArguments().getParcelable<TrainingDescriptorV2.Normal>(ARG_TRAINING_DESCRIPTOR)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself;
        // binding must be set before showProgress or dismissProgress run.
        binding = FragmentMultipleQuestionTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fixed to the normal lesson type; nothing in this class varies it.
     */
    val lessonType: LessonType
        get() = LessonType.Normal

    /***********************************
     *** バックグランドワークを提供する ***
     ***********************************/
    // プレゼンター
    @Inject
    lateinit var presenter: TrainingPresenter

    /**
     * Injection has to come first, since presenter is lateinit and the assignments below would
     * otherwise throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as? ContainerApplication)?.let {
            // If the activity is null or its application is not a ContainerApplication, the safe
            // call yields null and the elvis throws.
            it.getComponent(TrainingInjector::class.java)
                .injectMultipleQuestionTrainingFragment(this)
        } ?: throw ClassCastException("application must implement ContainerApplication")

        // The host context must implement TrainingFeedbackScreenTransition, otherwise this cast
        // throws a ClassCastException at attach time.
        val screenTransition = context as TrainingFeedbackScreenTransition
        // Reading both lazy properties here makes missing or bad arguments fail during attach
        // rather than later in onViewCreated.
        val sessionId = trainingSessionId
        val descriptor = trainingDescriptor
        // From here on, every presenter.view call, including the progress callbacks in
        // onViewCreated, reaches this fragment.
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.trainingSessionId = sessionId
        presenter.trainingDescriptor = descriptor
    }

    /**
     * Pausables are cleared so the binder stops calling into this screen, then pending loads are
     * disposed before the base detach runs.
     */
    override fun onDetach() {
        presenter.playLifecycleBinder.pausables.clear()
        presenter.compositeDisposable.dispose()
        super.onDetach()
    }

    /***********************
     *** 画面の状態を管理する ***
     **********************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 子フラグメントからの解説表示・解説終了の通知を受け取る
        childFragmentManager.setFragmentResultListener(
            "requestKeyMultipleQuestionTrainingItemFragmentShowCommentary",
            viewLifecycleOwner,
            ResultListener(this)
        )

        // Both listeners are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again with each new view.
        childFragmentManager.setFragmentResultListener(
            "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary",
            viewLifecycleOwner,
            CommentaryFinishListener(this)
        )

        // A fresh pausable is made for each created view and added to the binder, so it follows
        // the pause, resume, start and stop calls forwarded below.
        val pauseDurationPausable = PauseDurationPausable(presenter.pauseDurationRecorderFactory.create())
        presenter.playLifecycleBinder.add(pauseDurationPausable)
        presenter.pauseDurationPausable = pauseDurationPausable

        // 通常トレーニングの再生を開始する
        presenter.playNormalTrainingUseCaseFactory.createItems(
            presenter.trainingSessionId,
            presenter.trainingDescriptor,
            MultipleQuestionTrainingItemId::class.java
        )
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe { presenter.view.showProgress() }
            .doFinally { presenter.view.dismissProgress() }
            .subscribeBy(
                onError = ShowErrorAction(presenter),
                onSuccess = PlayTrainingSuccessAction(presenter)
            )
            .addTo(presenter.compositeDisposable)
    }

    /**
     * The binder is paused before the base pause runs and resumed only after the base resume,
     * mirroring the order in onStopTraining and onStartTraining.
     */
    override fun onPause() {
        presenter.playLifecycleBinder.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.playLifecycleBinder.onResume()
    }

    /**
     * Stops playback through the binder before the base class finishes its own stop handling.
     */
    override fun onStopTraining() {
        presenter.playLifecycleBinder.onStop()
        super.onStopTraining()
    }

    /**
     * Playback restarts only after the base class has started the training.
     */
    override fun onStartTraining() {
        super.onStartTraining()
        presenter.playLifecycleBinder.onStart()
    }

    /**
     * A back-button exit does not close this screen; it asks the screen transition to return to
     * the training with the presenter's view.
     */
    override fun finishOnBackButtonExit() {
        presenter.screenTransition.returnToTraining(presenter.view)
    }


    /**********************************
     *** 画面事態の振る舞いを定義する ***
     *********************************/
    override fun showProgress() {
        binding.progressbarBinding.progressBar.isVisible = true
    }

    override fun dismissProgress() {
        binding.progressbarBinding.progressBar.isVisible = false
    }

    /**
     * Replacing under one shared tag keeps at most one child in the container, so an item replaces
     * any previous item or commentary; nothing is added to the back stack.
     */
    override fun showItem(
        trainingItemDescriptor: TrainingItemDescriptor<MultipleQuestionTrainingItemId>,
        itemNo: Int
    ) {
        childFragmentManager.commit {
            replace(
                R.id.container,
                MultipleQuestionTrainingItemFragment.newInstance(
                    trainingSessionId,
                    trainingItemDescriptor,
                    TrainingConfigType.Normal,
                    itemNo,
                ),
                TAG_TRAINING_ITEM_FRAGMENT
            )
        }
    }

    override fun showResults(
        resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>,
        model: TrainingVoiceStateViewModel?,
        currentItemDescriptor: TrainingItemDescriptor<MultipleQuestionTrainingItemId>,
        itemNo: Int
    ) {
        // Commentary takes the same container and tag, so it removes the current item fragment.
        childFragmentManager.commit {
            replace(
                R.id.container,
                MultipleQuestionTrainingItemCommentaryFragment().apply {
                    // The result list is copied into an ArrayList because bundleOf stores it as a
                    // Serializable; model may be null, and a null value is stored as-is.
                    arguments = bundleOf(
                        "trainingSessionId" to trainingSessionId,
                        "trainingItemDescriptor" to currentItemDescriptor,
                        "trainingConfigType" to TrainingConfigType.Normal,
                        "multipleQuestionTrainingSubItemResultViewModels" to ArrayList(resultViewModels),
                        "trainingVoiceStateViewModel" to model,
                        "itemNo" to itemNo,
                    )
                },
                TAG_TRAINING_ITEM_FRAGMENT
            )
        }
    }

    /**************************************
     *** フラグメントの状態を定数で定義する ***
     **************************************/
    companion object {
        const val DEFAULT_ITEM_INDEX = 0
        /**
         * Shared by showItem and showResults so each replace targets the same child slot.
         */
        private const val TAG_TRAINING_ITEM_FRAGMENT = "TAG_TRAINING_ITEM_FRAGMENT"
        /**
         * The argument keys must match the keys that whatever creates this fragment writes into
         * its arguments bundle.
         */
        private const val ARG_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARG_TRAINING_DESCRIPTOR = "trainingDescriptor"
    }
}
