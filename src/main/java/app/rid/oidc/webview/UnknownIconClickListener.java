/*
 * Click handler for the unknown option of an icon selector: each click, whatever view fires it,
 * passes UserSex.Unknown to updateSelection on the IconSelectView given at construction.
 */
package app.rid.oidc.webview;

import android.view.View;

import app.gender.UserSex;

import jp.prideno.ecp.android.userpresentation.ui.viewparts.IconSelectView;

public final class UnknownIconClickListener implements View.OnClickListener {

    public final IconSelectView view;

    @Override
    public final void onClick(View view) {
        IconSelectView iconSelectView = this.view;
        iconSelectView.updateSelection(UserSex.Unknown);
    }

    public UnknownIconClickListener(final IconSelectView iconSelectView) {
        this.view = iconSelectView;
    }
}
