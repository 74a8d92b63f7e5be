/*
 * Click handler whose only effect is closing the no-free-space dialog; the clicked view is not
 * read.
 */
package download.dialog.listeners.nospace;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.noFressSpace.NoFreeSpaceDialog;

public final class NoFreeSpaceDismissListener implements View.OnClickListener {

    public final NoFreeSpaceDialog dialog;

    public NoFreeSpaceDismissListener(NoFreeSpaceDialog noFreeSpaceDialog) {
        this.dialog = noFreeSpaceDialog;
    }

    @Override
    public final void onClick(View view) {
        NoFreeSpaceDialog noFreeSpaceDialog = this.dialog;
        int i = NoFreeSpaceDialog.initMarker;
        Intrinsics.checkNotNullParameter(noFreeSpaceDialog, "this$0");
        // dismissAllowingStateLoss also works after the host's state has been saved, where plain
        // dismiss would throw. The dismissal may then be lost if that saved state is restored.
        noFreeSpaceDialog.dismissAllowingStateLoss();
    }
}
