/*
 * Decides what follows a lesson result, given a pair of whether the lesson is the last in its
 * group and the support relation status. If the lesson is last in its group, the status is Related
 * or UnRelated, and no lesson has loaded yet, it shows a retry prompt, marks the presenter as
 * loaded and yields an empty Maybe. Otherwise it yields an empty Maybe when there is no next
 * lesson id, or a Maybe of a Triple holding the next lesson id, its accessibility and its download
 * state. The view and lessonDescriptor fields must be set whenever the branch that reads them is
 * taken.
 */
package app.lesson.rx;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

import app.curriculum.lessongroup.lesson.LessonId;
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker;
import app.alnotra.account.support.AlnoTraSupportStatus;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class NextLessonMapper implements io.reactivex.rxjava3.functions.Function {
    public final LessonResultPresenter presenter;

    public NextLessonMapper(LessonResultPresenter lessonResultPresenter) {
        this.presenter = lessonResultPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Maybe result;
        LessonDescriptor lessonDescriptor;
        LessonResultPresenter lessonResultPresenter = this.presenter;
        kotlin.Pair pair = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(lessonResultPresenter, "this$0");
        Boolean isLastLessonByLessonGroup = (Boolean) pair.getFirst();
        AlnoTraSupportStatus relationStatus = (AlnoTraSupportStatus) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(isLastLessonByLessonGroup, "isLastLessonByLessonGroup");
        LessonId lessonId = null;
        // Setting hasLessonLoaded in this branch means a later pair meeting the same conditions
        // skips the prompt: a first (true, Related) gives a retry and an empty result, and a
        // second (true, Related) goes on to the next-lesson lookup. A status other than Related or
        // UnRelated always takes the lookup path.
        if (isLastLessonByLessonGroup.booleanValue() && (relationStatus == AlnoTraSupportStatus.Related || relationStatus == AlnoTraSupportStatus.UnRelated) && !lessonResultPresenter.hasLessonLoaded) {
            LessonResultView lessonResultView = lessonResultPresenter.view;
            if (lessonResultView != null) {
                lessonResultView.showRetry();
                lessonResultPresenter.hasLessonLoaded = true;
                result = MaybeEmpty.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            // A missing lessonResult is treated like having no next lesson, giving an empty result
            // rather than an error.
            LessonResultViewModel lessonResultViewModel = lessonResultPresenter.lessonResult;
            if (lessonResultViewModel != null) {
                lessonId = lessonResultViewModel.getNextLessonId();
            }
            if (lessonId == null) {
                result = MaybeEmpty.INSTANCE;
            } else {
                SingleJust nextLessonIdSingle = new SingleJust(lessonId);
                Intrinsics.checkNotNullExpressionValue(nextLessonIdSingle, "just(nextLessonId)");
                LessonAccessChecker lessonAccessChecker = lessonResultPresenter.checkCanTakeLessonUseCase;
                LessonDescriptor currentDescriptor = lessonResultPresenter.lessonDescriptor;
                if (currentDescriptor != null) {
                    Intrinsics.checkNotNullParameter(lessonId, "lessonId");
                    // Only the lesson id changes; the course and curriculum ids, and for homework
                    // also the homework id, carry over, so access is checked for the next lesson
                    // in the same context. Any other descriptor subtype throws
                    // NoWhenBranchMatchedException.
                    if (currentDescriptor instanceof LessonDescriptor.FromHome) {
                        lessonDescriptor = ((LessonDescriptor.FromHome) currentDescriptor).copy(currentDescriptor.getCourseId(), currentDescriptor.getCurriculumId(), lessonId);
                    } else if (currentDescriptor instanceof LessonDescriptor.FromHomework) {
                        lessonDescriptor = ((LessonDescriptor.FromHomework) currentDescriptor).copy(currentDescriptor.getCourseId(), ((LessonDescriptor.FromHomework) currentDescriptor).getHomeworkId(), currentDescriptor.getCurriculumId(), lessonId);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Single accessSingle = lessonAccessChecker.isLessonAccessible(lessonDescriptor);
                    Single downloadSingle = lessonResultPresenter.shouldDownloadLessonContentUseCase.isLessonDownloaded(lessonId);
                    Intrinsics.checkParameterIsNotNull(nextLessonIdSingle, "s1");
                    Intrinsics.checkParameterIsNotNull(accessSingle, "s2");
                    Intrinsics.checkParameterIsNotNull(downloadSingle, "s3");
                    // Single.zip emits one Triple only after all three Singles succeed; if either
                    // the access check or the download check fails, the whole result fails.
                    Single zipped = Single.zip(nextLessonIdSingle, accessSingle, downloadSingle, (t1, t2, t3) -> new kotlin.Triple<>(t1, t2, t3));
                    Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, F\u2026 -> Triple(t1, t2, t3) })");
                    // toMaybe turns the zipped success into a single-item Maybe, matching the
                    // empty Maybe returned by the other branches.
                    result = zipped.toMaybe();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lessonDescriptor");
                    throw null;
                }
            }
        }
        return result;
    }
}
