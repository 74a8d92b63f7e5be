/*
 * Maps a curriculum category response to a list of domain categories by running each item through
 * the converter, keeping the response order.
 */
package app.course.category.cache;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.course.model.category.Category;
import app.training.json.CurriculumCategoryJson;
import app.training.json.CurriculumCategoryResponse;
import kotlin.collections.CollectionsKt;

public final class CategoryListMapper implements Function<CurriculumCategoryResponse, List<Category>> {
    public final CategoryConverter converter;

    public CategoryListMapper(CategoryConverter categoryConverter) {
        this.converter = categoryConverter;
    }

    @Override
    public final List<Category> apply(CurriculumCategoryResponse obj) {
        CategoryConverter categoryConverter = this.converter;
        CurriculumCategoryResponse curriculumCategoryResponse = obj;
        Objects.requireNonNull(categoryConverter);
        Intrinsics.checkNotNullParameter(curriculumCategoryResponse, "json");
        Iterable items = curriculumCategoryResponse.getItems();
        ArrayList arrayList = null;
        // Null items leave the list null, so the requireNonNull below throws NullPointerException
        // and fails the stream; an empty items list yields an empty list instead.
        if (items != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CurriculumCategoryJson curriculumCategoryJson : (Iterable<CurriculumCategoryJson>) items) {
                // Each input gives one output, e.g. three JSON categories give three Category
                // objects in the same order.
                arrayList.add(categoryConverter.convertToDomainModel(curriculumCategoryJson));
            }
        }
        Objects.requireNonNull(arrayList);
        return arrayList;
    }
}
