/*
 * Inflates view_notification straight into the given parent and then looks up the icon, title,
 * date, badge and divider views under that parent, so the binding's root is the parent itself.
 */
package jp.prideno.ecp.android.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

/**
 * View binding of R.layout.view_notification, a merge layout that NotificationView inflates into
 * itself.
 */
public final class ViewNotificationBinding {
    public final ViewGroup root;
    public final ImageView imageViewIcon;
    public final TextView textViewTitle;
    public final TextView textViewDate;
    public final View viewBadge;
    public final View viewHorizontalLine;

    private ViewNotificationBinding(ViewGroup root) {
        this.root = root;
        this.imageViewIcon = root.findViewById(R.id.imageViewIcon);
        this.textViewTitle = root.findViewById(R.id.textViewTitle);
        this.textViewDate = root.findViewById(R.id.textViewDate);
        this.viewBadge = root.findViewById(R.id.viewBadge);
        this.viewHorizontalLine = root.findViewById(R.id.viewHorizontalLine);
    }

    public static ViewNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent this inflate call attaches the inflated views to it, which a
        // merge layout needs; a null parent would make a merge layout throw.
        inflater.inflate(R.layout.view_notification, parent);
        return new ViewNotificationBinding(parent);
    }
}
