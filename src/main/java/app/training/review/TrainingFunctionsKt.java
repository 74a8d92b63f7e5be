/*
 * Helpers for the lesson training screens, most taking their receiver as the first argument. Some
 * forward speaking-session timing calls to the session's statistics object, and some pick a cache
 * policy for user-profile loads. Others resolve playback frames, items and per-item results as Rx
 * streams, and create and store a result when none exists. The launch helpers match a descriptor's
 * identifier type to a start activity that gets the descriptor as an intent extra, or hand the
 * descriptor to the result listener. The remaining helpers count review states, keep or
 * reproducibly shuffle item lists, and assemble Retrofit clients against fixed or overridden base
 * URLs.
 */
package app.training.review;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.cache.CachePolicy;
import app.config.AppUrls;
import app.course.data.curriculum.UserProfileProvider;
import app.course.lesson.item.playback.FrameFinder;
import app.course.lesson.item.playback.ItemCallableMapper;
import app.course.lesson.item.playback.PlaybackUseCase;
import app.course.lesson.item.playback.TrainingItemFinder;
import app.course.marker.CourseMarker;
import app.curriculum.Curriculum;
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper;
import app.error.mapping.ResponseCallAdapterFactory;
import app.error.mapping.RxCallAdapterFactory;
import app.exercise.frame.FrameSet;
import app.exercise.frame.FrameSetId;
import app.flavor.ModelProvider;
import app.home.domain.DataSource;
import app.home.domain.HomeRepository;
import app.lesson.section.LessonSection;
import app.model.exam.AppFlavor;
import app.room.model.ValueObject;
import app.training.api2.SpeechToTextApi;
import app.training.api2.TrainingApi;
import app.training.commentary.CommentaryId;
import app.training.commentary.FrameCommentary;
import app.training.caldenix.result.CaldenixTrainingResult;
import app.training.caldenix.result.CaldenixTrainingResultId;
import app.training.listener.TrainingResultListener;
import app.training.model.TrainingConstants;
import app.training.review.session.ReviewSessionProvider;
import app.training.session.TrainingSessionId;
import app.training.speaking.session2.SpeakingSession;
import app.ui.base2.ActivityContextProvider;
import app.ui.helpers.ViewHelpers;
import app.user.api.AccountApi;
import app.user.api.CoachApi;
import app.user.api.OnboardingApi;
import app.user.api.studycontinuation.StudyContinuationApi;
import app.user.api.UserEntryApi;
import app.user.api.root.UserModuleHolder;
import app.user.profile.cache.UserProfileRepositoryImpl;
import app.util.UtilsKt;
import app.gender.PermissionMarker;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import training.entity.IdentifiedEntity;
import review.training.start.TorveRiaStartViewModel;
import training.item.review.TrainingItemReviewState;
import lesson.order.OrderMode;

import com.google.gson.GsonBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import java.time.Duration;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartActivity;

import kotlin.NoWhenBranchMatchedException;

/**
 * Has no fields, so each helper depends only on its arguments and on what it reads from AppUrls.
 */
public final class TrainingFunctionsKt {
    /**
     * Reports a pause of the given length for the current sub-item. The statistics object receives
     * the session id, the training session's id and the duration, and its Completable is returned
     * as is. A null session or duration fails the checks before statistics is touched.
     */
    public static io.reactivex.rxjava3.core.Completable finishTraining(SpeakingSession speakingSession, Duration duration) {
        Intrinsics.checkNotNullParameter(speakingSession, "this");
        Intrinsics.checkNotNullParameter(duration, "duration");
        return speakingSession.getStatistics().addSubItemPauseDuration(speakingSession.getSessionId(), speakingSession.getTrainingSession().getId(), duration);
    }

