package app.course.data;

import b1.a.i.d.j;

import app.course.model2.Course;

/**
 * Maps a Course to its id, and nothing more.
 */
public final class ValueExtractor implements j {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Course) obj).id;
    }
}
