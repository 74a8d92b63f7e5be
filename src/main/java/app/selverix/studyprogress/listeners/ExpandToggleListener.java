/*
 * Click handler that expands or collapses a detailed search condition row by toggling its group's
 * visibility and turning the right-hand arrow image.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    public final /* synthetic */ DetailedSearchConditionViewHolder fragment;

    public ExpandToggleListener(DetailedSearchConditionViewHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailedSearchConditionViewHolder fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only GONE counts as collapsed: VISIBLE or INVISIBLE collapses to GONE with rotation 0,
        // while GONE expands to VISIBLE with rotation 180.
        if (fragment.getBinding().group.getVisibility() == View.GONE) {
            fragment.getBinding().group.setVisibility(View.VISIBLE);
            fragment.getBinding().rightImageView.setRotation(180.0f);
            return;
        }
        fragment.getBinding().group.setVisibility(View.GONE);
        fragment.getBinding().rightImageView.setRotation(0.0f);
    }
}
