/*
 * Decides whether a user may open a lesson. From a pair of lesson and user profile, it returns
 * true when the lesson is free or when the profile has premium permission for the flavor that the
 * checker's appFlavorProvider gives.
 */
package app.course.data.curriculum.lessongroup.lesson;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.curriculum.lessongroup.lesson.Lesson;
import app.gender.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class AccessChecker implements Function {
    public final LessonAccessChecker checker;

    public AccessChecker(LessonAccessChecker lessonAccessChecker) {
        this.checker = lessonAccessChecker;
    }

    @Override
    public final Object apply(Object obj) {
        LessonAccessChecker lessonAccessChecker = this.checker;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(lessonAccessChecker, "this$0");
        Lesson lesson = (Lesson) pair.getFirst();
        UserProfile userProfile = (UserProfile) pair.getSecond();
        // The || short-circuits, so for free lessons neither the flavor provider nor the
        // permission check is consulted.
        return Boolean.valueOf(lesson.isFree || userProfile.hasPremiumPermissionForFlavor(lessonAccessChecker.appFlavorProvider.get()));
    }
}
