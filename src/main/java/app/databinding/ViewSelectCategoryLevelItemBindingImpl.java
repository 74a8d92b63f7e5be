/*
 * Binds one level item of a category selector: title and description text, plus the primary
 * button's label resource and enabled state. The item is registered for observation in local slot
 * 0, so both a new item and a change reported by the item set dirty bit 1. invalidateAll sets bit
 * 2 for a full rebind. executeBindings takes and clears the bits under synchronized(this) and, if
 * either is set, copies the item's fields into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

import app.category.select.LevelViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import androidx.databinding.DataBindingComponent;

public class ViewSelectCategoryLevelItemBindingImpl extends TrainingItemQuizBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // The id here comes from the Material library's R, mapped to slot 4; the app's own R is
        // spelled out where it is needed.
        sViewsWithIds.put(R.id.container,4);
    }

    public ViewSelectCategoryLevelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: the root, three tagged views and the container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewSelectCategoryLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag((Object)null);

        // Clears the binding tags on the tagged views once mapping is done.
        this.primaryButton.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(LevelViewHolder.LevelItem levelItem, int index) {
        if(index != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(LevelViewHolder.LevelItem newItem) { this.updateRegistration(0, newItem); this.mViewModel = newItem; synchronized(this) { this.mDirtyFlags |= 1L; } this.notifyPropertyChanged(13); this.requestRebind(); }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this){
            mDirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0;
        }
        LevelViewHolder.LevelItem levelItem = this.mViewModel;
        // 3 is 1 | 2, so a new or changed item and a full rebind all refresh every view.
        long flgsOn = mDirtyFlags & 3L;
        int buttonName = 0;
        String title = null;
        boolean dirtyFlg;
        String levelDescription;

        // With no item, description and title stay null and the button is disabled.
        if(flgsOn != 0 && levelItem != null){
            levelDescription=levelItem.levelDescription;
            buttonName=levelItem.buttonLabel;
            title=levelItem.title;
            dirtyFlg= levelItem.buttonEnabled;
        } else {
            dirtyFlg = false;
            levelDescription = null;
        }

        if(flgsOn !=0){

            // buttonLabel is used as a string resource id, through setText(int).
            this.primaryButton.setText(buttonName);
            this.primaryButton.setEnabled(dirtyFlg);
            // The adapter skips the update when the text is unchanged; null clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView,levelDescription);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is the full-rebind bit, and it is covered by the mask of 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel((LevelViewHolder.LevelItem) object, fieldId);
            default:
                return false;
        }
    }
}
