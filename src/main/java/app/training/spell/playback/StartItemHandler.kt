/*
 * Sets up one spell item once its answer store, skill type and choice mode arrive. It stores the
 * store on the presenter, builds the item view model, picks the Reading or Listening layout,
 * creates and registers the player and stopwatch, and prepares the audio. Only a successful
 * prepare adds the countdown and binds the item. Whatever happens, presenter.startTrainingItem
 * runs after the delay.
 */
package app.training.spell.playback

import app.lesson.spell.item.SpellItem
import app.mileza.training.answer.MileZaAnswerStore
import app.training.pause.MediaPlayerPausable
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import ixdetro.choice.ChoiceViewModelMapper
import io.reactivex.rxjava3.kotlin.addTo
import java.io.IOException
import java.util.concurrent.TimeUnit
import jp.studysapurienglish.everyday.R
import lesson.choice.ChoiceMode
import lesson.skill.SkillType

class StartItemHandler(
    private val presenter: SpellPlaybackPresenter
) : (Triple<MileZaAnswerStore, SkillType, ChoiceMode>) -> Unit {

    override fun invoke(triple: Triple<MileZaAnswerStore, SkillType, ChoiceMode>) {
        val playSpellItemsUseCase = triple.first
        val answerMode = triple.second
        val ixdeTroType = triple.third
        // Stored first, so the presenter methods that later read the answer store find it.
        presenter.playSpellItemsUseCase = playSpellItemsUseCase
        val view = presenter.view
        view.showChoiceMode(ixdeTroType)
        val ixdeTroItem = playSpellItemsUseCase.findAnswerState(presenter.trainingItemDescriptor.itemId)
        view.showDirective(ixdeTroItem.directive)
        val context = view.requireContext()
        // A time limit in seconds becomes milliseconds, so 20 gives 20000; with no limit,
        // SpellItem.TIMEOUT_MILLIS is used. It is a var because the Listening branch swaps in a
        // copy.
        var item = IxdeTroItemViewModel(
            ixdeTroItemId = ixdeTroItem.id,
            limitMills = ixdeTroItem.timeLimit?.let { TimeUnit.SECONDS.toMillis(it) }
                ?: SpellItem.TIMEOUT_MILLIS,
            soundPath = ixdeTroItem.soundPath,
            wordEn = ixdeTroItem.wordEn,
            partOfSpeech = ixdeTroItem.partOfSpeech,
            wordJa = ixdeTroItem.wordJa,
            choiceViewModels = ixdeTroItem.choices.map {
                ChoiceViewModelMapper.toViewModel(context, it)
            },
            sessionId = presenter.trainingSessionId
        )
        when (answerMode) {
            SkillType.Reading -> {
                view.apply {
                    hideContent()
                    showFirstModeLayout()
                    showFirstModeControls()
                }
            }
            SkillType.Listening -> {
                view.apply {
                    hideContent()
                    showSecondModeLayout()
                    showSecondModeControls()
                }
            }
        }
        // Player and stopwatch are registered before prepare, so they stay on the presenter even
        // when prepare fails.
        val player = presenter.mediaPlayerFactory.createPlayer()
        val stopWatch = presenter.stopWatchFactory.create()
        val mediaPlayerPausable = MediaPlayerPausable(player)
        presenter.pausableRegistry.register(mediaPlayerPausable)
        presenter.mediaPlayerPausable = mediaPlayerPausable
        val stopWatchPausable = StopWatchPausable(stopWatch)
        presenter.pausableRegistry.register(stopWatchPausable)
        presenter.stopWatchPausable = stopWatchPausable
        player.setOnCompletionListener(ClearCompletionListener(player))
        // Only an IOException from setDataSource or prepare is caught; it shows a message dialog
        // whose OK runs the screen transition.
        val prepared = try {
            player.setDataSource(item.soundPath)
            player.prepare()
            true
        } catch (e: IOException) {
            presenter.errorHandler.showMessageDialog(
                view.activity2, R.string.error__media_player_invalid, DialogOkListener(presenter)
            )
            false
        }
        if (prepared) {
            val timer = presenter.timerFactory.create()
            val timerPausable = TimerPausable(timer)
            presenter.pausableRegistry.register(timerPausable)
            presenter.timerPausable = timerPausable
            // Each tick forwards milliseconds to the view's progress, and finishing resets
            // progress to 0.
            timer.onTickListener = ProgressHandler(presenter)
            timer.onFinishListener = ResetProgressAction(presenter)
            timer.reset(item.limitMills)
            view.showLimit(item.limitMills)
            // The copy keeps the session and item ids, so its Random gets the same seed as the
            // original.
            item = when (answerMode) {
                SkillType.Reading -> {
                    item
                }
                SkillType.Listening -> {
                    // 英単語を伏せて表示する
                    item.copy(wordEn = "?")
                }
            }
            view.bindItem(item)
            view.showItem(item)
            // The item waits in Standby and Pausing until startTrainingItem switches it to Start
            // and Playing.
            view.setStartPhase(SpellPlaybackView.StartPhase.Standby)
            view.setPlaybackState(SpellPlaybackView.PlaybackState.Pausing)
        }
        // startTrainingItem is called on both completion and error of the delay, so a failed delay
        // still starts the item.
        presenter.trainingDelayCompletableFactory.completeAfterDelay()
            .observeOn(presenter.uiScheduler)
            .subscribe({ presenter.startTrainingItem() }, { presenter.startTrainingItem() })
            .addTo(presenter.compositeDisposable)
    }
}
