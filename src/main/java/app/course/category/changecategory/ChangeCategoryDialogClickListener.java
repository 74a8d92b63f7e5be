/*
 * Click handler that turns a tap into the dialog view model's confirm event. It does no other
 * work, so whatever reacts to confirmation must listen on getConfirmEvent().
 */
package app.course.category.changecategory;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCategoryDialogClickListener implements View.OnClickListener {
    public final ChangeCategoryDialog dialog;

    public ChangeCategoryDialogClickListener(ChangeCategoryDialog changeCategoryDialog) {
        this.dialog = changeCategoryDialog;
    }

    @Override
    public final void onClick(View view) {
        ChangeCategoryDialog changeCategoryDialog = this.dialog;
        int i = ChangeCategoryDialog.DEFAULT_VALUE;
        // Throws a null-check exception here if the listener was built without a dialog, so no
        // event is emitted.
        Intrinsics.checkNotNullParameter(changeCategoryDialog, "this$0");
        changeCategoryDialog.getViewModel().getConfirmEvent().emit();
    }
}
