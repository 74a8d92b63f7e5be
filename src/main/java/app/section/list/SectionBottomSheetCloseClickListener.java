/*
 * Closes the section bottom sheet on click by dismissing the dialog held by its presenter; the
 * presenter and its dialog are looked up again on every click.
 */
package app.section.list;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog;

public final class SectionBottomSheetCloseClickListener implements View.OnClickListener {
    public final SectionBottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.getPresenter().getDialog().dismiss();
    }

    public SectionBottomSheetCloseClickListener(SectionBottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
