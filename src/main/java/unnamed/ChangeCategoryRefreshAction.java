package unnamed;

import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel;

/**
 * Kind 0 reloads everything on the view model and kind 1 fires its messages event. Any other kind
 * throws when invoked.
 */
public final class ChangeCategoryRefreshAction extends d1.n.c.k implements d1.n.b.a {
    public final int kind;
    public final Object viewModel;

    @Override
    public final Object a() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ChangeCategoryViewModel) this.viewModel).messages.call();
                return d1.h.a;
            }
            throw null;
        } else {
            ((ChangeCategoryViewModel) this.viewModel).refreshAll();
            return d1.h.a;
        }
    }

    public ChangeCategoryRefreshAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.viewModel = obj;
    }
}
