/*
 * Binds a WritingTrainingCommentaryViewModel to the writing training commentary screen: four
 * LiveData values drive the visibility of three containers and the checked state of a check box.
 * Setting the view model, invalidating, or a change in any observed LiveData only sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes the bits, re-registers an observer
 * on each LiveData its bits cover, reads the current values and applies them. Bits 0x1 to 0x8
 * stand for LiveData slots 0 to 3, 0x10 for a new view model and 0x20 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;
import app.ui.observer.SingleLiveEvent;
import jp.studysapurienglish.everyday.R;

public class FragmentWritingTrainingCommentaryBindingImpl extends WritingTrainingCommentaryBinding {

    /**
     * Maps layout ids to slots 5 to 18 of the mapBindings array. Slots 0 to 4 are not listed; the
     * library finds them through binding tags, and they are the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final RelativeLayout root;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.writing_training_container, 5);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.bottom_container, 6);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.could_not_button, 7);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.could_button, 8);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.re_challenge_text_view, 9);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.re_challenge_button, 10);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.next_button, 11);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.movie_outer_container, 12);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.movie_container, 13);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.high_vision_texture_view, 14);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.playback_control_view, 15);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.open_close_button, 16);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.scroll_view, 17);
        FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP.put(R.id.commentary_view, 18);
    }

    /**
     * Maps the views under root first, then delegates to the private constructor with the
     * resulting array.
     */
    public FragmentWritingTrainingCommentaryBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private FragmentWritingTrainingCommentaryBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 reserves four observed local fields, the LiveData slots 0 to 3 used in
        // executeBindings; the remaining arguments pick views out of the mapped array by slot.
        super(bindingComponent, root, 4, (LinearLayout)bindings[6], (LinearLayout)bindings[2], (CompositionCommentaryView)bindings[18], (MaterialButton)bindings[8], (MaterialButton)bindings[7], (LinearLayout)bindings[3], (DeprecatedHighVisionTextureView)bindings[14], (RelativeLayout)bindings[13], (FrameLayout)bindings[12], (MaterialButton)bindings[11], (ImageView)bindings[16], (DeprecatedPlaybackControlView)bindings[15], (RelativeLayout)bindings[4], (MaterialButton)bindings[10], (TextView)bindings[9], (MaterialCheckBox)bindings[1], (NestedScrollView)bindings[17], (RelativeLayout)bindings[5]);
        // dirtyFlags starts with every bit set, and invalidateAll below resets it to 0x20 before
        // the first rebind is requested.
        this.dirtyFlags = -1L;
        this.questionContainer.setTag((Object)null);
        this.contentContainer.setTag((Object)null);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag((Object)null);
        this.controlContainer.setTag((Object)null);
        this.checkBox.setTag((Object)null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static Object[] bindViews(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 19, (ViewDataBinding.IncludedLayouts)null, FragmentWritingTrainingCommentaryBindingImpl.VIEW_ID_MAP);
    }

    /**
     * Bit 0x10 lies in every slot's mask. A new view model therefore makes executeBindings
     * re-register and re-read all four LiveData values, moving each slot's observer to the new
     * model's LiveData.
     */
    @Override
    public void setViewModel(final WritingTrainingCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> correctLiveData = null;
        LiveData<Integer> progressLiveVisibilityLiveData = null;
        final WritingTrainingCommentaryViewModel viewModel = this.viewModel;
        LiveData<Integer> judgementLiveVisibilityLiveData = null;
        boolean correctValue = false;
        int judgementVisibility = 0;
        int progressVisibility = 0;
        int contentVisibility = 0;
        // Mask 0x3F covers all six bits, and each inner mask combines one slot bit with 0x10 and
        // 0x20. For example, flags of 0x4 from a recordingVisibility change reach only the 0x34
        // branch, so only questionContainer is updated.
        if ((dirtyFlags & 0x3F) != 0x0L) {
            if ((dirtyFlags & 0x31) != 0x0L) {
                if (viewModel != null) {
                    judgementLiveVisibilityLiveData = viewModel.feedbackVisibility;
                }
                // Registering slot 0 observes this LiveData, so later changes call onFieldChange
                // with 0; passing null when there is no view model drops the previous observer.
                this.updateLiveDataRegistration(0, judgementLiveVisibilityLiveData);
                // safeUnbox turns a missing view model or an unset value into 0, which is
                // View.VISIBLE.
                judgementVisibility = ViewDataBinding.safeUnbox(judgementLiveVisibilityLiveData != null ? judgementLiveVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32) != 0x0L) {
                if (viewModel != null) {
                    correctLiveData = viewModel.statusLd;
                }
                this.updateLiveDataRegistration(1, correctLiveData);
                // A missing or unset value becomes false, leaving the check box unchecked.
                correctValue = ViewDataBinding.safeUnbox(correctLiveData != null ? correctLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x34) != 0x0L) {
                if (viewModel != null) {
                    progressLiveVisibilityLiveData = viewModel.recordingVisibility;
                }
                this.updateLiveDataRegistration(2, progressLiveVisibilityLiveData);
                progressVisibility = ViewDataBinding.safeUnbox(progressLiveVisibilityLiveData != null ? progressLiveVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x38) != 0x0L) {
                // Unlike the other three, this LiveData is fetched through a getter call on each
                // rebind rather than read from a field.
                final LiveData<Integer> liveData = viewModel != null ? viewModel.getProgressVisibility() : null;
                this.updateLiveDataRegistration(3, (LiveData)liveData);
                contentVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
        }
        // Views are written only for the bits that are set, so a change in one slot never rewrites
        // the views of the others.
        if ((dirtyFlags & 0x34) != 0x0L) {
            this.questionContainer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x31) != 0x0L) {
            this.contentContainer.setVisibility(judgementVisibility);
        }
        if ((dirtyFlags & 0x38) != 0x0L) {
            this.controlContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x32) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, correctValue);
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
            // 0x20 is part of every branch mask, so the next executeBindings re-registers all four
            // LiveData values and rewrites every bound view.
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The library calls this when an observed value in a local slot changes. For LiveData the
        // field id is 0, so any other id returns false and requests no rebind. Each slot sets its
        // own bit, from 0x1 for slot 0 to 0x8 for slot 3.
        switch (n) {
            default:
                return false;
            case 3: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final androidx.lifecycle.MutableLiveData observableValue = (androidx.lifecycle.MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final SingleLiveEvent singleLiveEvent = (SingleLiveEvent)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final androidx.lifecycle.MutableLiveData observableValue2 = (androidx.lifecycle.MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
