package app.lesson.rx;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

import app.curriculum.lessongroup.lesson.LessonId;
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker;
import app.relation.ServiceRelationStatus;
import b1.a.i.b.h;
import b1.a.i.b.s;
import b1.a.i.e.e.c.e;
import b1.a.i.e.e.f.q;
import d1.n.c.j;
import kotlin.NoWhenBranchMatchedException;

public final class NextLessonMapper implements b1.a.i.d.j {
    public final LessonResultPresenter presenter;

    public NextLessonMapper(LessonResultPresenter lessonResultPresenter) {
        this.presenter = lessonResultPresenter;
    }

    /**
     * Maps a (last-lesson-in-group flag, relation status) pair to a retry prompt, the same result
     * as no next lesson, or the next lesson's checks.
     */
    @Override
    public final Object apply(Object obj) {
        h result;
        LessonDescriptor lessonDescriptor;
        LessonResultPresenter lessonResultPresenter = this.presenter;
        d1.c pair = (d1.c) obj;
        j.e(lessonResultPresenter, "this$0");
        Boolean isLastLessonByLessonGroup = (Boolean) pair.f;
        ServiceRelationStatus relationStatus = (ServiceRelationStatus) pair.g;
        j.d(isLastLessonByLessonGroup, "isLastLessonByLessonGroup");
        LessonId lessonId = null;
        // The retry prompt shows at most once, because hasLessonLoaded is set here and later
        // emissions then take the else branch.
        if (isLastLessonByLessonGroup.booleanValue() && (relationStatus == ServiceRelationStatus.Related || relationStatus == ServiceRelationStatus.UnRelated) && !lessonResultPresenter.hasLessonLoaded) {
            LessonResultView lessonResultView = lessonResultPresenter.view;
            if (lessonResultView != null) {
                lessonResultView.showRetry();
                lessonResultPresenter.hasLessonLoaded = true;
                result = e.f;
            } else {
                j.l("view");
                throw null;
            }
        } else {
            LessonResultViewModel lessonResultViewModel = lessonResultPresenter.lessonResult;
            if (lessonResultViewModel != null) {
                lessonId = lessonResultViewModel.nextLessonId;
            }
            // A null lessonResult and a missing next lesson id give the same result as the retry
            // branch.
            if (lessonId == null) {
                result = e.f;
            } else {
                q nextLessonIdSingle = new q(lessonId);
                j.d(nextLessonIdSingle, "just(nextLessonId)");
                LessonAccessChecker lessonAccessChecker = lessonResultPresenter.checkCanTakeLessonUseCase;
                LessonDescriptor currentDescriptor = lessonResultPresenter.lessonDescriptor;
                if (currentDescriptor != null) {
                    j.e(lessonId, "lessonId");
                    if (currentDescriptor instanceof LessonDescriptor.FromHome) {
                        // Only the lesson id is replaced. The copy$default mask keeps the other
                        // fields from the current descriptor.
                        lessonDescriptor = LessonDescriptor.FromHome.copy$default((LessonDescriptor.FromHome) currentDescriptor, null, null, lessonId, 3);
                    } else if (currentDescriptor instanceof LessonDescriptor.FromHomework) {
                        lessonDescriptor = LessonDescriptor.FromHomework.copy$default((LessonDescriptor.FromHomework) currentDescriptor, null, null, null, lessonId, 7);
                    } else {
                        // Only FromHome and FromHomework are handled, and any other descriptor
                        // subtype throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    s accessSingle = lessonAccessChecker.isLessonAccessible(lessonDescriptor);
                    s downloadSingle = lessonResultPresenter.shouldDownloadLessonContentUseCase.execute(lessonId);
                    j.f(nextLessonIdSingle, "s1");
                    j.f(accessSingle, "s2");
                    j.f(downloadSingle, "s3");
                    // Combines the id, access check and download check into a Triple (id, access,
                    // download), as the check message shows.
                    s zipped = s.G(nextLessonIdSingle, accessSingle, downloadSingle, b1.a.i.f.b.a);
                    j.b(zipped, "Single.zip(s1, s2, s3, F\u2026 -> Triple(t1, t2, t3) })");
                    result = zipped.C();
                } else {
                    j.l("lessonDescriptor");
                    throw null;
                }
            }
        }
        return result;
    }
}
