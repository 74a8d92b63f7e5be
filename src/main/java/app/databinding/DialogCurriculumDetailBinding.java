/*
 * Looks up the views of the curriculum detail dialog from a root view and keeps them in final
 * fields; bind is the only way to build one, since the constructor is private, and require makes
 * it fail at once when any id is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

/** View binding for R.layout.dialog_curriculum_detail: the views CurriculumDetailDialog uses. */
public final class DialogCurriculumDetailBinding {
    /**
     * Private and reachable only through getRoot, unlike the public view fields.
     */
    private final View rootView;
    public final View closeButton;
    public final ImageView imageCloseButton;
    public final TextView curriculumNameTextView;
    public final TextView lessonCountTextView;
    public final TextView descriptionTextView;
    public final CurriculumIconView curriculumImageView;

    private DialogCurriculumDetailBinding(View rootView, View closeButton, ImageView imageCloseButton,
            TextView curriculumNameTextView, TextView lessonCountTextView, TextView descriptionTextView,
            CurriculumIconView curriculumImageView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imageCloseButton = imageCloseButton;
        this.curriculumNameTextView = curriculumNameTextView;
        this.lessonCountTextView = lessonCountTextView;
        this.descriptionTextView = descriptionTextView;
        this.curriculumImageView = curriculumImageView;
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogCurriculumDetailBinding bind(View view) {
        // Each require result is cast, so a view of the wrong class under an id throws
        // ClassCastException while a missing one throws from require; closeButton stays a plain
        // View, so any view type works for it.
        return new DialogCurriculumDetailBinding(view,
                require(view, R.id.close_button),
                (ImageView) require(view, R.id.image_close_button),
                (TextView) require(view, R.id.curriculum_name_text_view),
                (TextView) require(view, R.id.lesson_count_text_view),
                (TextView) require(view, R.id.description_text_view),
                (CurriculumIconView) require(view, R.id.curriculum_image_view));
    }

    private static View require(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            // getResourceName puts the id's resource name in the message instead of the raw int.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
