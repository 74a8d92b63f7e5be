/*
 * Handles the start button by showing the current spell item in full and starting it. It looks up
 * the SpellItem in the presenter's answer store by the descriptor's item id and maps it and its
 * choices into an IxdeTroItemViewModel. It then shows that view model, clears earlier feedback and
 * calls startTrainingItem, the same call SpellItemRunnable makes.
 */
package app.training.spell.playback;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ui.base2.ActivityContextProvider;

import app.lesson.spell.choice.Choice;
import app.lesson.spell.item.SpellItem;
import app.lesson.spell.item.SpellItemId;
import kotlin.collections.CollectionsKt;
import app.mileza.training.answer.MileZaAnswerStore;
import app.training.session.TrainingSessionId;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment;

import ixdetro.choice.ChoiceViewModel;
import ixdetro.choice.ChoiceViewModelMapper;

public final class SpellItemStartClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        SpellPlaybackPresenter presenter = ixdeTroItemFragment.getPresenter();
        MileZaAnswerStore mileZaAnswerStore = presenter.getPlaySpellItemsUseCase();
        // A null answer store makes the click a no-op; a missing view or descriptor throws
        // UninitializedPropertyAccessException instead.
        if (mileZaAnswerStore != null) {
            ActivityContextProvider activityContextProvider = presenter.view;
            if (activityContextProvider != null) {
                Context requireContext = activityContextProvider.requireContext();
                TrainingItemDescriptor trainingItemDescriptor = presenter.trainingItemDescriptor;
                if (trainingItemDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                    throw null;
                }
                // The cast to SpellItemId assumes the descriptor belongs to a spell item; any
                // other id type throws ClassCastException.
                SpellItem spellItem = mileZaAnswerStore.findAnswerState((SpellItemId) trainingItemDescriptor.itemId);
                TrainingSessionId trainingSessionId = presenter.trainingSessionId;
                if (trainingSessionId != null) {
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(spellItem, "item");
                    // The item returned by the store must be non-null; otherwise these checks end
                    // the click with an exception.
                    Intrinsics.checkNotNullParameter(trainingSessionId, "sessionId");
                    SpellItemId itemId = spellItem.getId();
                    Long timeLimitSeconds = spellItem.getTimeLimit();
                    // A limit of 20 seconds yields 20000 ms; an item with no limit uses
                    // SpellItem.TIMEOUT_MILLIS.
                    long timeLimitMillis = timeLimitSeconds != null ? TimeUnit.SECONDS.toMillis(timeLimitSeconds.longValue()) : SpellItem.TIMEOUT_MILLIS;
                    String answer = spellItem.getSoundPath();
                    String problemWord = spellItem.getWordEn();
                    String contextNum = spellItem.getPartOfSpeech();
                    // The sound path goes into answer, the part of speech into contextNum and the
                    // Japanese word into key, in the view model's argument order.
                    String key = spellItem.getWordJa();
                    Iterable choices = spellItem.choices;
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(choices, "choices");
                    // This sets the initial capacity only: the real size for a Collection, 10 for
                    // other Iterables.
                    int size = CollectionsKt.collectionSizeOrDefault(choices, 10);
                    ArrayList<ChoiceViewModel> list = new ArrayList<>(size);
                    for (Choice choice : (Iterable<Choice>) choices) {
                        list.add(ChoiceViewModelMapper.INSTANCE.toViewModel(requireContext, choice));
                    }
                    // Unlike the skip handler, the real English word is passed, so the item
                    // appears unmasked.
                    IxdeTroItemViewModel ixdeTroItemViewModel = new IxdeTroItemViewModel(itemId, timeLimitMillis, answer, problemWord, contextNum, key, list, trainingSessionId);
                    SpellPlaybackView spellPlaybackView = presenter.view;
                    if (spellPlaybackView != null) {
                        spellPlaybackView.showItem(ixdeTroItemViewModel);
                        SpellPlaybackView spellPlaybackView2 = presenter.view;
                        if (spellPlaybackView2 != null) {
                            // Feedback is cleared after the item is shown and before
                            // startTrainingItem is called.
                            spellPlaybackView2.clearFeedback();
                            SpellPlaybackView spellPlaybackView3 = presenter.view;
                            // The view is checked again but not used; startTrainingItem runs only
                            // when it is still attached, otherwise
                            // UninitializedPropertyAccessException is thrown.
                            if (spellPlaybackView3 != null) {
                                presenter.startTrainingItem();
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
                    Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }

    public SpellItemStartClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}
