/*
 * Rx flatMap step that expands one training item into a Single of a Triple: the item itself, a
 * playback state built from its three sound paths, and a completion state fetched for the
 * keyboard. Both lookups use LessonType.Normal. The Triple is emitted in the order that
 * TrainingStateMapper and MediaPrepareFunction cast its parts, so the sources here and their order
 * must stay matched with those casts.
 */
package app.dictation.listeners;

import app.training.playback.PlaybackFactory;
import dictation.training.item.DictationTrainingItem;
import java.util.Objects;
import lesson.type.LessonType;

public final class TrainingVoiceZipFunction implements io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.Single<Object>> {

    public final DictationTrainingPresenter owner;

    public TrainingVoiceZipFunction(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single<Object> apply(Object o) {
        DictationTrainingPresenter presenter = this.owner;
        DictationTrainingItem it = (DictationTrainingItem) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null item stops here with a NullPointerException carrying "item is null", before any
        // state is built.
        Objects.requireNonNull(it, "item is null");
        io.reactivex.rxjava3.internal.operators.single.SingleJust q = new io.reactivex.rxjava3.internal.operators.single.SingleJust<>(it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(q, "just(it)");
        PlaybackFactory playbackFactory = presenter.getTrainingVoiceStateUseCase;
        LessonType configType = LessonType.Normal;
        // createState runs now, while apply executes, not when the Single is subscribed;
        // Single.just only wraps its already computed result.
        io.reactivex.rxjava3.core.Single s = io.reactivex.rxjava3.core.Single.just(playbackFactory.createState(configType, it.soundPath, it.soundPathFast, it.soundPathSlow));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "just(\n                        getTrainingVoiceStateUseCase.execute(\n                            TrainingConfigType.Normal,\n                            it.soundPath,\n                            it.soundPathFast,\n                            it.soundPathSlow\n                        )\n                    )");
        // fetchCompletion supplies its own Single, which zip subscribes to alongside the two ready
        // values.
        io.reactivex.rxjava3.core.Single j = presenter.getTrainingKeyboardUseCase.fetchCompletion(configType);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(q, "s1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(s, "s2");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(j, "s3");
        // combines item, voice state and keyboard state into one triple
        io.reactivex.rxjava3.core.Single G = io.reactivex.rxjava3.core.Single.zip(q, s, j, (t1, t2, t3) -> new kotlin.Triple<>(t1, t2, t3));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(G, "Single.zip(s1, s2, s3, F\u2026 -> Triple(t1, t2, t3) })");
        return G;
    }
}
