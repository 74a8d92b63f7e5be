/*
 * Maps a single-curriculum response to its domain Curriculum by converting the wrapped item with
 * the shared CurriculumConverter; unlike CurriculumWrapper, it returns the value itself.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;

import app.training.json.CurriculumResponseJson;

public final class CurriculumUnwrapper implements Function {
    public static final CurriculumUnwrapper instance = new CurriculumUnwrapper();

    @Override
    public final Object apply(Object obj) {
        CurriculumResponseJson curriculumResponseJson = (CurriculumResponseJson) obj;
        CurriculumConverter curriculumConverter = CurriculumConverter.INSTANCE;
        return curriculumConverter.convertToDomainModel(curriculumResponseJson.getItem());
    }
}
