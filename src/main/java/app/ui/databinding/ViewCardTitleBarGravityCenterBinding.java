package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.studysapurienglish.everyday.R;

/**
 * View binding of view_card_title_bar_gravity_center (a merge layout): the centred title label.
 */
public final class ViewCardTitleBarGravityCenterBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView label;

    private ViewCardTitleBarGravityCenterBinding(@NonNull View root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    /** Inflates the layout into parent (always attached, as merge layouts require). */
    @NonNull
    public static ViewCardTitleBarGravityCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_card_title_bar_gravity_center, parent);
        return new ViewCardTitleBarGravityCenterBinding(parent, (TextView) parent.findViewById(R.id.card_title_bar_label));
    }
}
