/*
 * Maps a Course to a Single of a pair holding the course and its category, found through the use
 * case's category repository by course id. When the lookup Maybe completes empty, the pair's
 * category is null.
 */
package app.audio.di;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import app.course.model2.Course;

public final class CollectionSourceMapper implements Function {
    public final LoadAudioCollectionsUseCase useCase;

    public CollectionSourceMapper(LoadAudioCollectionsUseCase loadAudioCollectionsUseCase) {
        this.useCase = loadAudioCollectionsUseCase;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        LoadAudioCollectionsUseCase loadAudioCollectionsUseCase = this.useCase;
        Course course = (Course) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAudioCollectionsUseCase, "this$0");
        // Pairs the course with its category, or with null when no category is found
        Maybe withCategory = loadAudioCollectionsUseCase.categoryRepository.findByCourseId(course.getId()).map(category -> new kotlin.Pair<>(course, category));
        // Built on every call, even when a category is found; it is emitted only if the lookup is
        // empty.
        kotlin.Pair withoutCategory = new kotlin.Pair<>(course, null);
        return withCategory.switchIfEmpty(new SingleJust<>(withoutCategory));
    }
}
