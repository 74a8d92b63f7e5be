/*
 * Binds the read-and-look-up commentary layout to its view model. Two LiveData values show or hide
 * the progress layout and check the review box, and the header and commentary bindings of the two
 * included layouts are linked, invalidated and executed along with this binding. Dirty bits are
 * 0x1 header, 0x2 progress visibility, 0x4 commentary, 0x8 review checked, 0x10 view model set and
 * 0x20 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.lifecycle.MutableLiveData;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ReadAndLookUpCommentaryBinding extends FragmentReadAndLookUpTrainingCommentaryBinding {
    /**
     * There are six binding slots. Each setIncludes call names the view that holds an include, the
     * slot it fills and its layout, so slot 0 holds the commentary include in slot 5, and slot 1
     * holds the bottom controller include in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"view_composition_training_commentary"}, new int[]{5},
                new int[]{R.layout.view_composition_training_commentary});
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_self_assessment_bottom_controller"}, new int[]{4},
                new int[]{R.layout.view_self_assessment_bottom_controller});
    }

    public ReadAndLookUpCommentaryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDED_LAYOUTS, null));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private ReadAndLookUpCommentaryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange.
        super(component, view, 4, (BaseButtonPairBinding) bindings[4], (LinearLayout) bindings[1],
                (ViewCompositionTrainingCommentaryBinding) bindings[5], (RelativeLayout) bindings[3],
                (MaterialCheckBox) bindings[2]);
        ViewDataBinding headerBinding = header;
        if (headerBinding != null) {
            // Linking each included binding to this one routes its rebind requests through this
            // binding, whose pass then runs it through executeBindingsOn.
            headerBinding.mContainingBinding = this;
        }
        container.setTag(null);
        ViewDataBinding commentaryBinding = commentary;
        if (commentaryBinding != null) {
            commentaryBinding.mContainingBinding = this;
        }
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressLayout.setTag(null);
        reviewCheckBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll calls into header and commentary, so both included bindings must exist by
        // this point.
        invalidateAll();
    }

    @Override
    public void setViewModel(ReadAndLookUpTrainingCommentaryViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 0x10 lies in both masks in executeBindings, so a new model refreshes the
            // visibility and the checkbox together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReadAndLookUpTrainingCommentaryViewModel model = viewModel;
        int visibility = 0;
        boolean checked = false;
        // 0x3a is the union of the two masks below. For example, after onFieldChange sets only
        // 0x8, 0x8 & 0x32 is 0 and 0x8 & 0x38 is 8, so only the checkbox is refreshed. The header
        // and commentary bits 0x1 and 0x4 lie outside this mask and only mark the binding pending.
        if ((dirtyFlags & 0x3aL) != 0L) {
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Integer> progressVisibility = model != null ? model.getProgressVisibility() : null;
                // Registering under local id 1 makes later changes to this LiveData reach
                // onFieldChange with that id; a null model passes null, which drops any earlier
                // observer.
                updateLiveDataRegistration(1, progressVisibility);
                // safeUnbox turns a null value into 0, which is View.VISIBLE.
                visibility = ViewDataBinding.safeUnbox(progressVisibility != null ? progressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData reviewChecked = model != null ? model.reviewChecked : null;
                updateLiveDataRegistration(3, reviewChecked);
                // A null model or unset value unboxes to false, leaving the box unchecked.
                checked = ViewDataBinding.safeUnbox(reviewChecked != null ? (Boolean) reviewChecked.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            progressLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(reviewCheckBox, checked);
        }
        executeBindingsOn(header);
        executeBindingsOn(commentary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, so both must be
        // non-null.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (commentary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which lies in both masks, so the next pass refreshes every bound
            // view.
            mDirtyFlags = 32L;
        }
        header.invalidateAll();
        commentary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids are 0 header, 1 progress visibility, 2 commentary and 3 review checked.
        // Each sets its own bit only when fieldId is 0; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData checkedData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ViewCompositionTrainingCommentaryBinding commentaryBinding = (ViewCompositionTrainingCommentaryBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        BaseButtonPairBinding headerBinding = (BaseButtonPairBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        commentary.setLifecycleOwner(lifecycleOwner);
    }

    // Static factory for R.layout.fragment_read_and_look_up_training_commentary, as its caller uses it.
    public static ReadAndLookUpCommentaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_and_look_up_training_commentary, root, attachToRoot, null);
    }
}
