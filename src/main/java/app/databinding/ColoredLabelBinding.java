/*
 * Fills a lesson-group row from a LessonGroupSectionItem. setViewModel stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes a snapshot of the flags, reads the
 * item's name, visibilities and color resource ids once, and writes them to the button, image
 * view, title text, group and subtitle text. Color ids become color ints through ContextCompat,
 * using the root view's context. The setter and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import jp.studysapurienglish.everyday.R;

/**
 * Binds a LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem to the name label, download button, downloaded
 * icon and downloaded text. Colors are resolved from resource ids the item holds.
 */
public class ColoredLabelBinding extends ViewLessonGroupBinding  {

    /**
     * Root view from slot 0, held by this class rather than the superclass.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Group from slot 5. Its visibility follows the download button's visibility value in
     * executeBindings.
     */
    @NonNull
    public final Group mboundView5;

    public ColoredLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing a null id map means all six slots, 0 to 5, are filled from the views' binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ColoredLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "null" bit, 0x2. That still falls inside the 0x3 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0, so a rebind already pending for a full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change to property listeners before the rebind is scheduled.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during the binding
        // pass then leaves fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem viewModel = this.viewModel;
        String viewModelName = null;
        // Either bit, viewModel (0x1) or full invalidate (0x2), makes this non-zero. For example,
        // a plain invalidateAll gives 0x2 & 0x3 = 0x2.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        int viewModelDownloadedTextColorRes = 0;
        int downloadIconTintColor = 0;
        int viewModelDownloadIconVisibility;
        int downloadedIconTintColor;
        int downloadedTextColor;
        int viewModelDownloadedIconVisibility;

        if (viewModelDirtyFlags != 0) {
            int viewModelDownloadIconTintColorRes;
            int viewModelDownloadedIconTintColorRes;
            // All six values are read here once per pass, so the getters are called only when a
            // dirty bit is set.
            if (viewModel != null) {
                // read viewModel.downloadedTextColorRes
                viewModelDownloadedTextColorRes = viewModel.getDownloadedTextColorRes();
                // read viewModel.downloadIconVisibility
                viewModelDownloadIconVisibility = viewModel.getDownloadIconVisibility();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.downloadedIconVisibility
                viewModelDownloadedIconVisibility = viewModel.getDownloadedIconVisibility();
                // read viewModel.downloadIconTintColorRes
                viewModelDownloadIconTintColorRes = viewModel.getDownloadIconTintColorRes();
                // read viewModel.downloadedIconTintColorRes
                viewModelDownloadedIconTintColorRes = viewModel.getDownloadedIconTintColorRes();
            } else {
                // With no item, both visibilities fall back to 0, which is View.VISIBLE, and the
                // tint resource ids fall back to 0.
                viewModelDownloadIconVisibility = 0;
                viewModelDownloadedIconVisibility = 0;
                viewModelDownloadedIconTintColorRes = 0;
                viewModelDownloadIconTintColorRes = 0;
            }
            Context context = getRoot().getContext();
            // (an unused read of the compat lock stood here)
            // Colors are resolved against the root view's context.
            downloadedTextColor = androidx.core.content.ContextCompat.getColor(context, viewModelDownloadedTextColorRes);
            // The button's tint color, resolved the same way as the text color.
            downloadIconTintColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelDownloadIconTintColorRes);
            downloadedIconTintColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelDownloadedIconTintColorRes);
        } else {
            // These placeholders are never applied, because the second block checks the same mask.
            viewModelDownloadIconVisibility = 0;
            downloadedTextColor = 0;
            downloadedIconTintColor = 0;
            viewModelName = null;
            viewModelDownloadedIconVisibility = 0;
        }
        // Views are written only when a dirty bit was set, so a pass with no changes leaves them
        // untouched.
        if (viewModelDirtyFlags != 0) {
            // image tint lists need API 21
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The tint is wrapped as a single-color ColorStateList, so the icon has the same
                // tint in every state. On releases below Lollipop the tints are not set at all.
                this.button.setImageTintList(ColorStateList.valueOf(downloadIconTintColor));
                this.imageView.setImageTintList(ColorStateList.valueOf(downloadedIconTintColor));
            }
            // The button and the group share one visibility value. If getDownloadIconVisibility
            // returns View.GONE, both are hidden.
            this.button.setVisibility(viewModelDownloadIconVisibility);
            this.imageView.setVisibility(viewModelDownloadedIconVisibility);
            // titleText gets only the downloaded text color. The item's name goes to subtitleText.
            this.titleText.setTextColor(downloadedTextColor);
            this.mboundView5.setVisibility(viewModelDownloadIconVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
