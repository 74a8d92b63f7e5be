/*
 * Handles the skip button by redisplaying the current spell item with its English word masked and
 * then showing the skipped answer. It looks up the SpellItem through the presenter's answer store
 * and builds the item's view model as the start and next handlers do. It then shows the item,
 * disables the choices and calls showSkippedAnswer. Unlike SpellItemNextClickListener, it stops no
 * media or timers.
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

public final class SpellItemSkipClickListener implements View.OnClickListener {
    public final IxdeTroItemFragment spellItemFragment;

    @Override
    public final void onClick(View view) {
        IxdeTroItemFragment ixdeTroItemFragment = this.spellItemFragment;
        IxdeTroItemFragment.Companion ixdeTroItemFragment2 = IxdeTroItemFragment.Companion;
        Intrinsics.checkNotNullParameter(ixdeTroItemFragment, "this$0");
        SpellPlaybackPresenter presenter = ixdeTroItemFragment.getPresenter();
        MileZaAnswerStore mileZaAnswerStore = presenter.getPlaySpellItemsUseCase();
        // With no answer store the click does nothing; a missing view or trainingItemDescriptor,
        // by contrast, throws UninitializedPropertyAccessException.
        if (mileZaAnswerStore != null) {
            ActivityContextProvider activityContextProvider = presenter.view;
            if (activityContextProvider != null) {
                Context requireContext = activityContextProvider.requireContext();
                TrainingItemDescriptor trainingItemDescriptor = presenter.trainingItemDescriptor;
                if (trainingItemDescriptor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                    throw null;
                }
                // itemId is cast to SpellItemId; a descriptor for another kind of item fails with
                // ClassCastException.
                SpellItem spellItem = mileZaAnswerStore.findAnswerState((SpellItemId) trainingItemDescriptor.itemId);
                TrainingSessionId trainingSessionId = presenter.trainingSessionId;
                if (trainingSessionId != null) {
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(spellItem, "item");
                    // These checks require the item found in the store to be non-null; a null
                    // lookup result ends the click with an exception.
                    Intrinsics.checkNotNullParameter(trainingSessionId, "sessionId");
                    SpellItemId itemId = spellItem.getId();
                    Long timeLimitSeconds = spellItem.getTimeLimit();
                    // Seconds become milliseconds, so a 45 second limit gives 45000; a null limit
                    // falls back to SpellItem.TIMEOUT_MILLIS.
                    long timeLimitMillis = timeLimitSeconds != null ? TimeUnit.SECONDS.toMillis(timeLimitSeconds.longValue()) : SpellItem.TIMEOUT_MILLIS;
                    String answer = spellItem.getSoundPath();
                    String problemWord = spellItem.getWordEn();
                    // contextNum holds the part of speech and key the Japanese word; both are
                    // passed unchanged, and only the English word is replaced.
                    String contextNum = spellItem.getPartOfSpeech();
                    String key = spellItem.getWordJa();
                    Iterable choices = spellItem.choices;
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(choices, "choices");
                    // The size of choices is used as the initial capacity when it is a Collection,
                    // otherwise 10; it does not limit how many choices are mapped.
                    int size = CollectionsKt.collectionSizeOrDefault(choices, 10);
                    ArrayList<ChoiceViewModel> list = new ArrayList<>(size);
                    // Every choice is mapped in its original order with the provider's Context.
                    for (Choice choice : (Iterable<Choice>) choices) {
                        list.add(ChoiceViewModelMapper.INSTANCE.toViewModel(requireContext, choice));
                    }
                    // The answer is hidden behind "?" when the item is skipped
                    IxdeTroItemViewModel ixdeTroItemViewModel = new IxdeTroItemViewModel(itemId, timeLimitMillis, answer, "?", contextNum, key, list, trainingSessionId);
                    SpellPlaybackView spellPlaybackView = presenter.view;
                    if (spellPlaybackView != null) {
                        // The order is show, disable, then showSkippedAnswer; each step re-reads
                        // presenter.view and throws if it is null.
                        spellPlaybackView.showItem(ixdeTroItemViewModel);
                        SpellPlaybackView spellPlaybackView2 = presenter.view;
                        if (spellPlaybackView2 != null) {
                            spellPlaybackView2.disableChoices();
                            SpellPlaybackView spellPlaybackView3 = presenter.view;
                            if (spellPlaybackView3 != null) {
                                spellPlaybackView3.showSkippedAnswer();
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

    public SpellItemSkipClickListener(IxdeTroItemFragment spellItemFragment) {
        this.spellItemFragment = spellItemFragment;
    }
}
