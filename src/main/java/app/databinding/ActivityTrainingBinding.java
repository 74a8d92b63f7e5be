package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import jp.studysapurienglish.everyday.R;

/**
 * Views of activity_training: the bar area (content) holding the toolbar, and the fragment
 * container below it. Screens hide the bar area in landscape.
 */
public final class ActivityTrainingBinding {
    public final LinearLayout root;

    public final View content;

    public final Toolbar toolbar;

    public final FrameLayout container;

    private ActivityTrainingBinding(LinearLayout root, View content, Toolbar toolbar, FrameLayout container) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.container = container;
    }

    public static ActivityTrainingBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_training, null, false);
        return new ActivityTrainingBinding(root, root.findViewById(R.id.content),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.container));
    }
}
