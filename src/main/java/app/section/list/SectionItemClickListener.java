/*
 * Passes the section item captured at bind time to the adapter's listener on click. The adapter's
 * listener field is read at click time, so a listener reassigned later is still the one called.
 */
package app.section.list;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog;

public final class SectionItemClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;
    public final SectionBottomSheetDialog.SectionItem item;

    @Override
    public final void onClick(View view) {
        adapter.listener.invoke(item);
    }

    public SectionItemClickListener(SectionAdapter adapter, SectionBottomSheetDialog.SectionItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
