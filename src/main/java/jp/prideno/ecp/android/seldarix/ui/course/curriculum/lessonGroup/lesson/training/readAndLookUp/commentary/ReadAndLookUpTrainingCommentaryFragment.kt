/*
 * Shows the commentary screen of a read-and-look-up training item. It inflates a data-bound
 * layout, forwards button, checkbox, sound, speed, video and thumbnail input to the view model,
 * and draws the view model's LiveData (progress, commentary sections, the sample video player,
 * open or closed state, orientation layout) back into the views. onAttach must run first: it
 * injects dependencies, registers the view model as a lifecycle observer, casts the host activity
 * to its listener interfaces and hands the argument bundle values to setupParams. Hints, feedback
 * and the shown notice go out through the host activity's listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.training.injection.TrainingInjector
import app.databinding.ReadAndLookUpCommentaryBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.CompositionCommentaryMovieViewHelper
import app.training.pause.PauseMode
import app.seldarix.ui.readandlookup.commentary.CommentaryActionListener
import app.seldarix.ui.readandlookup.commentary.CommentaryEventHandler
import app.seldarix.ui.readandlookup.commentary.ReadAndLookUpCommentaryListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import lesson.guide.question.QuestionId
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.studysapurienglish.everyday.R

/**
 * 解説画面のフラグメント
 */
