/*
 * Reacts to a Boolean flag: when true, it asks the presenter's HomeTransition to run openDrataVia
 * with the presenter's view; when false it does nothing.
 */
package app.home.navigation;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TopMoveCategoryConsumer implements Consumer {
    
    public final BottomNavigationPresenter fragment;

    public TopMoveCategoryConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final BottomNavigationPresenter fragment = this.fragment;
        Boolean shouldMoveSelectCategory = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(shouldMoveSelectCategory, "shouldMoveSelectCategory");
        // Both screenTransition and view must be assigned by then; screenTransition is checked
        // first, so if both are missing the error names screenTransition.
        if (shouldMoveSelectCategory) {
            HomeTransition homeTransition = fragment.screenTransition;
            if (homeTransition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            HomeView homeView = fragment.view;
            if (homeView != null) {
                homeTransition.openDrataVia(homeView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
