/*
 * Flattens a list of lesson groups into one list of their lessons, keeping group order and, within
 * each group, lesson order.
 */
package app.study.progress;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.curriculum.lessongroup.LessonGroup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * レッスングループのリストから、各グループのレッスンをまとめた1つのリストにする
 */
public final class IdListMapper implements Function {
    public static final IdListMapper INSTANCE = new IdListMapper();

    @Override
    public final Object apply(Object obj) {
        Iterable it = (List) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ArrayList lessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (LessonGroup lessonGroup : (Iterable<LessonGroup>) it) {
            lessons.add(lessonGroup.getLessons());
        }
        // Example: groups holding [a, b] and [c] give [a, b, c]; duplicates are kept and an empty
        // input gives an empty list.
        return CollectionsKt.flatten(lessons);
    }
}
