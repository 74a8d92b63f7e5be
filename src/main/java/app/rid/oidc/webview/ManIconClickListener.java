/*
 * Click handler for the man option of an icon selector: each click, whatever view fires it, passes
 * UserSex.Man to updateSelection on the IconSelectView given at construction.
 */
package app.rid.oidc.webview;

import android.view.View;

import app.gender.UserSex;

import jp.prideno.ecp.android.userpresentation.ui.viewparts.IconSelectView;

public final class ManIconClickListener implements View.OnClickListener {

    public final IconSelectView view;

    @Override
    public final void onClick(View view) {
        IconSelectView iconSelectView = this.view;
        iconSelectView.updateSelection(UserSex.Man);
    }

    public ManIconClickListener(final IconSelectView iconSelectView) {
        this.view = iconSelectView;
    }
}
