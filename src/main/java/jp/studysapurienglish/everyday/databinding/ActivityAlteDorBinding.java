/*
 * Inflates the toolbar-and-container layout with no parent and keeps both views. It looks them up
 * one after the other, so a missing view fails at once instead of leaving a null field.
 */
package jp.studysapurienglish.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import jp.studysapurienglish.everyday.R;

/**
 * View holder for R.layout.activity_alte_dor: the toolbar and the fragment container.
 */
public final class ActivityAlteDorBinding {
    private final View rootView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    private ActivityAlteDorBinding(View rootView, FrameLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityAlteDorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_alte_dor, null, false);
        int id = R.id.container;
        FrameLayout container = root.findViewById(id);
        if (container != null) {
            id = R.id.toolbar;
            Toolbar toolbar = root.findViewById(id);
            if (toolbar != null) {
                return new ActivityAlteDorBinding(root, container, toolbar);
            }
        }
        // id still holds whichever lookup came back null, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
