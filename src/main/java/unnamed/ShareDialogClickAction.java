package unnamed;

import android.content.DialogInterface;

import app.client.android.core.play.ui.course.curriculum.lesson.training.frame.share.ShareDialogController;

/**
 * Share dialog buttons: kind 0 asks the controller's listener to share the item, and kind 1 asks
 * it to cancel sharing that item.
 */
public final class ShareDialogClickAction extends d1.n.c.k implements d1.n.b.p {
    public final int kind;
    public final Object owner;

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                // The listener and the item are read from the controller at the moment the button
                // is pressed.
                d1.n.c.j.e(dialogInterface, "$noName_0");
                ((ShareDialogController) this.owner).getListener().cancelShare(((ShareDialogController) this.owner).getItem());
                return d1.h.a;
            }
            throw null;
        }
        DialogInterface dialogInterface2 = (DialogInterface) obj;
        ((Number) obj2).intValue();
        d1.n.c.j.e(dialogInterface2, "$noName_0");
        ((ShareDialogController) this.owner).getListener().share(((ShareDialogController) this.owner).getItem());
        return d1.h.a;
    }

    public ShareDialogClickAction(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }
}
