/*
 * Converts a single-curriculum response into a domain Curriculum and returns it in a Single that
 * emits it at once. This suits operators such as flatMap that expect a source rather than a plain
 * value.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import app.curriculum.Curriculum;
import app.training.json.CurriculumResponseJson;

public final class CurriculumWrapper implements Function {
    public static final CurriculumWrapper instance = new CurriculumWrapper();

    @Override
    public final Object apply(Object obj) {
        CurriculumResponseJson curriculumItemHolder = (CurriculumResponseJson) obj;
        Curriculum convertToDomainModel = CurriculumConverter.INSTANCE.convertToDomainModel(curriculumItemHolder.getItem());
        return new SingleJust<>(convertToDomainModel);
    }
}
