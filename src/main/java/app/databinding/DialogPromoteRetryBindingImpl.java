/*
 * Maps the inflated layout's views into slots by index, then keeps three text views in step with
 * the view model. dirtyFlags is a bit set shared by every method: bits 1, 2, 4 and 8 each mark one
 * LiveData as changed, 16 marks a new view model and 32 a full invalidation. setViewModel,
 * invalidateAll and the change handlers set bits under this object's lock and request a rebind.
 * executeBindings takes and clears the bits, then rereads and rewrites only the parts whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds four LiveData values of BrineRoViewModel to the title, message and footer text views.
 */
public class DialogPromoteRetryBindingImpl extends BrineRoBinding {

    /**
     * Gives binding slots to views that need a field but have no bound expression; the static
     * block fills it with slots 4 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    /**
     * Pending-change bits, read and written under this object's lock; zero means the views already
     * show the model.
     */
    public long dirtyFlags;

    public DialogPromoteRetryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, 0 to 8. Slots 0 to 3 are not in sViewsWithIds, so mapBindings fills them
        // from the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // bindings holds the layout's views by index, mapped before the superclass is built
    private DialogPromoteRetryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData, matching slots 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 4,
                (LinearLayout) bindings[6], (RelativeLayout) bindings[4], (TextView) bindings[2], (CurriculumIconView) bindings[5], (TextView) bindings[3], (Button) bindings[8], (Button) bindings[7], (TextView) bindings[1]);
        // All bits start set; invalidateAll at the end narrows them to 32, which still covers
        // every view.
        dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, so the views no longer carry
        // binding markers.
        messageView.setTag(null);
        titleView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        footerView.setTag(null);
        // Lets code that holds only the root view find this binding through the dataBinding tag
        // key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the model before taking the lock, then sets bit 16. Every mask in executeBindings
     * contains 16, so all four LiveData are looked up afresh from the new model on the next pass.
     */
    @Override
    public void setViewModel(BrineRoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step. A change that lands while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BrineRoViewModel viewModel = this.mViewModel;
        String viewModelBrineRoLdString = null;
        int viewModelVisibilityLdViewVisibility = 0;
        String viewModelTitleLdString = null;
        String viewModelBrineRoErrorLdString = null;
        // 63 covers all six bits; when the result is zero, nothing is read.
        long anyFieldDirty = dirtyFlags & 63;
        LiveData<String> brineRoLd = null;
        LiveData<Integer> visibilityLd = null;
        Integer visibilityLdGetValue = null;
        LiveData<String> titleLd = null;
        LiveData<String> viewModelBrineRoErrorLd = null;
        if (anyFieldDirty != 0) {


            // 49 = 1 + 16 + 32: brineRoLd changed, the view model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 49) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brineRoLd
                        brineRoLd = viewModel.getBrineRoLd();
                    }
                    // Called whether or not brineRoLd is null, so a null view model still
                    // reaches slot 0.
                    updateLiveDataRegistration(0, brineRoLd);

                    if (brineRoLd != null) {
                        // read viewModel.brineRoLd.getValue()
                        viewModelBrineRoLdString = brineRoLd.getValue();
                    }
            }
            // 50 = 2 + 16 + 32: visibilityLd changed, a new view model, or full invalidation.
            if ((dirtyFlags & 50) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityLd
                        visibilityLd = viewModel.getVisibilityLd();
                    }
                    // Points slot 1's observer at the current LiveData, or at none when it is
                    // null, so later changes arrive as onFieldChange(1, ...).
                    updateLiveDataRegistration(1, visibilityLd);


                if (visibilityLd != null) {
                    // read viewModel.visibilityLd.getValue()
                    visibilityLdGetValue = visibilityLd.getValue();
                }

                    // safeUnbox turns a missing value into 0, so a null model or an unset LiveData
                    // gives 0, which is View.VISIBLE.
                    viewModelVisibilityLdViewVisibility = ViewDataBinding.safeUnbox(visibilityLdGetValue);
            }
            if ((dirtyFlags & 52) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLd
                        titleLd = viewModel.getTitleLd();
                    }
                    updateLiveDataRegistration(2, titleLd);


                if (titleLd != null) {
                    // read viewModel.titleLd.getValue()
                    viewModelTitleLdString = titleLd.getValue();
                }
            }
            // 56 = 8 + 16 + 32, the brineRoErrorLd bit plus the shared bits.
            if ((dirtyFlags & 56) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brineRoErrorLd
                        viewModelBrineRoErrorLd = viewModel.getBrineRoErrorLd();
                    }
                    updateLiveDataRegistration(3, viewModelBrineRoErrorLd);


                if (viewModelBrineRoErrorLd != null) {
                    // read viewModel.brineRoErrorLd.getValue()
                    viewModelBrineRoErrorLdString = viewModelBrineRoErrorLd.getValue();
                }
            }
        }
        // Views are written only after every read, each under the same mask that guarded its read,
        // so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 56) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelBrineRoErrorLdString);
        }
        if ((dirtyFlags & 52) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleLdString);
        }
        if ((dirtyFlags & 50) != 0) {

            // Visibility goes to titleView, the same view that receives titleLd's text under mask
            // 52.
            this.titleView.setVisibility(viewModelVisibilityLdViewVisibility);
        }
        if ((dirtyFlags & 49) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelBrineRoLdString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 is in every mask, so any bits it replaces are still
            // covered. For example, a pending bit 1 becomes 32, and the footer is still refreshed.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrineRoLd((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityLd((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLd((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBrineRoErrorLd((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBrineRoLd(LiveData<String> ViewModelBrineRoLd, int fieldId) {
        // LiveData observers report with fieldId 0, so only that counts as a change; bit 1 is then
        // caught by mask 49.
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityLd(LiveData<Integer> ViewModelVisibilityLd, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleLd(LiveData<String> ViewModelTitleLd, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrineRoErrorLd(LiveData<String> ViewModelBrineRoErrorLd, int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    static {
        // Slots 4 to 8 match the casts in the constructor: 4 and 6 are layouts, 5 the icon view,
        // and 7 and 8 the buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(R.id.icon_image_view, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.retry_button, 7);
        sViewsWithIds.put(R.id.next_button, 8);
    }
}
