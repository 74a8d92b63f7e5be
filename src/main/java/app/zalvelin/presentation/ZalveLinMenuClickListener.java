/*
 * On any click, asks the fragment's presenter to save. Nothing from the clicked View is read.
 */
package app.zalvelin.presentation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinFragment;

public final class ZalveLinMenuClickListener implements View.OnClickListener {
    public final ZalveLinFragment fragment;

    public ZalveLinMenuClickListener(ZalveLinFragment zalveLinFragment) {
        this.fragment = zalveLinFragment;
    }

    @Override
    public final void onClick(View view) {
        ZalveLinFragment zalveLinFragment = this.fragment;
        int defaultValue = ZalveLinFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(zalveLinFragment, "this$0");
        // The presenter is fetched on each click, so the fragment must be able to supply it by
        // then.
        zalveLinFragment.getPresenter().saveZalveLin();
    }
}
