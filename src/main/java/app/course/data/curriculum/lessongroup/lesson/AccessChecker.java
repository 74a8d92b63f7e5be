package app.course.data.curriculum.lessongroup.lesson;

import b1.a.i.d.j;

import d1.c;

import app.curriculum.lessongroup.lesson.Lesson;
import app.gender.UserProfile;

import d1.n.c.Intrinsics;

/**
 * Decides whether a lesson may be opened, given a pair of lesson and user profile.
 */
public final class AccessChecker implements j {
    public final LessonAccessChecker checker;

    public AccessChecker(LessonAccessChecker lessonAccessChecker) {
        this.checker = lessonAccessChecker;
    }

    @Override
    public final Object apply(Object obj) {
        LessonAccessChecker lessonAccessChecker = this.checker;
        c pair = (c) obj;
        Intrinsics.e(lessonAccessChecker, "this$0");
        Lesson lesson = (Lesson) pair.f;
        UserProfile userProfile = (UserProfile) pair.g;
        // Free lessons pass at once. The flavor provider is queried only for lessons that are not
        // free.
        return Boolean.valueOf(lesson.isFree || userProfile.hasPremiumPermissionForFlavor(lessonAccessChecker.appFlavorProvider.get()));
    }
}
