/*
 * Maps a single-category response to a domain Category through the converter.
 */
package app.course.category.cache;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.course.model.category.Category;
import app.training.json.CurriculumCategoryJson;
import app.training.json.CurriculumCategoryResponseJson;

public final class CategoryResponseMapper implements Function<CurriculumCategoryResponseJson, Category> {
    public final CategoryConverter converter;

    public CategoryResponseMapper(CategoryConverter categoryConverter) {
        this.converter = categoryConverter;
    }

    @Override
    public final Category apply(CurriculumCategoryResponseJson obj) {
        CategoryConverter categoryConverter = this.converter;
        CurriculumCategoryResponseJson curriculumCategoryResponseJson = obj;
        // The converter field is checked first, so a null converter fails before the response is
        // read.
        Objects.requireNonNull(categoryConverter);
        Intrinsics.checkNotNullParameter(curriculumCategoryResponseJson, "json");
        CurriculumCategoryJson item = curriculumCategoryResponseJson.getItem();
        Category category = null;
        // A response without an item leaves category null, and the requireNonNull below then
        // throws NullPointerException, so this mapper never returns null.
        if (item != null) {
            category = categoryConverter.convertToDomainModel(item);
        }
        Objects.requireNonNull(category);
        return category;
    }
}
