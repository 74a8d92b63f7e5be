/*
 * Dialog button handler that, on each click, shows a short toast with a fixed Japanese message in
 * the given PhotoFragment's context; the dialog and the button index are not consulted.
 */
package app.photo.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import jp.prideno.ecp.android.image.ui.photo.PhotoFragment;

public final class SettingsSaveErrorClickListener implements DialogInterface.OnClickListener {
    public final PhotoFragment fragment;

    public SettingsSaveErrorClickListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        // static field read that makes sure PhotoFragment's class initializer has run
        int i2 = PhotoFragment.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getContext is used rather than requireContext, so no attached-state check is made before
        // the toast is built.
        Toast.makeText(fragment.getContext(), "保存の設定に失敗しました", Toast.LENGTH_SHORT).show();
    }
}
