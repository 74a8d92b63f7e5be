/*
 * Given a curriculum, loads every curriculum of the same course through the holder's service. It
 * then maps that list with NextItemSelector to the entry that follows the given curriculum, or to
 * the first entry when no following one is found.
 */
package app.course.data.curriculum;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.Curriculum;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsLoader implements Function {
    public final CurriculumRepositoryHolder holder;

    public ItemsLoader(CurriculumRepositoryHolder curriculumRepositoryHolder) {
        this.holder = curriculumRepositoryHolder;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumRepositoryHolder curriculumRepositoryHolder = this.holder;
        Curriculum curriculum = (Curriculum) obj;
        Intrinsics.checkNotNullParameter(curriculumRepositoryHolder, "this$0");
        return curriculumRepositoryHolder.getMyCurriculumsService.getCurriculums(curriculum.getCourseId()).map(new NextItemSelector(curriculum));
    }
}
