/*
 * Given a training descriptor, builds one Single that waits for the user's click and five
 * condition Singles, then merges them into a ScreenFlagHolder through FlagCombiner. Two conditions
 * read the user profile, one asks the continuous learning days use case, and two look the training
 * up by descriptor and map it. Every source comes from a use case held by the presenter, so those
 * fields must be in place before this runs. zip emits only once all six sources succeed, and it
 * fails as soon as any one of them fails.
 */
package app.training.feedback.screen2;

import java.util.Objects;

import app.trailer.lookup.CompletedTrailerMapper;
import app.trailer.lookup.TrainingRepositoryHolder;
import app.training.navigation.ProfileGate;
import app.training.navigation.UserAndFlavorHolder;
import app.training.holder.AudioTrainingPredicate;
import app.training.holder.ReviewPromotionState;
import app.training.holder.ReviewPromptCondition;
import app.training.review.TrainingFunctionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ResultStateZipper implements Function<Object, io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder>> {
    /**
     * This is the first zip source; because zip needs a value from each source, no flags reach
     * later stages until this click Single emits.
     */
    public final Single clickEvent;
    public final FeedbackPresenter presenter;

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder> apply(final Object obj) {
        Single clickEvent = this.clickEvent;
        FeedbackPresenter presenter = this.presenter;
        TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) obj;
        Intrinsics.checkNotNullParameter(clickEvent, "$clickEvent");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The use case field is cast to ReviewPromotionState, so a different runtime type throws
        // ClassCastException here.
        ReviewPromotionState reviewCondition = (ReviewPromotionState) presenter.checkShowReviewDialogUseCase;
        // The profile fetch gets null, 1 and null for its remaining arguments, and
        // ReviewPromptCondition maps the profile using the review use case.
        Single s1 = TrainingFunctionsKt.fetchProfileWithCachePolicy(reviewCondition.getUserLocalClient(), null, 1, null).map(new ReviewPromptCondition(reviewCondition));
        Intrinsics.checkNotNullExpressionValue(s1, "userLocalClient.getUserProfile()\n            .map { userProfile ->\n                listOf(\n                    promoteReviewPreference.promoteReviewState != PromoteReviewState.NEVER_AGAIN,\n                    permissionCondition(userProfile),\n                    trainingCompleteCountCondition()\n                ).all { it }\n            }");
        Single s2 = presenter.getCheckShowContinuousLearningDaysDialogUseCase().getSelveRixLocalClient().getCheckShowContinuousLearningDaysDialogUseCase().isContinuousLearningVisible();
        app.training.holder.TrainingRepositoryHolder retryCondition = presenter.checkShouldMoveToBrineRoUseCase;
        Intrinsics.checkNotNullExpressionValue(normal, "trainingDescriptor");
        // requireNonNull throws NullPointerException if this use case field is null, before any
        // repository lookup starts.
        Objects.requireNonNull(retryCondition);
        Intrinsics.checkNotNullParameter(normal, "trainingDescriptor");
        // s3 and s4 are two separate findByDescriptor lookups on the same descriptor, each mapped
        // by its own mapper.
        Single s3 = retryCondition.getTrainingRepository().findByDescriptor(normal).map(AudioTrainingPredicate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(s3, "trainingRepository.find(trainingDescriptor)\n            .map { training ->\n                (training as? CompositionTraining)\n                    ?.hasBrineRo()\n                    ?: false\n            }");
        TrainingRepositoryHolder trailerRepositoryHolder = presenter.checkShouldMoveToTelbeZaUseCase;
        Objects.requireNonNull(trailerRepositoryHolder);
        Intrinsics.checkNotNullParameter(normal, "trainingDescriptor");
        Single s4 = trailerRepositoryHolder.getTrainingRepository().findByDescriptor(normal).map(CompletedTrailerMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(s4, "trainingRepository.find(trainingDescriptor)\n            .map { training ->\n                when (training) {\n                    is HasTrailer ->\n                        training.hasTrailer()\n                    else ->\n                        false\n                }\n            }");
        UserAndFlavorHolder userAndFlavorHolder = presenter.checkShouldShowPremiumEntranceUseCase;
        // s5 reads the profile the same way as s1, with the same extra arguments, but maps it
        // through ProfileGate.
        Single s5 = TrainingFunctionsKt.fetchProfileWithCachePolicy(userAndFlavorHolder.userLocalClient, null, 1, null).map(new ProfileGate(userAndFlavorHolder));
        Intrinsics.checkNotNullExpressionValue(s5, "userLocalClient.getUserProfile()\n            .map { userProfile ->\n                !userProfile.hasCurrentAppPermission(appFlavorProvider.get()) && !userProfile.hasOrganizationTrialMember(appFlavorProvider.get())\n            }");
        // Combines the click event with all dialog and screen flags
        Single s6 = Single.zip(clickEvent, s1, s2, s3, s4, s5, new FlagCombiner());
        Intrinsics.checkExpressionValueIsNotNull(s6, "Single.zip(s1, s2, s3, s\u20261, t2, t3, t4, t5, t6) })");
        // FlagCombiner receives the values in source order, the click first and then s1 to s5, so
        // reordering the sources changes which flag each value fills.
        return s6;
    }

    public ResultStateZipper(final Single clickEvent, final FeedbackPresenter presenter) {
        this.clickEvent = clickEvent;
        this.presenter = presenter;
    }
}
