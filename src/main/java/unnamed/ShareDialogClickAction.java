/*
 * Dialog button callback bound to a ShareDialogController. Kind 0 passes the controller's item to
 * the listener's share, and kind 1 passes it to cancelShare. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.client.android.core.play.ui.course.curriculum.lesson.training.frame.share.ShareDialogController;

public final class ShareDialogClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                // The dialog argument is only checked for null. The listener and item are read
                // when the button is clicked, not when the callback is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
                ((ShareDialogController) this.owner).getListener().cancelShare(((ShareDialogController) this.owner).getItem());
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }
        DialogInterface dialogInterface2 = (DialogInterface) obj;
        ((Number) obj2).intValue();
        // Kind 0 path; a null index throws on the unboxing above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface2, "$noName_0");
        ((ShareDialogController) this.owner).getListener().share(((ShareDialogController) this.owner).getItem());
        return kotlin.Unit.INSTANCE;
    }

    public ShareDialogClickAction(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }
}
