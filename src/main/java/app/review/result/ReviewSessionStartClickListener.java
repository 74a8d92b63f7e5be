/*
 * Starts a new review session on click. It reads the review descriptor from the presenter's arg
 * and prepares a session. ReviewSessionMapper then records the start and saves the pattern. The
 * resulting id goes to ReviewSessionResultListener, and any failure goes to
 * ReviewSessionErrorListener. Loading is shown on subscribe and hidden on termination, and the
 * subscription is kept in the presenter's composite disposable.
 */
package app.review.result;

import android.view.View;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultContract;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultFragment;

public final class ReviewSessionStartClickListener implements View.OnClickListener {
    public final TorveRiaResultFragment fragment;

    public ReviewSessionStartClickListener(TorveRiaResultFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TorveRiaResultFragment fragment = this.fragment;
        int initialIndex = TorveRiaResultFragment.INITIAL_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReviewResultPresenter presenter = fragment.getPresenter();
        TorveRiaResultContract.Arg arg = presenter.arg;
        if (arg == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("arg");
            throw null;
        }
        TrainingDescriptorV2.Review trainingDescriptor = arg.getTrainingDescriptor();
        // observeOn follows flatMap, so the mapper's work is not moved to uiScheduler, while
        // doFinally and both consumers run there; doFinally hides loading after success, error or
        // disposal alike.
        io.reactivex.rxjava3.disposables.Disposable disposable = presenter.startTorveRiaSessionV2UseCase.prepareSession(trainingDescriptor)
                .flatMap(new ReviewSessionMapper(presenter))
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(new ReviewViewErrorAcceptListener(presenter))
                .doFinally(new ReviewViewDismissRunnable(presenter))
                .subscribe(new ReviewSessionResultListener(presenter, trainingDescriptor), new ReviewSessionErrorListener(presenter));
        // The long string serves only as the message if the subscription were null and has no
        // effect on the chain.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable,
                "startTorveRiaSessionV2UseCase(trainingDescriptor)\n            .flatMap { newSessionId ->\n                Completable.concatArray(\n                    recordStartTrainingSessionV2TotalElapsedTimeUseCase(newSessionId),\n                    storeTorveRiaPatternUseCase.execute(newSessionId, TorveRiaPattern.Checked)\n                ).andThen(Single.just(newSessionId))\n            }\n            .observeOn(uiScheduler)\n            .doOnSubscribe { view.showProgress() }\n            .doFinally { view.dismissProgress() }\n            .subscribe({ newSessionId ->\n                moveToSessionV2TorveRia(newSessionId, trainingDescriptor)\n            }, { throwable -> errorHandler.showDialog(view.requireActivity(), throwable) { _, _ -> screenTransition.finish(view) } })");
        // Adding the subscription to the presenter's composite lets the presenter dispose it with
        // its others; each click starts and adds another chain.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.getDisposables(), "compositeDisposable"); presenter.getDisposables().add(disposable);
    }
}
