/*
 * Turns a pair of a course and a possibly null category into a Single that emits the course's
 * audio collections, read through the use case's audio collection repository. The course id is
 * required; a missing category only means that no category id is passed on. The repository's
 * expiring cache and fetch supplier are used directly instead of going through the
 * AudioCollectionRepository interface, so the injected repository must be an
 * AudioCollectionRepositoryImpl.
 */
package app.audio.di;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import jp.prideno.ecp.android.foundation.RxExtensions;
import jp.prideno.ecp.android.foundation.domain.model.entity.Entity;
import jp.prideno.ecp.android.trainingcore.course.data.remote.audiocollection.repository.AudioCollectionRepositoryImpl;
import jp.prideno.ecp.android.trainingcore.course.data.remote.audiocollection.repository.FetchAudioCollectionsSupplier;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.course.collection.AudioCollectionRepository;
import app.course.model.category.Category;
import app.course.model.category.CategoryId;

public final class CollectionLoader implements Function {
    public final LoadAudioCollectionsUseCase useCase;

    public CollectionLoader(LoadAudioCollectionsUseCase loadAudioCollectionsUseCase) {
        this.useCase = loadAudioCollectionsUseCase;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        LoadAudioCollectionsUseCase loadAudioCollectionsUseCase = this.useCase;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAudioCollectionsUseCase, "this$0");
        Entity course = (Course) pair.getFirst();
        Entity category = (Category) pair.getSecond();
        AudioCollectionRepository repository = loadAudioCollectionsUseCase.audioCollectionRepository;
        CourseId courseId = (CourseId) course.id;
        // A null category gives a null category id, so the fetch is made for the course alone.
        CategoryId categoryId = category == null ? null : (CategoryId) category.id;
        // Throws ClassCastException if another AudioCollectionRepository implementation is
        // injected into the use case.
        AudioCollectionRepositoryImpl repositoryImpl = (AudioCollectionRepositoryImpl) repository;
        Objects.requireNonNull(repositoryImpl);
        // The cache is looked up by course id only, so a valid cached list is returned whatever
        // the category id is; the category id only affects a fresh fetch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseId, "courseId");
        // Uses the cached collections while valid, otherwise fetches them
        Single single = RxExtensions.switchLazySingleSourceIfEmpty(repositoryImpl.collectionExpiresCache.getValidCache(courseId), new FetchAudioCollectionsSupplier(repositoryImpl, courseId, categoryId)).B(io.reactivex.rxjava3.schedulers.Schedulers.io());
        // Fails at once if the chained call produced null; the long text is only the failure
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single,
                "override fun findAll(\n        courseId: CourseId,\n        categoryId: CategoryId?\n    ): Single<List<AudioCollection>> =\n        collectionExpiresCache.getValidCache(courseId)\n            .switchLazySingleSourceIfEmpty {\n                trainingApiClient.audioCollections(courseId.rawValue, categoryId?.rawValue)\n                    .map(AudioCollectionConverter::convertToDomainModel)\n                    .doOnSuccess { collectionExpiresCache.set(courseId, it) }\n            }\n            .subscribeOn(Schedulers.io())");
        return single;
    }
}