    /**
     * Builds the start-screen model for a review section. It copies the section's name and
     * description and maps the curriculum icon URL with the app flavor. It then makes three
     * separate passes over reviewStates to count wrong items, review-flagged items and items that
     * are either. The list is read and never changed.
     */
    public static final TorveRiaStartViewModel buildReviewSummary(LessonSection<?> torveRia, List<TrainingItemReviewState> reviewStates, Curriculum curriculum, AppFlavor appFlavor) {
        int i;
        int i2;
        int i3;
        Intrinsics.checkNotNullParameter(torveRia, "torveRia");
        Intrinsics.checkNotNullParameter(reviewStates, "reviewStates");
        Intrinsics.checkNotNullParameter(curriculum, "curriculum");
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        String name = torveRia.getName();
        String description = torveRia.getDescription();
        CurriculumIconViewModel model = CurriculumIconMapper.INSTANCE.create(curriculum.getIconUrl(), appFlavor);
        // Each of the three passes returns zero at once on an empty list and otherwise walks the
        // whole list. A null element yields a null flag, which equals neither FALSE nor TRUE, so a
        // null element is never counted in any pass.
        if (reviewStates.isEmpty()) {
            i = 0;
        } else {
            Iterator<TrainingItemReviewState> it = reviewStates.iterator();
            i = 0;
            while (it.hasNext()) {
                TrainingItemReviewState trainingItemReviewState = it.next();
                // Counts items whose isCorrect is false, so i ends as the number of wrong answers.
                // Review flags do not matter here.
                if ((Intrinsics.areEqual(trainingItemReviewState == null ? null : Boolean.valueOf(trainingItemReviewState.isCorrect()), Boolean.FALSE) ? 1 : 0) != 0) {
                    int i4 = i + 1;
                    // Count overflow
                    if (i4 < 0) {
                        // i4 becomes negative only when i was already Integer.MAX_VALUE.
                        // throwCountOverflow then throws an ArithmeticException instead of letting
                        // the count wrap, so the throw null after it is never reached.
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    i = i4;
                }
            }
        }
        if (reviewStates.isEmpty()) {
            i2 = 0;
        } else {
            Iterator<TrainingItemReviewState> it2 = reviewStates.iterator();
            i2 = 0;
            while (it2.hasNext()) {
                TrainingItemReviewState trainingItemReviewState2 = it2.next();
                // Counts items whose isReview is true, whatever their correctness. The same
                // overflow guard follows.
                if ((Intrinsics.areEqual(trainingItemReviewState2 == null ? null : Boolean.valueOf(trainingItemReviewState2.isReview()), Boolean.TRUE) ? 1 : 0) != 0) {
                    int i5 = i2 + 1;
                    if (i5 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    i2 = i5;
                }
            }
        }
        if (reviewStates.isEmpty()) {
            i3 = 0;
        } else {
            Iterator<TrainingItemReviewState> it3 = reviewStates.iterator();
            i3 = 0;
            while (it3.hasNext()) {
                TrainingItemReviewState trainingItemReviewState3 = it3.next();
                // Counts an item when it is wrong or flagged for review, and an item that is both
                // counts once. Example: states (wrong, no review), (right, review) and (wrong,
                // review) give i = 2, i2 = 2 and i3 = 3, since the third item is in both sets.
                if ((Intrinsics.areEqual(trainingItemReviewState3 == null ? null : Boolean.valueOf(trainingItemReviewState3.isCorrect()), Boolean.FALSE) || Intrinsics.areEqual(trainingItemReviewState3 == null ? null : Boolean.valueOf(trainingItemReviewState3.isReview()), Boolean.TRUE) ? 1 : 0) != 0) {
                    int i6 = i3 + 1;
                    if (i6 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    i3 = i6;
                }
            }
        }
        // The counts go in as wrong, review-flagged, then either. All three are ints, so swapping
        // two arguments would still compile but show the wrong numbers.
        return new TorveRiaStartViewModel(name, description, model, i, i2, i3);
    }

    /**
     * Bit 0 of the mask i forces CachePolicy.UseCache and ignores the passed policy. With the bit
     * clear, the passed policy is used unchanged. For example, i = 1 or 3 gives UseCache, and i =
     * 0 or 2 gives cachePolicy. courseMarker must really be a UserProfileProvider, or the cast
     * throws ClassCastException.
     */
    public static Single fetchWithCachePolicy(CourseMarker courseMarker, CachePolicy cachePolicy, int i, Object obj) {
        // Only the default-mask bit selects a policy; otherwise null is passed on.
        CachePolicy policy = (i & 1) != 0 ? CachePolicy.UseCache : cachePolicy;
        return ((UserProfileProvider) courseMarker).getUserProfile(policy);
    }

    /**
     * Same mask rule as fetchWithCachePolicy: bit 0 of i picks UseCache, otherwise the given
     * policy is used. The marker must be a UserProfileRepositoryImpl, or the cast throws
     * ClassCastException.
     */
    public static Single fetchScoreWithCachePolicy(PermissionMarker permissionMarker, CachePolicy cachePolicy, int i, Object obj) {
        CachePolicy policy = (i & 1) != 0 ? CachePolicy.UseCache : cachePolicy;
        return ((UserProfileRepositoryImpl) permissionMarker).getUserProfile(policy);
    }

    /**
     * Looks up one commentary frame of type T. observeResult loads the item for descriptor and
     * itemId, and a FrameFinder built from clazz and frameId maps that item to the frame. Any
     * error from either step reaches the caller through the returned Single.
     */
    public static <T extends FrameCommentary> Single<T> findFrame(final PlaybackUseCase.PlaybackScope<T> playbackScope, TrainingDescriptorV2 descriptor, FrameSetId itemId, CommentaryId frameId, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(playbackScope, "this");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(frameId, "frameId");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Single<T> v = playbackScope.observeResult(descriptor, itemId).map(new FrameFinder(clazz, frameId));
        // The long string is only the message of the NullPointerException thrown if map returned
        // null. It describes the check and is never executed.
        Intrinsics.checkNotNullExpressionValue(v, "findItem(descriptor, itemId).map { trainingItem ->\n            trainingItem.frames\n                .filterIsInstance(clazz)\n                .find { it.id == frameId }\n                ?: throw SeldaRixModuleException.InconsistencyPlayUseCase(\"not found frameId: $frameId\")\n        }");
        return v;
    }

    /**
     * Loads all items for the descriptor through the playback config. It then maps that result
     * with a TrainingItemFinder built from descriptor and itemId, giving the FrameSet for itemId.
     * The raw Single is returned under the declared element type, so whatever the finder emits
     * must be a FrameSet.
     */
    public static <T extends FrameCommentary> Single<FrameSet> findCaldenixItem(final PlaybackUseCase.PlaybackScope<T> playbackScope, TrainingDescriptorV2 descriptor, final FrameSetId itemId) {
        Intrinsics.checkNotNullParameter(playbackScope, "this");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Single single = playbackScope.getPlaybackConfig().loadItems(descriptor).map(new TrainingItemFinder(descriptor, itemId));
        Intrinsics.checkNotNullExpressionValue(single, "trainingItemRepository.findAll(descriptor)\n            .map { trainingItems ->\n                trainingItems.filterIsInstance<CaldenixTrainingItem>()\n                    .find { it.id == itemId }\n                    ?: throw SeldaRixModuleException.InconsistencyPlayUseCase(\"not found trainingId: ${descriptor.trainingId}\")\n            }");
        return single;
    }

    /**
     * Returns the stored result for itemId in the session, or creates, saves and returns a new
     * one. The lookup is a Maybe that may be empty, and the creation step is wrapped in a
     * Function0 handed to switchIfEmptyDeferred.
     */
    public static <T extends FrameCommentary> Single<CaldenixTrainingResult> findOrCreateItemResult(final PlaybackUseCase.PlaybackScope<T> playbackScope, final TrainingSessionId sessionId, final FrameSetId itemId) {
        Intrinsics.checkNotNullParameter(playbackScope, "this");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        // getAnswerList loads the session's stored results. The ItemCallableMapper built with
        // itemId turns that list into a Maybe, which switchIfEmptyDeferred then falls back from
        // when it is empty.
        Maybe h1 = playbackScope.getTimer().getAnswerList(sessionId).flatMapMaybe(new ItemCallableMapper(itemId));
        Intrinsics.checkNotNullExpressionValue(h1, "trainingSessionV2ItemResultRepository.findAllList(sessionId)\n            .flatMapMaybe {\n                Maybe.fromCallable<CaldenixTrainingItemResult> {\n                    it.filterIsInstance<CaldenixTrainingItemResult>()\n                        .find { it.trainingItemId == itemId }\n                }\n            }");
        // Creates and stores a new result when none exists for the item.
        final class CreateItemResult extends Lambda implements Function0 {
            public CreateItemResult() {
                super(0);
            }

            @Override
            public Object invoke() {
                CaldenixTrainingResultId caldenixTrainingResultId;
                String s;
                // Every invoke call draws a new id from ViewHelpers.randomUuid, so each run of the
                // fallback creates a separate result instead of reusing one.
                s = ViewHelpers.randomUuid("randomUUID().toString()");
                caldenixTrainingResultId = new CaldenixTrainingResultId(s);
                // The new result is tied to this itemId, so the lookup above finds it through the
                // same item id once it is stored.
                CaldenixTrainingResult caldenixTrainingResult = new CaldenixTrainingResult(caldenixTrainingResultId, itemId);
                // saveAnswer must complete before andThen emits the same result object. If the
                // save fails, its error goes downstream and no result is emitted.
                Single f = playbackScope.getTimer().saveAnswer(sessionId, caldenixTrainingResult).andThen(new SingleJust(caldenixTrainingResult));
                Intrinsics.checkNotNullExpressionValue(f, "trainingSessionV2ItemResultRepository.store(sessionId, itemResult)\n                    .andThen(Single.just(itemResult))");
                return f;
            }
        }
        // The lambda is passed here, not invoked, so this line itself neither makes an id nor
        // saves anything.
        return UtilsKt.switchIfEmptyDeferred(h1, new CreateItemResult());
    }

    /**
     * Forwards the session id and the training session's id to statistics.startSubItem and returns
     * its Completable unchanged.
     */
    public static io.reactivex.rxjava3.core.Completable cancelTraining(SpeakingSession speakingSession) {
        Intrinsics.checkNotNullParameter(speakingSession, "this");
        return speakingSession.getStatistics().startSubItem(speakingSession.getSessionId(), speakingSession.getTrainingSession().getId());
    }

    /**
     * Same mask rule as the other fetch helpers: bit 0 of i picks UseCache, otherwise the given
     * policy is used. dataSource must be a HomeRepository, or the cast throws ClassCastException.
     */
    public static Single fetchProfileWithCachePolicy(DataSource dataSource, CachePolicy cachePolicy, int i, Object obj) {
        CachePolicy policy = (i & 1) != 0 ? CachePolicy.UseCache : cachePolicy;
        return ((HomeRepository) dataSource).getUserProfile(policy);
    }

    /**
     * Opens the Caldenix start screen for a normal descriptor. requireContext is called twice: the
     * second context builds the intent and the first starts the activity.
     */
    public static void openCaldenixTraining(TrainingResultListener trainingResultListener, ActivityContextProvider from, TrainingDescriptorV2.Normal trainingDescriptor) {
        Intrinsics.checkNotNullParameter(trainingResultListener, "this");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Context requireContext = from.requireContext();
        Context requireContext2 = from.requireContext();
        Intrinsics.checkNotNullParameter(requireContext2, "context");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Intent intent = new Intent(requireContext2, CaldenixTrainingStartActivity.class);
        // The started activity finds the descriptor under the extra key trainingDescriptor.
        // Renaming the key on either side alone would leave the screen without its descriptor.
        intent.putExtra("trainingDescriptor", trainingDescriptor);
        requireContext.startActivity(intent);
    }

    /**
     * Opens the read-and-look-up start screen. It uses the same two-context pattern and the same
     * trainingDescriptor extra key as openCaldenixTraining.
     */
    public static void openReadAndLookUpTraining(TrainingResultListener trainingResultListener, ActivityContextProvider from, TrainingDescriptorV2.Normal trainingDescriptor) {
        Intrinsics.checkNotNullParameter(trainingResultListener, "this");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Context requireContext = from.requireContext();
        Context requireContext2 = from.requireContext();
        Intrinsics.checkNotNullParameter(requireContext2, "context");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Intent intent = new Intent(requireContext2, ReadAndLookUpTrainingStartActivity.class);
        intent.putExtra("trainingDescriptor", trainingDescriptor);
        requireContext.startActivity(intent);
    }

    /**
     * Opens the ZenveNor start screen, built the same way as the other open helpers: intent from
     * one context, start from the other, descriptor under trainingDescriptor.
     */
    public static void openZenveNorTraining(TrainingResultListener trainingResultListener, ActivityContextProvider from, TrainingDescriptorV2.Normal trainingDescriptor) {
        Intrinsics.checkNotNullParameter(trainingResultListener, "this");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Context requireContext = from.requireContext();
        Context requireContext2 = from.requireContext();
        Intrinsics.checkNotNullParameter(requireContext2, "context");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        Intent intent = new Intent(requireContext2, ZenveNorTrainingStartActivity.class);
        intent.putExtra("trainingDescriptor", trainingDescriptor);
        requireContext.startActivity(intent);
    }

    /**
     * Routes a normal descriptor by the runtime type of its training id. Fifteen identifier types
     * each start their own start activity, with the descriptor under the trainingDescriptor extra.
     * Three types go back to the listener, and any other type throws.
     */
    public static void startTrainingByType(TrainingResultListener trainingResultListener, ActivityContextProvider from, TrainingDescriptorV2.Normal trainingDescriptor) {
        Intrinsics.checkNotNullParameter(trainingResultListener, "this");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        // A null id fails every instanceof test and reaches the final throw as
        // NoWhenBranchMatchedException.
        ValueObject<?> trainingIdentifier = trainingDescriptor.getTrainingId();
        // The branches are tested top to bottom, so if one id class ever extended another, only
        // the first matching branch would run.
        if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeLecture) {
            Context requireContext = from.requireContext();
            Context requireContext2 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext2, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent = new Intent(requireContext2, LectureNormalTrainingStartActivity.class);
            intent.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext.startActivity(intent);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSpell) {
            Context requireContext3 = from.requireContext();
            Context requireContext4 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext4, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent2 = new Intent(requireContext4, IxdeTroStartActivity.class);
            intent2.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext3.startActivity(intent2);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingKindId) {
            Context requireContext5 = from.requireContext();
            Context requireContext6 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext6, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent3 = new Intent(requireContext6, DictationTrainingStartActivity.class);
            intent3.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext5.startActivity(intent3);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeId) {
            Context requireContext7 = from.requireContext();
            Context requireContext8 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext8, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent4 = new Intent(requireContext8, TorneZoTrainingStartActivity.class);
            intent4.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext7.startActivity(intent4);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeShadowing) {
            Context requireContext9 = from.requireContext();
            Context requireContext10 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext10, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent5 = new Intent(requireContext10, ShadowingTrainingStartActivity.class);
            intent5.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext9.startActivity(intent5);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeMileZa) {
            Context requireContext11 = from.requireContext();
            Context requireContext12 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext12, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent6 = new Intent(requireContext12, MileZaTrainingStartActivity.class);
            intent6.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext11.startActivity(intent6);
        } else if (trainingIdentifier instanceof TrainingIdentifier.BrateNexUnitId) {
            Context requireContext13 = from.requireContext();
            Context requireContext14 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext14, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent7 = new Intent(requireContext14, BrateNexTrainingStartActivity.class);
            intent7.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext13.startActivity(intent7);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeResponse) {
            Context requireContext15 = from.requireContext();
            Context requireContext16 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext16, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent8 = new Intent(requireContext16, ResponseTrainingStartActivity.class);
            intent8.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext15.startActivity(intent8);
        } else if (trainingIdentifier instanceof TrainingIdentifier.MultipleQuestionUnitId) {
            Context requireContext17 = from.requireContext();
            Context requireContext18 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext18, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent9 = new Intent(requireContext18, MultipleQuestionTrainingStartActivity.class);
            intent9.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext17.startActivity(intent9);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSelriRaBlank) {
            Context requireContext19 = from.requireContext();
            Context requireContext20 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext20, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent10 = new Intent(requireContext20, SelriRaBlankTrainingStartActivity.class);
            intent10.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext19.startActivity(intent10);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeLorbeZo) {
            Context requireContext21 = from.requireContext();
            Context requireContext22 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext22, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent11 = new Intent(requireContext22, LorbeZoTrainingStartActivity.class);
            intent11.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext21.startActivity(intent11);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSpeaking) {
            Context requireContext23 = from.requireContext();
            Context requireContext24 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext24, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent12 = new Intent(requireContext24, SpeakingTrainingStartActivity.class);
            intent12.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext23.startActivity(intent12);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeKeyphrase) {
            Context requireContext25 = from.requireContext();
            Context requireContext26 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext26, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent13 = new Intent(requireContext26, KeyphraseTrainingStartActivity.class);
            intent13.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext25.startActivity(intent13);
        } else if (trainingIdentifier instanceof TrainingIdentifier.FillBlankExerciseId) {
            Context requireContext27 = from.requireContext();
            Context requireContext28 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext28, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent14 = new Intent(requireContext28, WritingTextBlankTrainingStartActivity.class);
            intent14.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext27.startActivity(intent14);
        } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeWriting) {
            Context requireContext29 = from.requireContext();
            Context requireContext30 = from.requireContext();
            Intrinsics.checkNotNullParameter(requireContext30, "context");
            Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
            Intent intent15 = new Intent(requireContext30, WritingTrainingStartActivity.class);
            intent15.putExtra("trainingDescriptor", trainingDescriptor);
            requireContext29.startActivity(intent15);
        } else if (trainingIdentifier instanceof TrainingIdentifier.LessonId) {
            // The last three identifier types launch nothing here. The listener receives the
            // origin and the descriptor and decides what happens: review for LessonId, skip for
            // ExerciseIdentityValue, start for external trainings.
            trainingResultListener.onTrainingReview(from, trainingDescriptor);
        } else if (trainingIdentifier instanceof TrainingIdentifier.ExerciseIdentityValue) {
            trainingResultListener.onTrainingSkip(from, trainingDescriptor);
        } else {
            // Any identifier type not tested above lands here and throws, so a new identifier type
            // needs its own branch before it can be launched.
            if (!(trainingIdentifier instanceof TrainingIdentifier.TrainingTypeExternal)) {
                throw new NoWhenBranchMatchedException();
            }
            trainingResultListener.onTrainingStart(from, trainingDescriptor);
        }
    }

    /**
     * Asks the listener to open the training, then finishes the calling activity.
     */
    public static void startTrainingAndFinish(TrainingResultListener trainingResultListener, ActivityContextProvider from, TrainingDescriptorV2.Normal trainingDescriptor) {
        Intrinsics.checkNotNullParameter(trainingResultListener, "this");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(trainingDescriptor, "trainingDescriptor");
        trainingResultListener.openTraining(from, trainingDescriptor);
        // The finish runs only after openTraining returns without throwing. The finished activity
        // is taken off the back stack, so Back from the new screen skips it. requireActivity is
        // expected to throw rather than return null when no activity is attached.
        from.requireActivity().finish();
    }

    /**
     * Returns the items in the order set by the order mode. The first mode keeps them as given.
     * The second shuffles them reproducibly per training session id. Any other mode throws.
     */
    public static <T extends IdentifiedEntity<?>> List<T> orderItems(ReviewSessionProvider reviewSessionProvider, List<? extends T> items, OrderMode trainingOrderMode, ValueObject<String> trainingSessionId) {
        List<T> shuffled;
        Intrinsics.checkNotNullParameter(reviewSessionProvider, "this");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(trainingOrderMode, "trainingOrderMode");
        Intrinsics.checkNotNullParameter(trainingSessionId, "trainingSessionId");
        // Dispatch uses the enum's declaration position: 0 keeps the order and 1 shuffles.
        // Reordering or inserting OrderMode constants would change which behavior each mode gets.
        int ordinal = trainingOrderMode.ordinal();
        if (ordinal == 0) {
            // Returns the caller's own list under a cast, without copying it, so later changes to
            // it are seen by both sides.
            return (List<T>) (List) items;
        }
        if (ordinal == 1) {
            // Seeded by the session id so the order stays stable within a session.
            Random random = new Random(trainingSessionId.getRawValue().hashCode());
            Intrinsics.checkNotNullParameter(items, "$this$shuffled");
            Intrinsics.checkNotNullParameter(random, "random");
            // Shuffling a copy leaves the caller's list untouched, and the copy is what the method
            // returns. An empty or single-item list comes back as an equal copy.
            shuffled = CollectionsKt.toMutableList(items);
            // Shuffles the copy in place, using the seeded random, and returns
            // that list.
            Collections.shuffle(shuffled, random);
            return shuffled;
        }
        // Reached for any ordinal other than 0 or 1.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the UserEntryApi client. The steps form a chain. The resolved base URL and
     * okHttpClient go to buildGsonConverter. Its converter goes to addAdapterAndWrap with the
     * builder's converter list, and that result goes to addItemAndWrap with the call adapter list.
     * The resulting Rx factory and the builder go to createService, whose result is cast to
     * UserEntryApi.
     */
    public static UserEntryApi provideCoachingApiClient(UserModuleHolder userModuleHolder, OkHttpClient okHttpClient) {
        Objects.requireNonNull(userModuleHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        // When AppUrls.urlOverride is set, the literal below keeps its path but takes the
        // override's scheme, host and port.
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://coach-api.example/coach-api/", "rawUrl");
        }
        // buildGsonConverter receives the base URL and the client, and returns the converter factory
        // that is registered next.
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://coach-api.example/coach-api/"), okHttpClient);
        // Each helper call takes the factory returned by the step before it, so the calls cannot
        // be reordered.
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        // createService gets the call adapter list, the Rx factory and the builder together. Its
        // result is cast, so it must implement UserEntryApi or the cast throws ClassCastException.
        // The last string is only a message argument.
        return (UserEntryApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, UserEntryApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.COACHING)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(CoachingApiClient::class.java)");
    }

    /**
     * Builds the OnboardingApi client. The base URL is chosen by the flavor's position in its
     * enum, then resolved. Unlike the other provide methods, this one wires the builder inline: it
     * sets the base URL, client and a default Gson converter itself and registers the Rx factory
     * explicitly before build.
     */
    public static OnboardingApi provideFirebaseConfigApiClient(UserModuleHolder userModuleHolder, OkHttpClient okHttpClient, ModelProvider appFlavorProvider) {
        String baseUrl;
        Objects.requireNonNull(userModuleHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(appFlavorProvider, "appFlavorProvider");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(appFlavorProvider, "appFlavorProvider");
        // Ordinals 0, 1 and 4 share one base URL, while 2 and 3 each get their own. Reordering the
        // flavor enum would silently move flavors to other hosts.
        int ordinal = appFlavorProvider.get().ordinal();
        if (ordinal == 0) {
            if (AppUrls.urlOverride != null) {
                Intrinsics.checkNotNullParameter("https://app-config.example/", "rawUrl");
            }
            baseUrl = AppUrls.resolve("https://app-config.example/");
        } else if (ordinal == 1) {
            if (AppUrls.urlOverride != null) {
                Intrinsics.checkNotNullParameter("https://app-config.example/", "rawUrl");
            }
            baseUrl = AppUrls.resolve("https://app-config.example/");
        } else if (ordinal == 2) {
            if (AppUrls.urlOverride != null) {
                Intrinsics.checkNotNullParameter("https://business-config.example/", "rawUrl");
            }
            baseUrl = AppUrls.resolve("https://business-config.example/");
        } else if (ordinal == 3) {
            if (AppUrls.urlOverride != null) {
                Intrinsics.checkNotNullParameter("https://everyday-config.example/", "rawUrl");
            }
            baseUrl = AppUrls.resolve("https://everyday-config.example/");
        } else if (ordinal == 4) {
            if (AppUrls.urlOverride != null) {
                Intrinsics.checkNotNullParameter("https://app-config.example/", "rawUrl");
            }
            baseUrl = AppUrls.resolve("https://app-config.example/");
        } else {
            // A flavor beyond the five handled positions throws before any builder is created.
            throw new NoWhenBranchMatchedException();
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's build throws without a base URL, so baseUrl must be set before build, as it
        // is here.
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        // Uses a Gson instance with default settings. The converter and call adapter chain below
        // matches the other provide methods.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().create());
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        // Retrofit tries call adapter factories in the order they were added. The Rx factory goes
        // after whatever addItemAndWrap put into builder.callAdapterFactories().
        builder.callAdapterFactories().add(rxCallAdapterFactory);
        // Retrofit creates the OnboardingApi implementation only after the base URL, client,
        // converter chain and Rx factory are all on the builder.
        OnboardingApi onboardingApi = builder.build().create(OnboardingApi.class);
        // The string is only the message used if create returned null. It is never evaluated as
        // code.
        Intrinsics.checkNotNullExpressionValue(onboardingApi, "when (appFlavorProvider.get()) {\n                AppFlavor.TOEIC -> EcpEnv.Url.ApiBase.TOEIC_FIREBASE\n                AppFlavor.FourSkills -> EcpEnv.Url.ApiBase.FOUR_SKILLS_FIREBASE\n                AppFlavor.Biz -> EcpEnv.Url.ApiBase.BIZ_FIREBASE\n                AppFlavor.Everyday -> EcpEnv.Url.ApiBase.EVERYDAY_FIREBASE\n                AppFlavor.Student -> EcpEnv.Url.ApiBase.STUDENT_FIREBASE\n            }.let { baseUrl: String ->\n                Retrofit.Builder()\n                    .baseUrl(baseUrl)\n                    .client(okHttpClient)\n                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n                    // es-server\u3067\u306f\u306a\u3044\u304c, \u7279\u306b\u56f0\u308b\u3053\u3068\u3082\u306a\u3044\u306e\u3067, \u7d71\u4e00\u6027\u306e\u305f\u3081\u306b\u3053\u308c\u3089\u3092\u30bb\u30c3\u30c8\u3059\u308b\n                    .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n                    .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n                    .build()\n                    .create(AppTypeFirebaseConfigApiClient::class.java)\n            }");
        return onboardingApi;
    }

    /**
     * Builds the CoachApi client through the same helper chain as provideCoachingApiClient,
     * against its own base URL. The result of createService is cast to CoachApi.
     */
    public static CoachApi providePaymentApiClient(UserModuleHolder userModuleHolder, OkHttpClient okHttpClient) {
        Objects.requireNonNull(userModuleHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://payment-api.example/payment-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://payment-api.example/payment-api/"), okHttpClient);
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        return (CoachApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, CoachApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.PAYMENT)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(PaymentApiClient::class.java)");
    }

    /**
     * Builds the StudyContinuationApi client with the same helper chain. It resolves the same base
     * URL literal as provideAccountApiClient, so both clients point at one host and change
     * together under an override.
     */
    public static StudyContinuationApi provideStudyContinuationApiClient(UserModuleHolder userModuleHolder, OkHttpClient okHttpClient) {
        Objects.requireNonNull(userModuleHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://account-api.example/account-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://account-api.example/account-api/"), okHttpClient);
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        return (StudyContinuationApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, StudyContinuationApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.ACCOUNT)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(StudyContinuationApiClient::class.java)");
    }

    /**
     * Builds the TrainingApi client through the same chain of helpers. trainingConstants is only
     * checked for null, and the base URL comes from the fixed literal and AppUrls.
     */
    public static TrainingApi provideSeldaRixApiClient(TrainingConstants trainingConstants, OkHttpClient okHttpClient) {
        Objects.requireNonNull(trainingConstants);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://study-api.example/study-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://study-api.example/study-api/"), okHttpClient);
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        return (TrainingApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, TrainingApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.STUDY)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(SeldaRixApiClient::class.java)");
    }

    /**
     * Builds the AccountApi client through the same helper chain as the other provide methods. The
     * result of createService is cast to AccountApi.
     */
    public static AccountApi provideAccountApiClient(UserModuleHolder userModuleHolder, OkHttpClient okHttpClient) {
        Objects.requireNonNull(userModuleHolder);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://account-api.example/account-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder, AppUrls.resolve("https://account-api.example/account-api/"), okHttpClient);
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        return (AccountApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, AccountApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.ACCOUNT)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(AccountApiClient::class.java)");
    }

    /**
     * Builds the SpeechToTextApi client through the same helper chain against its own base URL,
     * which Retrofit requires to end with a slash. The result is cast to SpeechToTextApi.
     */
    public static SpeechToTextApi provideVoiceRecognitionApiClient(TrainingConstants trainingConstants, OkHttpClient okHttpClient) {
        Objects.requireNonNull(trainingConstants);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Retrofit.Builder builder = new Retrofit.Builder();
        if (AppUrls.urlOverride != null) {
            Intrinsics.checkNotNullParameter("https://voice-recognition-api.example/voice-recognition-api/", "rawUrl");
        }
        GsonConverterFactory converterFactory = ViewHelpers.buildGsonConverter(builder,
                AppUrls.resolve("https://voice-recognition-api.example/voice-recognition-api/"), okHttpClient);
        ResponseCallAdapterFactory responseCallAdapterFactory = ViewHelpers.addAdapterAndWrap(builder.converterFactories(), converterFactory, null);
        RxCallAdapterFactory rxCallAdapterFactory = ViewHelpers.addItemAndWrap(builder.callAdapterFactories(), responseCallAdapterFactory, null);
        return (SpeechToTextApi) ViewHelpers.createService(builder.callAdapterFactories(), rxCallAdapterFactory, builder, SpeechToTextApi.class,
                "Builder()\n            .baseUrl(EcpEnv.Url.ApiBase.VOICE_RECOGNITION)\n            .client(okHttpClient)\n            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))\n            .addCallAdapterFactory(EsServerExceptionDecodableCoroutineCallAdapterFactory.create())\n            .addCallAdapterFactory(EsServerExceptionDecodableRxCallAdapterFactory.create())\n            .build()\n            .create(VoiceRecognitionApiClient::class.java)");
    }

    /**
     * Sets the view's activated flag, which Android exposes to state-list drawables and colors as
     * state_activated.
     */
    public static final void setViewActivated(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setActivated(z);
    }

    /**
     * Forwards the session id and the training session's id to statistics.finishSubItem and
     * returns that Completable unchanged.
     */
    public static io.reactivex.rxjava3.core.Completable pauseTraining(SpeakingSession speakingSession) {
        Intrinsics.checkNotNullParameter(speakingSession, "this");
        return speakingSession.getStatistics().finishSubItem(speakingSession.getSessionId(), speakingSession.getTrainingSession().getId());
    }
}
