/*
 * Maps a dictation item to a Single that emits a Triple: the item, its voice state and a keyboard
 * completion value. The voice state is built at once from the item's normal, fast and slow sound
 * paths with LessonType.Normal. The keyboard value comes from the presenter's
 * getTrainingKeyboardUseCase for the same lesson type.
 */
package app.dictation.listeners;

import java.util.Objects;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

import lesson.type.LessonType;
import app.training.playback.PlaybackFactory;
import dictation.training.item.DictationTrainingItem;

public final class DictationTrainingVoiceStateMapper implements Function<Object, Single<Object>> {

    public final DictationTrainingPresenter presenter;

    public DictationTrainingVoiceStateMapper(DictationTrainingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Single<Object> apply(Object obj) {
        DictationTrainingPresenter presenter = this.presenter;
        // The input is cast without a check, so anything other than a DictationTrainingItem throws
        // ClassCastException. A null item throws NullPointerException with the message "item is
        // null".
        DictationTrainingItem dictationTrainingItem = (DictationTrainingItem) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Objects.requireNonNull(dictationTrainingItem, "item is null");
        SingleJust onAssembly = new SingleJust<>(dictationTrainingItem);
        Intrinsics.checkNotNullExpressionValue(onAssembly, "just(it)");
        PlaybackFactory playbackFactory = presenter.getTrainingVoiceStateUseCase;
        LessonType lessonType = LessonType.Normal;
        // createState runs now, when apply is called, not when the returned Single is subscribed.
        // Any exception it throws escapes from apply itself.
        Single onAssembly2 = Single.just(playbackFactory.createState(lessonType, dictationTrainingItem.soundPath, dictationTrainingItem.soundPathFast, dictationTrainingItem.soundPathSlow));
        Intrinsics.checkNotNullExpressionValue(onAssembly2, "just(\n                        getTrainingVoiceStateUseCase.execute(\n                            TrainingConfigType.Normal,\n                            it.soundPath,\n                            it.soundPathFast,\n                            it.soundPathSlow\n                        )\n                    )");
        // This Single is zipped below with the other two. If it fails, the returned Single fails
        // and no Triple is emitted.
        Single onAssembly3 = presenter.getTrainingKeyboardUseCase.fetchCompletion(lessonType);
        Intrinsics.checkParameterIsNotNull(onAssembly, "s1");
        Intrinsics.checkParameterIsNotNull(onAssembly2, "s2");
        Intrinsics.checkParameterIsNotNull(onAssembly3, "s3");
        // zips the item, its voice state and the keyboard state into a Triple
        Single onAssembly4 = Single.zip(onAssembly, onAssembly2, onAssembly3, (t1, t2, t3) -> new kotlin.Triple<>(t1, t2, t3));
        Intrinsics.checkExpressionValueIsNotNull(onAssembly4, "Single.zip(s1, s2, s3, F\u2026 -> Triple(t1, t2, t3) })");
        return onAssembly4;
    }
}
