/*
 * Binds one ScoreBarViewHolder.BarItem into a graph row. setItem stores the item and sets dirty
 * bit 0x1. executeBindings then copies the item's score and date text, dot visibilities, focus
 * drawable, line end points and clamped ratio into the views. The ratio places the divider through
 * its ConstraintLayout vertical bias, and the two line views take start and end Y values from the
 * item's Pair values. No observation slots are registered, so a change inside an item shows only
 * after setItem is called again.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.toeic.scoregraph.bar.ScoreBarViewHolder;
import jp.prideno.ecp.android.userpresentation.ui.viewparts.ToeicScoreGraphLineView;
import jp.studysapurienglish.everyday.R;

public class GraphItemBinding extends GraphItemBaseBinding {

    /**
     * Views located by id. Slots 8 and 9 are passed to the superclass constructor but not kept as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.graph_item_view, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
    }

    public final TextView labelText;
    public final ToeicScoreGraphLineView startLine;
    public final ToeicScoreGraphLineView endLine;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public GraphItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten binding slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GraphItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (Guideline) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[8],
                (View) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.startLine = (ToeicScoreGraphLineView) bindings[1];
        this.startLine.setTag(null);
        this.endLine = (ToeicScoreGraphLineView) bindings[2];
        this.endLine.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.divider.setTag(null);
        this.layout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Bit 0x1 makes the next executeBindings re-read every item property. Notification and
     * requestRebind run outside the lock.
     */
    @Override
    public void setItem(ScoreBarViewHolder.BarItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Both the read and the write phase use mask 0x3, so a new item or a full invalidation
     * rewrites every view. A null item gives 0 for visibilities and the drawable id, null text,
     * and null line coordinates.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemFocusDrawableRes = 0;
        int itemNextDotVisibility = 0;
        int itemBeforeDotVisibility = 0;
        String itemScoreText = null;
        int itemRippleDotVisible = 0;
        String itemDateText = null;
        Drawable rightImageBackground = null;
        Float itemBeforeDotEnd = null;
        Float itemBeforeDotStart = null;
        Float itemNextDotEnd = null;
        Float itemNextDotStart = null;
        float itemClampedRatio = 0;
        ConstraintLayout.LayoutParams dividerLayoutParams = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ScoreBarViewHolder.BarItem item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                kotlin.Pair itemNextDot = null;
                kotlin.Pair itemBeforeDot = null;
                if (item != null) {
                    // read item.scoreText
                    itemScoreText = item.getScoreText();
                    // read item.rippleDotVisible
                    itemRippleDotVisible = item.getBestRippleDotVisible();
                    // read item.dateText
                    itemDateText = item.getDateText();
                    // read item.nextDotVisibility
                    itemNextDotVisibility = item.getNextDotVisibility();
                    // read item.beforeDotVisibility
                    itemBeforeDotVisibility = item.getBeforeDotVisibility();
                    // read item.focusDrawableRes
                    itemFocusDrawableRes = item.getFocusDrawableRes();
                    // read item.clampedRatio()
                    itemClampedRatio = item.clampedRatio();
                    // read item.nextDot
                    itemNextDot = item.getNextDot();
                    // read item.beforeDot
                    itemBeforeDot = item.getBeforeDot();
                }
                Context context = getRoot().getContext();
                // The focus drawable is looked up from the item's resource id on every pass, but
                // it is applied only on API 16 and above.
                rightImageBackground = androidx.core.content.ContextCompat.getDrawable(context, itemFocusDrawableRes);
                // In each Pair, first is the start Y and second the end Y. A null Pair leaves both
                // values null.
                if (itemNextDot != null) {
                    itemNextDotEnd = (Float) itemNextDot.getSecond();
                    itemNextDotStart = (Float) itemNextDot.getFirst();
                }
                if (itemBeforeDot != null) {
                    itemBeforeDotEnd = (Float) itemBeforeDot.getSecond();
                    itemBeforeDotStart = (Float) itemBeforeDot.getFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftImage.setVisibility(itemRippleDotVisible);
            // startLine follows the next-dot Pair and endLine follows the before-dot Pair.
            this.startLine.setEndY(itemNextDotEnd);
            this.startLine.setStartY(itemNextDotStart);
            this.startLine.setVisibility(itemNextDotVisibility);
            this.endLine.setEndY(itemBeforeDotEnd);
            this.endLine.setStartY(itemBeforeDotStart);
            this.endLine.setVisibility(itemBeforeDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemScoreText);
            View view = this.divider;
            // Kotlin null check on the divider before its layout params are read.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                dividerLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            }
            // A divider whose params are not ConstraintLayout params makes the whole pass fail
            // with IllegalStateException.
            if (dividerLayoutParams == null) {
                throw new IllegalStateException("layoutParams is not ConstraintLayout.LayoutParams");
            }
            // The clamped ratio becomes the vertical bias. For example, 0.25 places the divider a
            // quarter of the way down its constraint range.
            dividerLayoutParams.verticalBias = itemClampedRatio;
            // Setting the params again makes the divider lay out with the new bias.
            view.setLayoutParams(dividerLayoutParams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDateText);
            // View.setBackground needs API 16, so older devices skip the focus drawable.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.JELLY_BEAN) {
                this.rightImage.setBackground(rightImageBackground);
            }
        }
    }

    /**
     * Pending only while dirty bits remain; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
    }

    /**
     * Bit 0x2 falls inside mask 0x3 together with the item bit, so it forces a full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no observation slots, every change notification is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
