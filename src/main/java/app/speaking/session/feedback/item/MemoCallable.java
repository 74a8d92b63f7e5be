/*
 * Supplies the current speaking item's result value on demand: call reads the owner's item result
 * and returns its getResult value, or null when the owner has no item result.
 */
package app.speaking.session.feedback.item;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import skit.quiz.training.speaking.result.SpeakingResult;

public final class MemoCallable implements Callable {
    public final PlaySpeakingItemUseCaseImpl owner;

    public MemoCallable(PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl) {
        this.owner = playSpeakingItemUseCaseImpl;
    }

    @Override
    public final Object call() {
        PlaySpeakingItemUseCaseImpl playSpeakingItemUseCaseImpl = this.owner;
        Intrinsics.checkNotNullParameter(playSpeakingItemUseCaseImpl, "this$0");
        // Read when call runs, not at construction, so each invocation sees the owner's current
        // item result.
        SpeakingResult itemResult = playSpeakingItemUseCaseImpl.getItemResult();
        if (itemResult == null) {
            return null;
        }
        return itemResult.getResult();
    }
}
