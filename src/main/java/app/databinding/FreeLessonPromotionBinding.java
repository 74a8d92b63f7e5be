/*
 * Binds a FreeLessonPromotionItem to one text view inside a FrameLayout root. setTextModel and
 * invalidateAll set a dirty bit and request a rebind, and executeBindings rebuilds the
 * HTML-formatted text when bit 0x1 or 0x2 is set. No observable is registered, so the text changes
 * only when a new model is set or the binding is invalidated.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem;

import jp.studysapurienglish.everyday.R;

/**
 * Shows the promotion text, formatted with freeLessonCount from
 * LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem.
 */
public class FreeLessonPromotionBinding extends ViewFreeLessonPromotionBinding {

    public final FrameLayout container;
    public long dirtyFlags;

    public FreeLessonPromotionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private FreeLessonPromotionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Reserves no observed local fields. Slot 1 is the text view and slot 0 the root
        // container; no id map is passed, so the library locates both by binding tag.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.textView.setTag((Object)null);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindViews(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null);
    }

    @Override
    public void setTextModel(final LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem textModel) {
        this.textModel = textModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem textModel = this.textModel;
        Spanned formattedText = null;
        if ((dirtyFlags & 0x3) != 0x0L) {
            // A null model still produces text, with a count of 0. With a count of 3, for example,
            // 3 is substituted into the free_lesson_promotion__description string and the result
            // is parsed as HTML with flag 0, the legacy mode.
            final int freeLessonCount = (textModel != null) ? textModel.getFreeLessonCount() : 0;
            formattedText = androidx.core.text.HtmlCompat.fromHtml(this.textView.getResources().getString(R.string.free_lesson_promotion__description, (Object)freeLessonCount), 0);
        }
        if ((dirtyFlags & 0x3) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, (CharSequence)formattedText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * Nothing is registered through updateRegistration, so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
