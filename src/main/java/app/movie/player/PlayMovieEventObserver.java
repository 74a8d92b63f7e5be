/*
 * RxJava consumer that receives a subscription handle and tells the movie player presenter's view
 * to show its loading state.
 */
package app.movie.player;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMovieEventObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final MoviePlayerPresenter presenter;

    public PlayMovieEventObserver(MoviePlayerPresenter moviePlayerPresenter) {
        this.presenter = moviePlayerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MoviePlayerPresenter moviePlayerPresenter = this.presenter;
        // Any argument that is not a io.reactivex.rxjava3.disposables.Disposable makes this cast throw.
        io.reactivex.rxjava3.disposables.Disposable subscription = (io.reactivex.rxjava3.disposables.Disposable) obj;
        Intrinsics.checkNotNullParameter(moviePlayerPresenter, "this$0");
        // The disposable is not kept or disposed here, and its only effect is this view call.
        moviePlayerPresenter.getView().showLoading();
    }
}
