/*
 * Stateless mapper, shared via INSTANCE, that turns a Lesson into a Maybe of its previous-lesson
 * id through AnswerCallable. Nothing is read until the Maybe is subscribed, and each subscription
 * reads again.
 */
package app.course.data.curriculum.lessongroup.lesson;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import app.curriculum.lessongroup.lesson.Lesson;

public final class LazyAnswerWrapper implements Function {
    public static final LazyAnswerWrapper INSTANCE = new LazyAnswerWrapper();

    public LazyAnswerWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new MaybeFromCallable(new AnswerCallable((Lesson) obj));
    }
}
