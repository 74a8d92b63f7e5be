/*
 * Click handler for the result screen's next control: each click pushes the Next click event into
 * the fragment view model's click event subject.
 */
package app.ui.autolisten.result;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ResultNextClickListener implements View.OnClickListener {
    public final NormeMexResultFragment fragment;

    public ResultNextClickListener(NormeMexResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignored) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The view model is looked up through the fragment at click time rather than held by this
        // listener.
        this.fragment.getViewModel().getClickEventSubject().onSuccess(NormeMexResultViewModel.OnClickEvent.Next);
    }
}
