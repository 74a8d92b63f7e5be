/*
 * Handles the retry button on the not-submitted counseling sheet screen by emitting the view
 * model's close event on each click, leaving whatever observes that event to react.
 */
package app.coaching.counselingsheet.submitted;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final CounselingSheetNotSubmittedFragment fragment;

    public RetryClickListener(CounselingSheetNotSubmittedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getViewModel().getCloseEvent().emit();
    }
}
