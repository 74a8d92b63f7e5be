/*
 * Maps an incoming ItemSpec, as an RxJava Function, to a Single built from the view model's
 * dependencies, training session id and training item descriptor. Both ids are read when apply
 * runs, so they must be set before the upstream emits, and an unset one throws
 * UninitializedPropertyAccessException. The returned Single first runs NormalTrainingCallable on
 * the descriptor, then flatMaps that value through SessionTrainingLoader for the session.
 */
package app.keyphrase.listeners;

import java.util.Objects;

import app.course.lesson.item.ItemSpec;

import app.training.session.TrainingSessionId;

import app.seldarix.loading.DictationSessionDependencies;
import app.seldarix.loading.NormalTrainingCallable;
import app.seldarix.loading.SessionTrainingLoader;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel;

import keyphrase.item.KeyphraseItemId;

public final  class CreatePlayKeyphraseItemFunction
implements Function {
    public final KeyphraseTrainingViewModel viewModel;

    @Override
    public final Object apply(Object object) {
        Object object2 = this.viewModel;
        object = (ItemSpec)object;
        Intrinsics.checkNotNullParameter(object2, "this$0");
        // The dependencies fetched here go to SessionTrainingLoader. A null result is rejected by
        // Objects.requireNonNull with a NullPointerException before any Single is built.
        DictationSessionDependencies dictationSessionDependencies = ((KeyphraseTrainingViewModel)object2).getPlayKeyphraseItemUseCaseFactory();
        TrainingSessionId trainingSessionId = ((KeyphraseTrainingViewModel)object2).trainingSessionId;
        if (trainingSessionId != null) {
            TrainingItemDescriptor<KeyphraseItemId> trainingItemDescriptor = ((KeyphraseTrainingViewModel)object2).trainingItemDescriptor;
            if (trainingItemDescriptor != null) {
                Objects.requireNonNull(dictationSessionDependencies);
                Intrinsics.checkNotNullParameter(trainingSessionId, "sessionId");
                Intrinsics.checkNotNullParameter(trainingItemDescriptor, "trainingItemDescriptor");
                // NormalTrainingCallable runs only when the Single is subscribed, inside
                // SingleFromCallable, so anything it throws arrives as the Single's error rather
                // than out of apply. SessionTrainingLoader then turns the callable's value into
                // the next Single, using the dependencies and the session id.
                NormalTrainingCallable normalTrainingCallable = new NormalTrainingCallable(trainingItemDescriptor);
                Single single = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(normalTrainingCallable).flatMap(new SessionTrainingLoader(dictationSessionDependencies, trainingSessionId));
                Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            when (val descriptor = trainingItemDescriptor.trainingDescriptor) {\n                is TrainingDescriptorV2.Normal -> descriptor\n                is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()\n            }\n        }\n        .flatMap { descriptor ->\n            trainingRepository.findByLessonId(descriptor.parentDescriptor.lessonId)\n                .map { trainings ->\n                    PlayKeyphraseItemUseCaseImpl(\n                        sessionId,\n                        trainings.filterIsInstance(KeyphraseTraining::class.java)\n                            .find { it.id == descriptor.trainingId }\n                            ?: throw TrainingModuleException.NotFoundTraining(),\n                        trainingSessionV2ItemResultRepository,\n                        recordTrainingSessionV2ItemElapsedTimeService,\n                    )\n                }\n        }");
                return single;
            }
            Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
            throw null;
        }
        // The session id is checked before the descriptor, so when both are unset the exception
        // names trainingSessionId. throwUninitializedPropertyAccessException always throws, so the
        // throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
        throw null;
    }

    public CreatePlayKeyphraseItemFunction(KeyphraseTrainingViewModel keyphraseTrainingViewModel) {
        this.viewModel = keyphraseTrainingViewModel;
    }
}
