/*
 * Click handler that asks the TelbeZa fragment's screen transition to finish, passing the fragment
 * itself as the screen to close.
 */
package app.telbeza.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaFragment;

public final class TelbeZaClickListener implements View.OnClickListener {
    public final TelbeZaFragment fragment;

    public TelbeZaClickListener(TelbeZaFragment telbeZaFragment) {
        this.fragment = telbeZaFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TelbeZaFragment telbeZaFragment = this.fragment;
        int i = TelbeZaFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(telbeZaFragment, "this$0");
        // The transition is fetched from the fragment on each click, so whichever instance the
        // fragment returns at that moment handles the finish.
        telbeZaFragment.getScreenTransition().finish(telbeZaFragment);
    }
}
