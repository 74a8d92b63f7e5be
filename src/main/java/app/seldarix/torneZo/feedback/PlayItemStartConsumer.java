/*
 * Receives the loaded training and stores it on the presenter. It shows the training's title, asks
 * the view to play the current item, then records the item start. When that start completes on the
 * UI scheduler, PrepareStopWatchAction creates and starts the stopwatch. An error goes instead to
 * UnknownErrorDialogConsumer, whose dialog exits to the result. The presenter's view, session id
 * and item descriptor must already be set, or UninitializedPropertyAccessException names the
 * missing one.
 */
package app.seldarix.torneZo.feedback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.session.timing.item.ItemTimingRepository;
import app.training.document.model.DocumentTraining;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

public final class PlayItemStartConsumer implements Consumer {

    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void accept(Object obj) {
        TorneZoFeedbackPresenter presenter = this.presenter;
        DocumentTraining documentTraining = (DocumentTraining) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Stored first because CommitPauseClickListener and ResetPauseAction later read the
        // training back from this field.
        presenter.playItemUseCase = documentTraining;
        FeedbackView feedbackView = presenter.view;
        if (feedbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        feedbackView.showTitle(documentTraining.getTitle());
        FeedbackView feedbackView2 = presenter.view;
        if (feedbackView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        TrainingSessionId trainingSessionId = presenter.trainingSessionId;
        if (trainingSessionId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
            throw null;
        }
        TrainingItemDescriptor trainingItemDescriptor = presenter.trainingItemDescriptor;
        if (trainingItemDescriptor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
            throw null;
        }
        // Playback is requested before the start is recorded below. The stopwatch therefore starts
        // only after playback was asked for and the start call completed.
        feedbackView2.playTrainingItem(trainingSessionId, trainingItemDescriptor);
        // The same field is read as an ItemTimingRepository, which the assignment shows
        // DocumentTraining to be. The start is recorded against the session id and the
        // descriptor's item id.
        ItemTimingRepository itemTimingRepository = presenter.playItemUseCase;
        if (itemTimingRepository != null) {
            TrainingSessionId trainingSessionId2 = presenter.trainingSessionId;
            if (trainingSessionId2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingSessionId");
                throw null;
            }
            TrainingItemDescriptor trainingItemDescriptor2 = presenter.trainingItemDescriptor;
            if (trainingItemDescriptor2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                throw null;
            }
            // observeOn runs PrepareStopWatchAction and the error dialog on the UI scheduler,
            // where the presenter's fields and view are touched.
            Disposable disposable = itemTimingRepository.startItem(trainingSessionId2, trainingItemDescriptor2.itemId).observeOn(presenter.uiScheduler).subscribe(new PrepareStopWatchAction(presenter), new UnknownErrorDialogConsumer(presenter));
            Intrinsics.checkNotNullExpressionValue(disposable, "playItemUseCase.recordStart(trainingSessionId, trainingItemDescriptor.itemId)\n            .observeOn(uiScheduler)\n            .subscribe({\n                prepareStopWatch()\n                trainingPausableStopWatch?.get()?.start()\n            }, { throwable -> showUnknownErrorDialog(throwable) })");
            // Kept in the presenter's composite, so disposing that composite also disposes this
            // start subscription.
            presenter.compositeDisposable.add(disposable);
        }
    }

    public PlayItemStartConsumer(TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.presenter = torneZoFeedbackPresenter;
    }
}
