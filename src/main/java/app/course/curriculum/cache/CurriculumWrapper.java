package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import app.curriculum.Curriculum;
import app.client.android.core.shared.data.json.CurriculumItemHolder;

/**
 * Converts the holder's curriculum item and returns it wrapped in a SingleJust, for steps that
 * expect a Single rather than a plain value.
 */
public final class CurriculumWrapper implements Function {
    public static final CurriculumWrapper instance = new CurriculumWrapper();

    @Override
    public final Object apply(Object obj) {
        CurriculumItemHolder curriculumItemHolder = (CurriculumItemHolder) obj;
        Curriculum convertToDomainModel = CurriculumConverter.INSTANCE.convertToDomainModel(curriculumItemHolder.item.getItem());
        return new SingleJust<>(convertToDomainModel);
    }
}
