/*
 * Click listener that closes the tutorial by going from the dialog to its presenter, then to that
 * presenter's view, and dismissing that view.
 */
package app.ui.dialog;

import android.view.View;

import jp.prideno.ecp.android.ui.tutorial.HomeTutorialDialog;

public final class TutorialDismissListener implements View.OnClickListener {

    public final HomeTutorialDialog dialog;

    public TutorialDismissListener(HomeTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getPresenter().getView().dismiss();
    }
}
