/*
 * Holds four views of one layout as final fields: a container frame, a content layout and two text
 * views. It does no inflation or lookup itself, so whoever constructs it must pass views already
 * found.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameViewHolder {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView descriptionView;

    public FrameViewHolder(@NonNull FrameLayout containerLayout, @NonNull TextView titleView, @NonNull RelativeLayout contentLayout, @NonNull TextView descriptionView)
    {
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
    }
}
