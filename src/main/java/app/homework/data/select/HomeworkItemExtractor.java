/*
 * Maps a Curriculum to its course id. The stateless shared INSTANCE can be reused.
 */
package app.homework.data.select;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.Curriculum;

public final class HomeworkItemExtractor implements Function {
    public static final HomeworkItemExtractor INSTANCE = new HomeworkItemExtractor();

    @Override
    public final Object apply(Object o) {
        return ((Curriculum) o).getCourseId();
    }
}
