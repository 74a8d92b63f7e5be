/*
 * Handles the next button by halting the current spell item and putting it back on screen ready
 * for a retry. It stops the media player, stopwatch and countdown held in the presenter's
 * pausables, then resets the feedback, the choices and the playback state. It then rebuilds the
 * item's view model from the answer store and shows it with the retry control. The view-model
 * building matches SpellItemSkipClickListener and SpellItemStartClickListener, except that the
 * skip handler masks the English word.
 */
package app.training.spell.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ui.base2.ActivityContextProvider;

import app.databinding.QuizBinding;
import app.lesson.spell.choice.Choice;
import app.lesson.spell.item.SpellItem;
import app.lesson.spell.item.SpellItemId;
import kotlin.collections.CollectionsKt;
import app.mileza.training.answer.MileZaAnswerStore;
import app.training.pause.PausableTarget;
import app.training.session.TrainingSessionId;
import app.ui.handler.CountdownController;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

import ixdetro.choice.ChoiceViewModel;
import ixdetro.choice.ChoiceViewModelMapper;

public final class SpellItemNextClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        QuizBinding binding = ixdeTroItemFragment.binding;
        if (binding != null) {
            // The next button's listener is removed first, so repeated taps cannot run this
            // sequence twice; it is not restored on any path here, including the early exits
            // below.
            binding.includeTop.nextButton.setOnClickListener(null);
            SpellPlaybackPresenter presenter = ixdeTroItemFragment.getPresenter();
            MileZaAnswerStore mileZaAnswerStore = presenter.getPlaySpellItemsUseCase();
            // If the answer store, media player, stopwatch or countdown is missing, the method
            // ends here with nothing stopped or redrawn.
            if (mileZaAnswerStore != null) {
                PausableTarget pausableTarget = presenter.getMediaPlayerPausable();
                // A null PausableTarget gives a null target; otherwise its target is cast to the
                // expected type, and a mismatch throws ClassCastException.
                MediaPlayer mediaPlayer = pausableTarget == null ? null : (MediaPlayer) pausableTarget.target;
                if (mediaPlayer != null) {
                    PausableTarget pausableTarget2 = presenter.getStopWatchPausable();
                    app.ui.handler.StopwatchState stopwatch = pausableTarget2 == null ? null : (app.ui.handler.StopwatchState) pausableTarget2.target;
                    if (stopwatch != null) {
                        PausableTarget pausableTarget3 = presenter.getTimerPausable();
                        CountdownController countdownController = pausableTarget3 == null ? null : (CountdownController) pausableTarget3.target;
                        if (countdownController != null) {
                            // Media, stopwatch and countdown are all stopped before the view is
                            // touched.
                            mediaPlayer.pause();
                            stopwatch.stop();
                            countdownController.stop();
                            SpellPlaybackView spellPlaybackView = presenter.view;
                            if (spellPlaybackView != null) {
                                spellPlaybackView.clearFeedback();
                                SpellPlaybackView spellPlaybackView2 = presenter.view;
                                if (spellPlaybackView2 != null) {
                                    spellPlaybackView2.disableChoices();
                                    SpellPlaybackView spellPlaybackView3 = presenter.view;
                                    if (spellPlaybackView3 != null) {
                                        // The view is read afresh for each call and must be
                                        // attached each time, else
                                        // UninitializedPropertyAccessException is thrown; the
                                        // playback state is set to Pausing.
                                        spellPlaybackView3.setPlaybackState(SpellPlaybackView.PlaybackState.Pausing);
                                        // presenter.view also serves as an
                                        // ActivityContextProvider, which supplies the Context used
                                        // to map the choices.
                                        ActivityContextProvider activityContextProvider = presenter.view;
                                        if (activityContextProvider != null) {
                                            Context requireContext = activityContextProvider.requireContext();
                                            TrainingItemDescriptor trainingItemDescriptor = presenter.trainingItemDescriptor;
                                            if (trainingItemDescriptor == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                                                throw null;
                                            }
                                            // The descriptor's itemId is cast to SpellItemId to
                                            // look up the SpellItem; a non-spell id would throw
                                            // ClassCastException.
                                            SpellItem spellItem = mileZaAnswerStore.findAnswerState((SpellItemId) trainingItemDescriptor.itemId);
                                            // trainingSessionId must be set; unlike the pausables
                                            // above, a null value here throws rather than
                                            // returning.
                                            TrainingSessionId trainingSessionId = presenter.trainingSessionId;
                                            if (trainingSessionId != null) {
                                                Intrinsics.checkNotNullParameter(requireContext, "context");
                                                // The SpellItem found in the store must be non-null;
                                                // a null lookup result ends the click with an
                                                // exception before anything is shown.
                                                Intrinsics.checkNotNullParameter(spellItem, "item");
                                                Intrinsics.checkNotNullParameter(trainingSessionId, "sessionId");
                                                SpellItemId itemId = spellItem.getId();
                                                Long timeLimitSeconds = spellItem.getTimeLimit();
                                                // A time limit in seconds becomes milliseconds, so
                                                // 30 gives 30000; with no limit,
                                                // SpellItem.TIMEOUT_MILLIS is used.
                                                long timeLimitMillis = timeLimitSeconds != null ? TimeUnit.SECONDS.toMillis(timeLimitSeconds.longValue())
                                                        : SpellItem.TIMEOUT_MILLIS;
                                                String answer = spellItem.getSoundPath();
                                                String problemWord = spellItem.getWordEn();
                                                String contextNum = spellItem.getPartOfSpeech();
                                                String key = spellItem.getWordJa();
                                                Iterable choices = spellItem.choices;
                                                Intrinsics.checkNotNullParameter(requireContext, "context");
                                                Intrinsics.checkNotNullParameter(choices, "choices");
                                                // collectionSizeOrDefault returns the size when
                                                // choices is a Collection, else 10, and only sets
                                                // the list's initial capacity.
                                                int size = CollectionsKt.collectionSizeOrDefault(choices, 10);
                                                ArrayList<ChoiceViewModel> list = new ArrayList<>(size);
                                                // Choices keep their order, and each is mapped to a
                                                // ChoiceViewModel with the same Context.
                                                for (Choice choice : (Iterable<Choice>) choices) {
                                                    list.add(ChoiceViewModelMapper.INSTANCE.toViewModel(requireContext, choice));
                                                }
                                                // Arguments in order: item id, time limit in
                                                // milliseconds, sound path, English word, part of
                                                // speech, Japanese word, mapped choices and session
                                                // id.
                                                IxdeTroItemViewModel ixdeTroItemViewModel = new IxdeTroItemViewModel(itemId, timeLimitMillis, answer, problemWord, contextNum, key, list, trainingSessionId);
                                                SpellPlaybackView spellPlaybackView4 = presenter.view;
                                                if (spellPlaybackView4 != null) {
                                                    // The rebuilt item is shown before showRetry is
                                                    // called.
                                                    spellPlaybackView4.showItem(ixdeTroItemViewModel);
                                                    SpellPlaybackView spellPlaybackView5 = presenter.view;
                                                    if (spellPlaybackView5 != null) {
                                                        spellPlaybackView5.showRetry();
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public SpellItemNextClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}
