/*
 * Binds a search condition row showing a category, curriculum and lesson title. setModel stores a
 * ConditionItem and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings then copies the three titles into their text views and derives whether the
 * bottom divider and footer show from which ids the model carries. Views are located once in the
 * constructor through mapBindings and handed to LessonCardBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.selverix.studyprogress.listeners.DetailedSearchConditionViewHolder.ConditionItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.studysapurienglish.everyday.R;

public class CurriculumSectionBinding extends LessonCardBinding {

    /**
     * View id to slot index; the ids cover slots 6 to 22, while slots 0 to 5 are found through
     * binding tags, so the array holds 23 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.section_view, 6);
        sViewsWithIds.put(R.id.section_arrow_image_view, 7);
        sViewsWithIds.put(R.id.add_button, 8);
        sViewsWithIds.put(R.id.remove_button, 9);
        sViewsWithIds.put(R.id.category_view, 10);
        sViewsWithIds.put(R.id.category_text_view, 11);
        sViewsWithIds.put(R.id.category_image_view, 12);
        sViewsWithIds.put(R.id.curriculum_view, 13);
        sViewsWithIds.put(R.id.curriculum_text_view, 14);
        sViewsWithIds.put(R.id.curriculum_image_view, 15);
        sViewsWithIds.put(R.id.lesson_view, 16);
        sViewsWithIds.put(R.id.lesson_text_view, 17);
        sViewsWithIds.put(R.id.lesson_image_view, 18);
        sViewsWithIds.put(R.id.section_boarder_view, 19);
        sViewsWithIds.put(R.id.category_boarder_view, 20);
        sViewsWithIds.put(R.id.curriculum_boarder_view, 21);
        sViewsWithIds.put(R.id.hideable_group, 22);
    }

    // Views
    public final ConstraintLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true and the first executeBindings passes
     * every mask.
     */
    public long dirtyFlags = -1L;

    // Constructor
    public CurriculumSectionBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private CurriculumSectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's parameter order, which differs from slot order;
        // slots 1 to 3 are the title, subtitle and detail text views bound below.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (View) bindings[20],
                (ImageView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (View) bindings[10],
                (View) bindings[21],
                (ImageView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (View) bindings[13],
                (Group) bindings[22],
                (ImageView) bindings[18],
                (TextView) bindings[3],
                (TextView) bindings[17],
                (View) bindings[16],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (View) bindings[19],
                (View) bindings[6],
                (View) bindings[4],
                (View) bindings[5]
        );
        // Views found by binding tag have the tag cleared once located, as do the root and the two
        // views whose visibility is bound.
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.detailTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerView.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it lies inside the 0x3 mask that executeBindings
            // checks.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setModel(@Nullable ConditionItem model) {
        // Stored before the flag is set so the next executeBindings reads the new model.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with that property id before scheduling the
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock so a change arriving during binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConditionItem model = this.model;

        // Views Visibility
        int dividerVisibility = 0;
        // Both visibilities default to 0, which is View.VISIBLE, so a null model leaves divider
        // and footer shown and the three text views empty.
        int footerViewVisibility = 0;

        // Title
        String categoryTitle = null;
        String subtitleCurriculumTitle = null;
        String detailLessonTitle = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider shows only when the category id is null, and the footer is GONE only
            // when both ids are present; for example a category id with no curriculum id gives
            // divider GONE and footer VISIBLE.
            if (model != null) {
                // Title
                detailLessonTitle = model.getLessonTitle();
                categoryTitle = model.getCategoryTitle();
                // Visibility
                // Divider
                dividerVisibility = (model.getCategoryId() == null) ? View.VISIBLE : View.GONE;
                // FooterView
                footerViewVisibility =
                        (model.getCategoryId() != null && model.getCurriculumId() != null) ? View.GONE : View.VISIBLE;
                subtitleCurriculumTitle = model.getCurriculumTitle();
            }
        }

        // Second pass writes the values; TextViewBindingAdapter.setText skips the write when the
        // text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Title
            TextViewBindingAdapter.setText(this.titleTextView, categoryTitle);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleCurriculumTitle);
            TextViewBindingAdapter.setText(this.detailTextView, detailLessonTitle);
            // Visibility
            // Divider
            this.bottomDivider.setVisibility(dividerVisibility);
            // FooterView
            this.footerView.setVisibility(footerViewVisibility);
        }
    }
}
