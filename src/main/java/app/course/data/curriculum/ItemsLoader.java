package app.course.data.curriculum;

import b1.a.i.d.j;

import app.curriculum.Curriculum;

import d1.n.c.Intrinsics;

/**
 * Reloads every curriculum of the given curriculum's course so NextItemSelector can find the one
 * after it.
 */
public final class ItemsLoader implements j {
    public final CurriculumRepositoryHolder holder;

    public ItemsLoader(CurriculumRepositoryHolder curriculumRepositoryHolder) {
        this.holder = curriculumRepositoryHolder;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumRepositoryHolder curriculumRepositoryHolder = this.holder;
        Curriculum curriculum = (Curriculum) obj;
        Intrinsics.e(curriculumRepositoryHolder, "this$0");
        return curriculumRepositoryHolder.getMyCurriculumsService.getCurriculums(curriculum.courseId).v(new NextItemSelector(curriculum));
    }
}