class ReadAndLookUpTrainingCommentaryFragment :
        TrainingFragment(),
        CommentaryEventHandler {

    /**
     * Always reports Normal, whatever state the commentary is in.
     */
    override val pauseMode: PauseMode
        get() = PauseMode.Normal

    /**
     * Filled by the injector in onAttach; the lazy viewModel reads it, so the view model must not
     * be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /** 画面遷移通知者（activity） */
    private lateinit var screenTransition: ReadAndLookUpCommentaryListener

    /** video配置の変更通知者（activity） */
    private lateinit var changeScreenConfigurationDelegate: CommentaryActionListener

    /**
     * Assigned in onCreateContentView; the observers in onViewCreated and the click lambdas read
     * it, so they depend on that order.
     */
    private lateinit var binding: ReadAndLookUpCommentaryBinding

    /** ビューモデル */
    private val viewModel by lazy {
        // Scoped to this fragment's own ViewModelStore, not the activity's, so it is not shared
        // with sibling fragments.
        ViewModelProvider(this, viewModelFactory)
                .get(ReadAndLookUpTrainingCommentaryViewModel::class.java)
    }

    /** トレーニングID */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        // Throws if the fragment has no arguments; a missing key makes the non-null cast fail.
        requireArguments().getSerializable(TRAINING_SESSION_ID_KEY) as TrainingSessionV2Id
    }

    /** トレーニング情報 */
    private val itemDescriptor: TrainingItemDescriptor<QuestionId> by lazy {
        // requireNotNull turns a missing descriptor into an IllegalArgumentException on first
        // access, which happens in onAttach.
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<QuestionId>>(TRAINING_ITEM_KEY))
    }

    /** マナーモード */
    private val mannerMode: Boolean by lazy {
        // getBoolean returns false when the key is absent, so manner mode is off by default.
        requireArguments().getBoolean(IS_MANNER_MODE_KEY)
    }

    /** 見本動画 */
    private lateinit var movieHelper: CompositionCommentaryMovieViewHelper

    override fun onCreateContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // create binding
        val b = ReadAndLookUpCommentaryBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions bound in the layout update with this fragment's
        // lifecycle.
        b.lifecycleOwner = this
        b.viewModel = viewModel
        binding = b

        // 解説の答え方
        val answerSelection = binding.header.firstButton
        // The first header button reports true and the second reports false to the same
        // onClickAnswer handler.
        answerSelection.setClickAction { _ ->
            viewModel.onClickAnswer(true)
        }
        val answerSelection2 = binding.header.secondButton
        answerSelection2.setClickAction { _ ->
            viewModel.onClickAnswer(false)
        }
        // 再チャレンジ
        val reChallenge = binding.header.messageText
        // The header's message text also serves as the re-challenge trigger.
        reChallenge.setClickAction { _ ->
            viewModel.onClickReChallenge()
        }
        // 確認
        binding.reviewCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onChangeReviewCheck(isChecked)
        }

        // 解説
        // 音声ボタン
        binding.commentary.commentaryView.setOnSoundButtonClickedListener(
                viewModel::onClickSoundButton)
        // 再生速度
        binding.commentary.playbackControl.setChangeSpeedListener(
                viewModel::onChangePlaybackSpeed)
        // 画面タップ
        binding.commentary.videoView.setOnClickListener { _ ->
            viewModel.onClickMovie()
        }
        // 開閉
        binding.commentary.thumbnail.setOnClickListener { _ ->
            viewModel.onClickOpenCloseButton(
                    binding.commentary.videoView.visibility == View.VISIBLE)
        }

        // 見本動画
        movieHelper = CompositionCommentaryMovieViewHelper(
                root = binding.root,
                trainingContainer = binding.commentary.rootLayout,
                bottomContainer = binding.container,
                commentaryView = binding.commentary.commentaryView,
                playbackControlView = binding.commentary.playbackControl,
                highVisionTextureView = binding.commentary.videoView,
                openCloseButton = binding.commentary.thumbnail
        )

        // view
        return b.root
    }

    override fun dispatchTrainingState() {
        // The pauseTimer observer in onViewCreated turns this emission into
        // screenTransition.onCommentaryShown.
        viewModel.pauseTimer.emit()
    }

    override fun onPauseTraining() {
        // Commentary logic is paused before the session; onResumeTraining restores them in the
        // opposite order.
        viewModel.commentaryLogic.pause()
        viewModel.pauseSession()
    }

    override fun onResumeTraining() {
        viewModel.resume()
        viewModel.commentaryLogic.resume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // inject
        val application = activity?.application
        // Also fails when the fragment has no activity, since a null application is not a
        // ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Injection must come before addObserver, because reading viewModel builds it through
        // viewModelFactory.
        application.getComponent(TrainingInjector::class.java)
                .injectReadAndLookUpTrainingCommentaryFragment(this)
        // viewmodel
        lifecycle.addObserver(viewModel)

        // ナビゲーション
        screenTransition = context as ReadAndLookUpCommentaryListener
        // The host activity must implement ReadAndLookUpCommentaryListener,
        // CommentaryActionListener and TrainingSessionManagerListener, otherwise these casts throw
        // ClassCastException during attach.
        changeScreenConfigurationDelegate = context as CommentaryActionListener

        // The host activity is handed to the view model as its movieSleepController.
        val sessionManager = context as PlaybackListener

        // viewmodel setup
        viewModel.setupParams(
                trainingSessionId = trainingSessionId,
                itemDescriptor = itemDescriptor,
                mannerMode = mannerMode,
                movieSleepController = sessionManager,
                view = this
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Writes Unit straight into the parent view model's force-stop events on every
        // configuration change.
        viewModel.commentaryLogic.parentViewModel.getForceStopEvents().value = Unit
    }

    override fun onDetach() {
        // 見本動画のuiを解除する
        movieHelper.controller.cancelAll()
        super.onDetach()
    }

    override fun onPause() {
        // The video controller is paused before super.onPause and, in onResume, resumed only after
        // super.onResume.
        movieHelper.controller.pauseAll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        movieHelper.controller.resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // メッセージ
        viewModel.events.observeValue(this) {
            // Each message event is shown as a dialog on the hosting activity.
            errorHandler.showResult(requireActivity(), it)
        }
        // 進捗
        viewModel.progressLd.observeValue(this) {
            // Copies the three progress values into the training header kept by TrainingFragment.
            setTitle(it.title)
            setNumOfTrainings(it.numOfTrainings)
            setCurrentTrainingNo(it.currentTrainingNo)
        }
        // 解説
        viewModel.commentaryLd.observeValue(this) {
            binding.commentary.commentaryView.showCommentaryItems(it.commentarySection, false)
        }
        // 見本動画を再生する
        viewModel.exoPlayerLd.observeValue(this) { player ->
            changeScreenConfigurationDelegate.onCommentaryClosed()
            // The host is told the commentary closed and the video container is shown before the
            // player gets its texture view and control bar.
            binding.commentary.videoContainer.setVisibility(View.VISIBLE)
            // playerのtextureviewを設定する
            player.setVideoTextureView(binding.commentary.videoView)
            // プレーヤーの接続
            binding.commentary.playbackControl.player = player
        }
        // 見本動画の開閉
        viewModel.mannerModeLd.observeValue(this) { isOpen ->
            if (isOpen) {
                // True opens the sample video panel; false closes it.
                movieHelper.openMovie()
            } else {
                movieHelper.closeMovie()
            }
        }

        // 横向きのとき再生コントロールの表示を切り替える
        viewModel.toggleControllerEvent.observeUnit(this) {
            val helper = movieHelper
            // Only landscape toggles the control bar; in portrait the event is ignored.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val controlView = helper.playbackControlView
                // INVISIBLE rather than GONE keeps the control's space in the layout while hidden.
                controlView.visibility =
                        if (controlView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
        }

        // 画面の向きに合わせたレイアウト
        viewModel.finishLd.observeUnit(this) {
            val helper = movieHelper
            val conf = resources.configuration
            // Landscape gives a black, video-only view with the controls laid over the video's
            // bottom edge; portrait restores the bottom container, toggle button and commentary
            // with the controls below the video.
            if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横長
                helper.trainingContainer.setBackgroundResource(R.color.palette_black)
                helper.bottomContainer.visibility = View.GONE
                helper.openCloseButton.visibility = View.GONE
                helper.commentaryView.visibility = View.GONE
                val params = helper.playbackControlView.layoutParams as RelativeLayout.LayoutParams
                // The opposite rule is removed first so BELOW and ALIGN_BOTTOM are never set
                // together on the same params.
                params.removeRule(RelativeLayout.BELOW)
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.high_vision_texture_view)
                // Reassigning the modified params makes the view lay itself out again with the new
                // rule.
                helper.playbackControlView.layoutParams = params
                helper.playbackControlView.setOrientation(Configuration.ORIENTATION_LANDSCAPE)
            } else {
                // 縦長
                helper.trainingContainer.setBackgroundResource(android.R.color.transparent)
                // Portrait reverses each landscape change: transparent background and all three
                // panels visible again.
                helper.bottomContainer.visibility = View.VISIBLE
                helper.openCloseButton.visibility = View.VISIBLE
                helper.commentaryView.visibility = View.VISIBLE
                val params = helper.playbackControlView.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_BOTTOM)
                params.addRule(RelativeLayout.BELOW, R.id.high_vision_texture_view)
                helper.playbackControlView.layoutParams = params
                helper.playbackControlView.setOrientation(Configuration.ORIENTATION_PORTRAIT)
            }
        }

        // 画面遷移
        viewModel.pauseTimer.observeUnit(this) {
            // The same pauseTimer event that dispatchTrainingState emits is what tells the host
            // the commentary is shown.
            screenTransition.onCommentaryShown(this)
        }

        // サブアイテムへ遷移する
        viewModel.subItemLd.observeValue(this) {
            // Opens the hint sub-item for the value the view model publishes, through the host
            // activity.
            screenTransition.showHint(this, it)
        }
        // フィードバックを表示する
        viewModel.feedbackLd.observeValue(this) { (desc, state) ->
            screenTransition.showFeedback(this, desc, state)
        }
    }

    companion object {
        /**
         * These keys must match the ones used when the argument bundle is built, or the lazy reads
         * above fail or default.
         */
        const val TRAINING_SESSION_ID_KEY = "trainingSessionId"
        const val TRAINING_ITEM_KEY = "trainingItemDescriptor"

        /** マナーモード */
        const val IS_MANNER_MODE_KEY = "isMannerMode"
    }
}
