/*
 * Consumer that receives the subscription's Disposable and answers by asking the
 * BottomNavigationPresenter's view to refresh its data.
 */
package app.home.navigation;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TopLoadedConsumer implements Consumer {

    public final BottomNavigationPresenter fragment;

    public TopLoadedConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final BottomNavigationPresenter fragment = this.fragment;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeView homeView = fragment.view;
        // refreshData runs only when the view has been assigned; an unassigned view throws
        // UninitializedPropertyAccessException.
        if (homeView != null) {
            homeView.refreshData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
