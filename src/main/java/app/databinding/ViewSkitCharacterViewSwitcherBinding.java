package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout view_skit_character_view_switcher (a merge layout): the two character
 * image views that SkitCharacterViewSwitcher switches between.
 */
public final class ViewSkitCharacterViewSwitcherBinding {
    public final ViewGroup root;
    public final ImageView leftCharacterImageView;
    public final ImageView rightCharacterImageView;

    private ViewSkitCharacterViewSwitcherBinding(ViewGroup root, ImageView leftCharacterImageView,
            ImageView rightCharacterImageView) {
        this.root = root;
        this.leftCharacterImageView = leftCharacterImageView;
        this.rightCharacterImageView = rightCharacterImageView;
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** Inflates the two image views into parent (a merge layout always attaches). */
    public static ViewSkitCharacterViewSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_skit_character_view_switcher, parent);
        return new ViewSkitCharacterViewSwitcherBinding(parent, parent.findViewById(R.id.left_character_image_view),
                parent.findViewById(R.id.right_character_image_view));
    }
}
