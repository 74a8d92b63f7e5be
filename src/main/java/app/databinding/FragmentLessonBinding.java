/*
 * Inflates the lesson layout and resolves each required child view by id at construction, failing
 * fast if any is missing. inflate builds the view, optionally attaches it, and passes it to the
 * private constructor, which calls require for every field. The progress container is wrapped in a
 * small nested holder instead of being stored directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.studysapurienglish.everyday.R;

/** View binding for R.layout.fragment_lesson: the views LessonFragment uses. */
public final class FragmentLessonBinding {
    private final View rootView;
    public final RecyclerView trainingRecyclerView;
    public final View footerContainer;
    public final TextView summaryTextView;
    public final ImageView summaryImageView;
    public final View summaryImageGradationView;
    public final Progress progressbarBinding;
    public final View preLessonContainer;
    public final ImageView preLessonArrowImageView;
    public final View nextLessonContainer;
    public final ImageView nextLessonArrowImageView;

    /** The progress overlay inside the lesson layout. */
    public static final class Progress {
        private final View rootView;

        Progress(View rootView) {
            this.rootView = rootView;
        }

        public View getRoot() {
            return rootView;
        }
    }

    private FragmentLessonBinding(View rootView) {
        this.rootView = rootView;
        this.trainingRecyclerView = (RecyclerView) require(rootView, R.id.training_recycler_view);
        this.footerContainer = require(rootView, R.id.footer_container);
        this.summaryTextView = (TextView) require(rootView, R.id.summary_text_view);
        this.summaryImageView = (ImageView) require(rootView, R.id.summary_image_view);
        this.summaryImageGradationView = require(rootView, R.id.summary_image_gradation_view);
        // Only progressbar_container is looked up here, and Progress just keeps that view and
        // returns it from getRoot.
        this.progressbarBinding = new Progress(require(rootView, R.id.progressbar_container));
        this.preLessonContainer = require(rootView, R.id.pre_lesson_container);
        this.preLessonArrowImageView = (ImageView) require(rootView, R.id.pre_lesson_arrow_image_view);
        this.nextLessonContainer = require(rootView, R.id.next_lesson_container);
        this.nextLessonArrowImageView = (ImageView) require(rootView, R.id.next_lesson_arrow_image_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand means the binding
        // always gets the layout's own root back, not the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentLessonBinding(root);
    }

    private static View require(View root, int id) {
        View found = root.findViewById(id);
        // A missing id throws at once with the resource name, so a layout change shows up on the
        // first inflate rather than as a null field later.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
