/*
 * Shows the commentary screen for one multiple-question training item: a tabbed pager of sub-item
 * results with review checkboxes, a floating play/pause button for the commentary audio, a button
 * that opens the monologue dialog and a next button. newInstance writes the arguments, and lazy
 * properties read them back. onAttach injects the presenter and configures it with them, so it
 * must run before onViewCreated calls setup. The fragment is the presenter's MultipleQuestionView,
 * which the presenter drives through callbacks such as showResults, setPlayState, showTutorial and
 * onPlaybackEnded. Lifecycle events are forwarded to the presenter.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.setClickAction
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.training.injection.TrainingInjector
import app.review.subitem.SubItemReviewCheckState
import jp.prideno.ecp.android.seldarix.databinding.FragmentMultipleQuestionTrainingItemCommentaryBinding
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import app.training.multiplequestion.playback.MultipleQuestionView.PlayState as FloatingListeningImageButtonState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import app.seldarix.multiplequestion.subitem.result.ResultPagerAdapter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R
import app.training.multiplequestion.playback.MultipleQuestionPresenter
import app.training.multiplequestion.playback.MultipleQuestionView
import app.training.multiplequestion.playback.ScreenTransition

class MultipleQuestionTrainingItemCommentaryFragment :
    TrainingItemFragment(R.layout.fragment_multiple_question_training_item_commentary),
    MultipleQuestionView,
    SubItemReviewCheckTutorialDialog.OnDismissListener {

    /**
     * Read on first access; the cast to a non-null type fails if the argument is absent.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        requireArguments().getSerializable(KEY_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }
    /**
     * A missing descriptor fails here with IllegalArgumentException rather than later as a null.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<MonologueId> by lazy {
        requireArguments().getParcelable<TrainingItemDescriptor<MonologueId>>(KEY_TRAINING_ITEM_DESCRIPTOR) ?: throw IllegalArgumentException("Required value was null.")
    }
    private val trainingConfigType: TrainingConfigType by lazy {
        requireArguments().getSerializable(KEY_TRAINING_CONFIG_TYPE) as TrainingConfigType
    }
    /**
     * Bundle.getInt yields 0 when the key is absent; the value becomes the presenter's
     * currentIndex.
     */
    private val itemNo: Int by lazy {
        requireArguments().getInt(KEY_ITEM_NO)
    }

    /**
     * Assigned only in onViewCreated, so any view callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMultipleQuestionTrainingItemCommentaryBinding

    /**
     * Filled by the injector in onAttach; requirePresenter relies on this having happened.
     */
    @Inject
    lateinit var presenter: MultipleQuestionPresenter

    override fun showVoiceControls() {
        binding.floatingListeningImageButton.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressbarBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressbarBinding.progressBar.visibility = View.GONE
    }

    /**
     * Injection has to come before configure, because configure goes through the lateinit
     * presenter. The host context must implement ScreenTransition, or the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application

        if (application is ContainerApplication) {
            val component = application.getComponent(TrainingInjector::class.java)
            component.injectMultipleQuestionTrainingItemCommentaryFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // The result list is mandatory and fails with IllegalArgumentException when missing, while
        // the voice state may be null and is passed as is.
        requirePresenter().configure(
            view = this,
            screenTransition = context as ScreenTransition,
            trainingSessionId = trainingSessionId,
            trainingItemDescriptor = trainingItemDescriptor,
            trainingConfigType = trainingConfigType,
            resultViewModels = requireArguments().getParcelableArrayList(KEY_MULTIPLE_QUESTION_TRAINING_SUB_ITEM_RESULT_VIEW_MODELS) ?: throw IllegalArgumentException("Required value was null."),
            trainingVoiceState = requireArguments().getParcelable<TrainingVoiceStateViewModel>(KEY_TRAINING_VOICE_STATE_VIEW_MODEL),
            currentIndex = itemNo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMultipleQuestionTrainingItemCommentaryBinding.bind(view)

        // On the first tap no player exists yet, so startPlayback is asked for one before the
        // toggle. If the player is still null afterwards, the tap does nothing.
        binding.floatingListeningImageButton.setClickAction {
            val presenter = requirePresenter()
            if (presenter.currentPlayer == null) {
                presenter.startPlayback()
            }
            var currentPlayerDebug: MediaPlayer? =
                presenter.currentPlayer?.target
            // The icon state is set before the MediaPlayer call. A playing player is paused and
            // shows the play icon; otherwise it is started and shows the pause icon.
            currentPlayerDebug?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying) {
                    presenter.view.setPlayState(FloatingListeningImageButtonState.Pausing)
                    mediaPlayer.pause()
                } else {
                    presenter.view.setPlayState(FloatingListeningImageButtonState.Playing)
                    mediaPlayer.start()
                }
            }
        }

        // The player is released before the monologue dialog opens, and the button is reset to the
        // play icon to match. The next tap therefore goes through startPlayback again.
        binding.showMonologueButton.setClickAction {
            val presenter = requirePresenter()
            presenter.releasePlayer()
            presenter.view.apply {
                setPlayState(FloatingListeningImageButtonState.Pausing)
                showTrainingItem(trainingItemDescriptor)
            }
        }

        // Moving on to the next item is left entirely to the presenter.
        binding.nextButton.setClickAction {
            val presenter = requirePresenter()
            presenter.onNextButtonClick()
        }

        // Called last, once the binding and click handlers exist, because setup may call back into
        // view methods that touch binding.
        requirePresenter().setup()
    }

    /**
     * The presenter is torn down before the fragment finishes detaching.
     */
    override fun onDetach() {
        requirePresenter().teardown()
        super.onDetach()
    }

    /**
     * Pausing happens before super.onPause, and resuming after super.onResume, so the presenter
     * runs inside the resumed window.
     */
    override fun onPause() {
        requirePresenter().pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requirePresenter().resume()
    }

    /**
     * Hands this hook to the presenter's finishItem.
     */
    override fun setupView() {
        requirePresenter().finishItem()
    }

    /**
     * Hands this hook to the presenter's pauseItem.
     */
    override fun setupListeners() {
        requirePresenter().pauseItem()
    }

    /**
     * Hands this hook to the presenter's resumeItem.
     */
    override fun startTraining() {
        requirePresenter().resumeItem()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onAttach has injected the
     * presenter.
     */
    fun requirePresenter(): MultipleQuestionPresenter {
        return presenter
    }

    /**
     * The tutorial points at the review checkbox on the second tab (index 1). If that tab, its
     * custom view or the checkbox is missing, the method returns without showing anything.
     */
    override fun showTutorial() {
        val tab = binding.tabLayout.getTabAt(1) ?: return
        val customView = tab.customView ?: return
        val checkBox = customView.findViewById<View?>(R.id.review_checkbox) ?: return

        // The tutorial is anchored to the checkbox, so its position is needed after layout.
        if (checkBox.isLaidOut && !checkBox.isLayoutRequested) {
            val rect = Rect()
            checkBox.getGlobalVisibleRect(rect)
            SubItemReviewCheckTutorialDialog.show(this, rect)
        } else {
            // A one-shot listener: it removes itself on the first layout pass, so the dialog is
            // shown once with the settled bounds.
            checkBox.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val rect = Rect()
                    checkBox.getGlobalVisibleRect(rect)
                    SubItemReviewCheckTutorialDialog.show(
                        this@MultipleQuestionTrainingItemCommentaryFragment,
                        rect
                    )
                }
            })
        }
    }

    /**
     * Reports to the presenter that the review-check tutorial has now been shown.
     */
    override fun onTutorialDismissed(from: SubItemReviewCheckTutorialDialog) {
        requirePresenter().updateReviewCheckState(SubItemReviewCheckState.SHOWN)
    }

    /**
     * The dialog gets the session id and config type of this fragment, plus the descriptor passed
     * in as the parameter.
     */
    override fun showTrainingItem(trainingItemDescriptor: TrainingItemDescriptor<MonologueId>) {
        val trainingSessionId = trainingSessionId
        val trainingConfigType = trainingConfigType

        MultipleQuestionTrainingItemMonologueDialog()
            .apply {
                arguments = bundleOf(
                    KEY_TRAINING_SESSION_ID to trainingSessionId,
                    KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                    KEY_TRAINING_CONFIG_TYPE to trainingConfigType
                )
            }
            .show(childFragmentManager, MULTIPLE_QUESTION_TRAINING_MONOLOGUE_DIALOG)
    }

    /**
     * Ending playback notifies the parent through a fragment result that carries this item's
     * descriptor.
     */
    override fun onPlaybackEnded() {
        setFragmentResult(
            REQUEST_KEY_MULTIPLE_QUESTION_TRAINING_ITEM_COMMENTARY_FRAGMENT_FINISH_COMMENTARY,
            bundleOf(RESULT_KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor)
        )
    }

    /**
     * The icon shows the action a tap would take. While Playing the button shows pause, and while
     * Pausing it shows play.
     */
    override fun setPlayState(listeningState: FloatingListeningImageButtonState) {
        val image = when (listeningState) {
            FloatingListeningImageButtonState.Playing -> R.drawable.btn_mediaplayer_pause
            FloatingListeningImageButtonState.Pausing -> R.drawable.btn_mediaplayer_play
        }
        binding.floatingListeningImageButton.setImageResource(image)
    }

    override fun showResults(
        itemNo: Int,
        resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>
    ) {
        // One pager page per result view model. setupWithViewPager then builds the tabs from the
        // adapter's pages.
        val adapter = ResultPagerAdapter(requireContext(), itemNo, resultViewModels)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // With a limit equal to the result count, every page stays alive; with three results, up
        // to three pages on each side are kept.
        binding.viewPager.offscreenPageLimit = resultViewModels.size

        var tabIndex = 0
        while (tabIndex < binding.tabLayout.tabCount) {
            // tabIndex is incremented inside getTabAt, so tabIndex - 1 below is this tab's index.
            // For example, the first pass reads tab 0 and result 0 with tabIndex already at 1.
            val tab = binding.tabLayout.getTabAt(tabIndex++) ?: break
            tab.setCustomView(R.layout.view_multiple_question_training_item_result_tab)
            val resultViewModel = resultViewModels[tabIndex - 1]
            if (resultViewModel.isCorrect) {
                tab.setIcon(R.drawable.ico_correct_20dp)
            } else {
                tab.setIcon(R.drawable.ico_wrong_20dp)
            }

            // A missing custom view or checkbox stops the loop, so the remaining tabs keep only
            // their icon.
            val customView = tab.customView ?: break
            val reviewCheckBox =
                customView.findViewById<CheckBox?>(R.id.review_checkbox) ?: break
            // The listener is attached before isChecked is set. An isReview of true checks the box
            // and calls updateSubItemReview with true, while false leaves the box unchanged and
            // fires nothing.
            reviewCheckBox.setOnCheckedChangeListener(onCheckedChangeListener(resultViewModel))
            reviewCheckBox.isChecked = resultViewModel.isReview
        }
    }

    /**
     * Each checkbox gets its own listener bound to its own result view model, so a toggle updates
     * only that sub-item.
     */
    private fun onCheckedChangeListener(resultViewModel: MultipleQuestionTrainingSubItemResultViewModel) =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            requirePresenter().updateSubItemReview(resultViewModel, isChecked)
        }

    companion object {
        private const val INITIAL_INDEX = 0

        /**
         * Puts the arguments under the keys the lazy readers and onAttach read back.
         */
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<MonologueId>,
            trainingConfigType: TrainingConfigType,
            resultViewModels: ArrayList<MultipleQuestionTrainingSubItemResultViewModel>,
            trainingVoiceState: TrainingVoiceStateViewModel?,
            itemNo: Int
        ): MultipleQuestionTrainingItemCommentaryFragment = MultipleQuestionTrainingItemCommentaryFragment().apply {
            // trainingVoiceState may be null here, because onAttach reads it as optional; the
            // result list, however, must be present.
            arguments = bundleOf(
                KEY_TRAINING_SESSION_ID to trainingSessionId,
                KEY_TRAINING_ITEM_DESCRIPTOR to trainingItemDescriptor,
                KEY_TRAINING_CONFIG_TYPE to trainingConfigType,
                KEY_MULTIPLE_QUESTION_TRAINING_SUB_ITEM_RESULT_VIEW_MODELS to resultViewModels,
                KEY_TRAINING_VOICE_STATE_VIEW_MODEL to trainingVoiceState,
                KEY_ITEM_NO to itemNo
            )
        }

        /**
         * The monologue dialog is given its arguments under these same three key names.
         */
        private const val KEY_TRAINING_SESSION_ID = "trainingSessionId"
        private const val KEY_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val KEY_TRAINING_CONFIG_TYPE = "trainingConfigType"
        private const val KEY_ITEM_NO = "itemNo"
        private const val KEY_MULTIPLE_QUESTION_TRAINING_SUB_ITEM_RESULT_VIEW_MODELS =
            "multipleQuestionTrainingSubItemResultViewModels"
        private const val KEY_TRAINING_VOICE_STATE_VIEW_MODEL = "trainingVoiceStateViewModel"
        private const val MULTIPLE_QUESTION_TRAINING_MONOLOGUE_DIALOG = "multipleQuestionTrainingMonologueDialog"
        /**
         * Since the constant is private, any listener for the finish result has to register this
         * exact string.
         */
        private const val REQUEST_KEY_MULTIPLE_QUESTION_TRAINING_ITEM_COMMENTARY_FRAGMENT_FINISH_COMMENTARY =
            "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary"
        private const val RESULT_KEY_TRAINING_ITEM_DESCRIPTOR = "resultKeyTrainingItemDescriptor"
    }
}
