/*
 * Wraps a volume-control description view: inflate creates it, bind looks up its views, and the
 * binding keeps the root layout and the setting text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

public final class RelativeTextBinding {
    public final RelativeLayout rootLayout;

    public final TextView textView;

    public RelativeTextBinding(RelativeLayout rootLayout,View view,RelativeLayout layout, TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static RelativeTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand. That way the returned view
        // is always the inflated root, never parent, and bind can cast it to RelativeLayout.
        View view = inflater.inflate(R.layout.view_speed_read_aloud_training_self_assessment_volume_control_description,
                parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RelativeTextBinding bind(View view) {
        // view must be the layout's root RelativeLayout; the border and container lookups are
        // passed in but not stored.
        return new RelativeTextBinding((RelativeLayout) view, view.findViewById(R.id.border_bottom),
                view.findViewById(R.id.container), view.findViewById(R.id.setting_text_view));
    }
}
