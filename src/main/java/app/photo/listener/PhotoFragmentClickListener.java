/*
 * View click listener that forwards every click, whichever view was clicked, to the given
 * PhotoFragment's handleViewClick after a non-null check.
 */
package app.photo.listener;

import android.view.View;

import jp.prideno.ecp.android.image.ui.photo.PhotoFragment;

public final class PhotoFragmentClickListener implements View.OnClickListener {
    public final PhotoFragment fragment;

    public PhotoFragmentClickListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoFragment photoFragment = this.fragment;
        // static field read that makes sure PhotoFragment's class initializer has run
        int i = PhotoFragment.CLASS_INIT;
        // Throws if the constructor was given null, so a missing fragment shows up at click time,
        // not at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoFragment, "this$0");
        photoFragment.handleViewClick();
    }
}
