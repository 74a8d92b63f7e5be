/*
 * Finishes the current fill-blank item when its finish button is clicked, and it takes one of two
 * paths. A locked item is handled by asking the view model to finish the id that nextItemId
 * returns. For a Normal training, one RxJava chain commits the stopwatch time as pause duration,
 * records the item and action as finished, and then requests session feedback, and the chain is
 * subscribed here. The chain reads the view model fields trainingUseCase, itemUseCase,
 * trainingSessionId, trainingItemId and trainingItemDescriptor, which must be set before the
 * click. Its Disposable goes into the view model's composite.
 */
package app.training.writingtextblank.commentary;

import android.view.View;

import java.time.Duration;

import java.util.Objects;

import app.course.lesson.item.ItemDescriptor;
import app.course.lesson.item.speaking.FeedbackRequestFunction;
import app.course.lesson.item.speaking.SpeakingStateHolder;
import app.exercise.filling.item.FillBlankItemId;
import app.session.timing.item.ItemTimingRepository;
import app.training.pause.PausableTarget;
import app.training.session.TrainingSessionId;
import app.ui.handler.Stopwatch;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class FinishClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingCommentaryFragment fragment;

    public FinishClickListener(WritingTextBlankTrainingCommentaryFragment writingTextBlankTrainingCommentaryFragment) {
        this.fragment = writingTextBlankTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = WritingTextBlankTrainingCommentaryFragment.DEFAULT_INDEX;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            WritingTextBlankTrainingCommentaryViewModel viewModel2 = this.fragment.getViewModel();
            // This is the field that ResultConsumer assigns. While it is null the click does
            // nothing at all.
            ItemDescriptor<FillBlankItemId> trainingUseCase = viewModel2.trainingUseCase;
            viewModel2.checkNotNull(trainingUseCase);
            if (trainingUseCase != null) {
                FillBlankItemId fillBlankItemId2 = viewModel2.trainingItemId;
                if (fillBlankItemId2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
                    throw null;
                }
                // For a locked item no timing or feedback is recorded. finishItem gets the id that
                // nextItemId returns for the current item, not the current id itself.
                if (trainingUseCase.isLocked(fillBlankItemId2)) {
                    FillBlankItemId fillBlankItemId3 = viewModel2.trainingItemId;
                    if (fillBlankItemId3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
                        throw null;
                    }
                    viewModel2.finishItem(trainingUseCase.nextItemId(fillBlankItemId3));
                } else {
                    TrainingItemDescriptor trainingItemDescriptor = viewModel2.trainingItemDescriptor;
                    if (trainingItemDescriptor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                        throw null;
                    }
                    TrainingDescriptorV2 trainingDescriptorV2 = trainingItemDescriptor.getTrainingDescriptor();
                    // Only Normal training goes on to the commit. Review throws
                    // NotSupportedTorveRia, and any other subtype falls through and does
                    // nothing.
                    if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Normal) {
                        TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) trainingDescriptorV2;
                        // The pause record may be null, and its target is cast to Stopwatch. With
                        // no record or no stopwatch the click ends here without recording
                        // anything.
                        PausableTarget pausableTarget = viewModel2.getPauseDurationRecord();
                        Stopwatch stopwatch;
                        if (pausableTarget == null) {
                            stopwatch = null;
                        } else {
                            stopwatch = (Stopwatch) pausableTarget.target;
                        }
                        viewModel2.checkNotNull(stopwatch);
                        if (stopwatch != null) {
                            // elapsed is read as milliseconds, so an elapsed of 2500 becomes a
                            // pauseDuration of 2.5 seconds. That same Duration goes to both
                            // delayCompletion and addItemPauseDuration.
                            Duration ofMillis = Duration.ofMillis(stopwatch.elapsed);
                            ItemDescriptor<FillBlankItemId> trainingUseCase2 = viewModel2.trainingUseCase;
                            viewModel2.checkNotNull(trainingUseCase2);
                            if (trainingUseCase2 != null) {
                                // Here itemUseCase is read as an ItemTimingRepository. If it is
                                // null, nothing is recorded and no feedback is requested.
                                ItemTimingRepository itemUseCase = viewModel2.itemUseCase;
                                viewModel2.checkNotNull(itemUseCase);
                                if (itemUseCase != null) {
                                    // concatArray subscribes these four one after another, each
                                    // only after the previous one completes: pause total, item
                                    // pause, item finish, then action completion. If any of them
                                    // fails, the later ones are not run, feedback is never
                                    // requested, and the error goes to the error callback below.
                                    io.reactivex.rxjava3.core.CompletableSource[] sources = new io.reactivex.rxjava3.core.CompletableSource[4];
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofMillis, "pauseDuration");
                                    sources[0] = trainingUseCase2.delayCompletion(ofMillis);
                                    TrainingSessionId trainingSessionId = viewModel2.trainingSessionId;
                                    if (trainingSessionId == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                                        throw null;
                                    }
                                    FillBlankItemId fillBlankItemId4 = viewModel2.trainingItemId;
                                    if (fillBlankItemId4 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
                                        throw null;
                                    }
                                    sources[1] = itemUseCase.addItemPauseDuration(trainingSessionId, fillBlankItemId4, ofMillis);
                                    TrainingSessionId trainingSessionId2 = viewModel2.trainingSessionId;
                                    if (trainingSessionId2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                                        throw null;
                                    }
                                    FillBlankItemId fillBlankItemId5 = viewModel2.trainingItemId;
                                    if (fillBlankItemId5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
                                        throw null;
                                    }
                                    sources[2] = itemUseCase.finishItem(trainingSessionId2, fillBlankItemId5);
                                    sources[3] = trainingUseCase2.completeAction();
                                    io.reactivex.rxjava3.core.Completable c = io.reactivex.rxjava3.core.Completable.concatArray(sources);
                                    SpeakingStateHolder speakingStateHolder = viewModel2.getFeedbackUseCase();
                                    TrainingSessionId trainingSessionId3 = viewModel2.trainingSessionId;
                                    if (trainingSessionId3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                                        throw null;
                                    }
                                    TrainingItemDescriptor trainingItemDescriptor2 = viewModel2.trainingItemDescriptor;
                                    if (trainingItemDescriptor2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                                        throw null;
                                    }
                                    // The descriptor field is read again here. The Review and
                                    // fallback branches below are reached only if its training
                                    // descriptor is no longer Normal by this point.
                                    TrainingDescriptorV2 trainingDescriptorV22 = trainingItemDescriptor2.getTrainingDescriptor();
                                    Objects.requireNonNull(speakingStateHolder);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionId3, "sessionId");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV22, "trainingDescriptorV2");
                                    io.reactivex.rxjava3.core.Single single;
                                    if (trainingDescriptorV22 instanceof TrainingDescriptorV2.Normal) {
                                        // For Normal, the feedback Single is built from what the
                                        // collect service returns for this session. It uses a
                                        // FeedbackRequestFunction that holds this holder and the
                                        // Normal descriptor.
                                        single = speakingStateHolder.getCollectSessionV2FeedbackDataService().invoke(trainingSessionId3).p(new FeedbackRequestFunction(speakingStateHolder, trainingDescriptorV22));
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "collectSessionV2FeedbackDataService.invoke(sessionId)\n                    .flatMap { result ->\n                        feedbackSpeakingTorveRiaService.feedback(\n                            trainingDescriptorV2.trainingId,\n                            WritingTextBlankVerifiedResult.from(result),\n                        )\n                    }");
                                    } else {
                                        // Any subtype other than Normal or Review throws
                                        // NoWhenBranchMatchedException straight out of the click.
                                        if (!(trainingDescriptorV22 instanceof TrainingDescriptorV2.Review)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // For Review, the result is a Single that fails with
                                        // NotSupportedTorveRia when subscribed instead of throwing
                                        // here. That error reaches the error callback only after
                                        // the four commits have run.
                                        SeldaRixModuleException.NotSupportedTorveRia notSupportedTorveRia = new SeldaRixModuleException.NotSupportedTorveRia();
                                        single = io.reactivex.rxjava3.core.Single.error(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(notSupportedTorveRia));
                                    }
                                    // andThen subscribes the feedback Single only after all four
                                    // commits complete. doOnSubscribe posts loading true once the
                                    // whole chain is subscribed, before the first commit starts.
                                    io.reactivex.rxjava3.core.Single l = c.andThen(single).doOnSubscribe(new PauseLoadingConsumer(viewModel2));
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "concatArray(\n            trainingUseCase.commitPauseTotalTime(pauseDuration),\n            itemUseCase.commitPause(trainingSessionId, trainingItemId, pauseDuration),\n            itemUseCase.recordFinish(trainingSessionId, trainingItemId),\n            trainingUseCase.recordFinishTotalTime()\n        )\n            .andThen(feedbackUseCase.invoke(trainingSessionId, trainingItemDescriptor.trainingDescriptor))\n            .doOnSubscribe { loadingLd.postValue(true) }");
                                    // With RxKotlin's subscribeBy for a Single, PhraseClickHandler
                                    // receives any error from the commits or the feedback.
                                    // TrainingPresenter receives the feedback result and is built
                                    // with the Normal descriptor and this ItemDescriptor.
                                    io.reactivex.rxjava3.disposables.Disposable g = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(l, new PhraseClickHandler(viewModel2), new TrainingPresenter(viewModel2, normal, trainingUseCase2));
                                    // Adding the Disposable to the view model's
                                    // CompositeDisposable means that disposing the composite
                                    // cancels any commit or feedback request still running.
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(g, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel2.getCompositeDisposable(), "compositeDisposable"); viewModel2.getCompositeDisposable().add(g);
                                }
                            }
                        }
                    } else if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Review) {
                        // Review fails at once on this path, before any commit is made, unlike a
                        // Review descriptor met later inside the chain.
                        throw new SeldaRixModuleException.NotSupportedTorveRia();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the click, including the UninitializedPropertyAccessException
            // thrown for an unset field, is rethrown as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown and the method never
        // returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
