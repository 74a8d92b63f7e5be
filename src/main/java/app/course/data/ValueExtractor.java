/*
 * Stateless RxJava mapping function, shared through INSTANCE, that turns each Course it receives
 * into that course's id; input that is not a Course throws ClassCastException.
 */
package app.course.data;

import io.reactivex.rxjava3.functions.Function;

import app.course.model2.Course;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Course) obj).getId();
    }
}
