/*
 * Implements the comment-input view model's Factory type, but the constructor ignores its
 * injector, so the object holds no state.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;

public class InputCommentViewModelFactory implements InputCommentViewModel.Factory {

    public InputCommentViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
    }

}
