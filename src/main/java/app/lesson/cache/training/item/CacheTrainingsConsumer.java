/*
 * Consumer that stores each list it receives in the training repository's cache, keyed by the
 * training descriptor it was built with. It returns nothing and does not change the value it
 * receives.
 */
package app.lesson.cache.training.item;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class CacheTrainingsConsumer implements Consumer {
    public final TrainingDescriptorV2 trainingDescriptor;
    public final TrainingRepository trainingRepository;

    public CacheTrainingsConsumer(TrainingRepository trainingRepository, TrainingDescriptorV2 trainingDescriptorV2) {
        this.trainingRepository = trainingRepository;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final void accept(Object obj) {
        TrainingRepository trainingRepository = this.trainingRepository;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        // The raw Consumer takes Object, so the value is cast to List; a value of another type
        // fails here with ClassCastException before anything is cached.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(trainingRepository, "this$0");
        Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptor");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // put replaces any list already cached for an equal descriptor, so the most recent value
        // received is the one kept.
        trainingRepository.cache.put(trainingDescriptorV2, list);
    }
}
