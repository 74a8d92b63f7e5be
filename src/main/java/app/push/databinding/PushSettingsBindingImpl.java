/*
 * Binds the push settings screen to eight LiveData values of its view model. setViewModel and the
 * LiveData observers set bits in dirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, re-reads and re-registers only the LiveData whose bits are set, and
 * writes the results into three switches, three state texts and two layout visibilities.
 * onFieldChange gives observer slot n the bit 1 << n, setViewModel adds 0x100, and invalidateAll
 * sets 0x200, which every update mask includes, so one full pass refreshes each view. The
 * disable-notice text follows no LiveData and is written only on that full pass.
 */
package app.push.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.push.ui.settings.PushSettingsViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.lifecycle.MutableLiveData;

public class PushSettingsBindingImpl extends PushSettingsBinding {

    /**
     * Lists the three label views that receive no values; mapBindings puts them in slots 10, 11
     * and 12 of the views array, which the constructor hands to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x200 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Views that get values but are not fields of the base class; each is assigned from its slot
     * and has its tag cleared in the constructor.
     */
    public final RelativeLayout disableNoticeLayout;
    public final TextView disableNoticeTextView;
    public final TextView pushServiceStateTextView;
    public final TextView cafeReplyNoticeStateTextView;
    public final TextView todayQuizNoticeStateTextView;
    public final RelativeLayout settingsLayout;

    static {
        sViewsWithIds.put(R.id.service_notification_text_view, 10);
        sViewsWithIds.put(R.id.cafe_text_view, 11);
        sViewsWithIds.put(R.id.quiz_text_view, 12);
    }

    public PushSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 is the length of the views array, one slot for each index from 0 to 12; the scroll
        // view sits in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private PushSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Eight local fields give one observer slot per LiveData, the ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments follow the base
        // constructor's parameter order, not slot order; for example, the cafe switch comes from
        // slot 5 and its label from slot 11.
        super(bindingComponent, view, 8, (SwitchCompat) views[5], (TextView) views[11], (ScrollView) views[0], (SwitchCompat) views[7],
                (TextView) views[12], (TextView) views[10], (SwitchCompat) views[3]);
        cafeReplyNoticeSwitch.setTag(null);
        disableNoticeLayout = (RelativeLayout) views[1];
        disableNoticeLayout.setTag(null);
        disableNoticeTextView = (TextView) views[2];
        disableNoticeTextView.setTag(null);
        pushServiceStateTextView = (TextView) views[4];
        pushServiceStateTextView.setTag(null);
        cafeReplyNoticeStateTextView = (TextView) views[6];
        cafeReplyNoticeStateTextView.setTag(null);
        todayQuizNoticeStateTextView = (TextView) views[8];
        todayQuizNoticeStateTextView.setTag(null);
        settingsLayout = (RelativeLayout) views[9];
        settingsLayout.setTag(null);
        settingsScroll.setTag(null);
        todayQuizNoticeSwitch.setTag(null);
        pushServiceSwitch.setTag(null);
        // Tags the root with this binding so the binding can be found from the view; the other
        // views' tags are cleared above.
        view.setTag(R.id.dataBinding, this);
        // Sets only 0x200, which still makes the first pass read every LiveData and write every
        // view.
        invalidateAll();
    }

    @Override
    public void setViewModel(PushSettingsViewModel viewModel) {
        // The model is stored before the bit is set, so a pass that sees 0x100 also reads the new
        // model. Because 0x100 is in all eight read masks, each LiveData is re-read and
        // re-registered from that model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local so every read in this pass comes from the same model, even if
        // setViewModel runs meanwhile.
        PushSettingsViewModel model = viewModel;
        int settingsVisibility;
        int cafeReplyNoticeStateText;
        boolean pushServiceEnabled;
        boolean cafeReplyNoticeEnabled;
        int todayQuizNoticeStateText;
        boolean todayQuizNoticeEnabled;
        int pushServiceStateText;
        int disableNoticeVisibility;
        // Each LiveData of the view model owns one dirty bit; bit 8 is the view model itself.
        if ((0x3ffL & flags) != 0L) {
            // 0x301 joins the full-refresh bit 0x200, the model bit 0x100 and this LiveData's bit
            // 0x1; with flags 0x2 alone this read is skipped and settingsLayout keeps its
            // visibility.
            if ((flags & 0x301L) != 0L) {
                LiveData settingsVisibilityData;
                if (model != null) {
                    settingsVisibilityData = model.settingsVisibility;
                } else {
                    settingsVisibilityData = null;
                }
                // Binds observer slot 0 to the LiveData just read, so later changes to it reach
                // onFieldChange as id 0; the other blocks do the same with slots 1 to 7.
                updateLiveDataRegistration(0, settingsVisibilityData);
                // safeUnbox turns a null model, LiveData or value into 0, which setVisibility
                // takes as View.VISIBLE; the Boolean reads below turn null into false.
                settingsVisibility = ViewDataBinding.safeUnbox(settingsVisibilityData != null ? (Integer) settingsVisibilityData.getValue() : null);
            } else {
                settingsVisibility = 0;
            }
            if ((flags & 0x302L) != 0L) {
                LiveData cafeReplyNoticeStateTextData;
                if (model != null) {
                    cafeReplyNoticeStateTextData = model.cafeReplyNoticeStateText;
                } else {
                    cafeReplyNoticeStateTextData = null;
                }
                updateLiveDataRegistration(1, cafeReplyNoticeStateTextData);
                cafeReplyNoticeStateText = ViewDataBinding.safeUnbox(cafeReplyNoticeStateTextData != null ? (Integer) cafeReplyNoticeStateTextData.getValue() : null);
            } else {
                cafeReplyNoticeStateText = 0;
            }
            // Bit 0x4 and slot 2 belong to pushServiceEnabled, which drives pushServiceSwitch.
            if ((flags & 0x304L) != 0L) {
                LiveData pushServiceEnabledData;
                if (model != null) {
                    pushServiceEnabledData = model.pushServiceEnabled;
                } else {
                    pushServiceEnabledData = null;
                }
                updateLiveDataRegistration(2, pushServiceEnabledData);
                pushServiceEnabled = ViewDataBinding.safeUnbox(pushServiceEnabledData != null ? (Boolean) pushServiceEnabledData.getValue() : null);
            } else {
                pushServiceEnabled = false;
            }
            if ((flags & 0x308L) != 0L) {
                LiveData cafeReplyNoticeEnabledData;
                if (model != null) {
                    cafeReplyNoticeEnabledData = model.cafeReplyNoticeEnabled;
                } else {
                    cafeReplyNoticeEnabledData = null;
                }
                updateLiveDataRegistration(3, cafeReplyNoticeEnabledData);
                cafeReplyNoticeEnabled = ViewDataBinding.safeUnbox(cafeReplyNoticeEnabledData != null ? (Boolean) cafeReplyNoticeEnabledData.getValue() : null);
            } else {
                cafeReplyNoticeEnabled = false;
            }
            if ((flags & 0x310L) != 0L) {
                LiveData todayQuizNoticeStateTextData;
                if (model != null) {
                    todayQuizNoticeStateTextData = model.todayQuizNoticeStateText;
                } else {
                    todayQuizNoticeStateTextData = null;
                }
                updateLiveDataRegistration(4, todayQuizNoticeStateTextData);
                todayQuizNoticeStateText = ViewDataBinding.safeUnbox(todayQuizNoticeStateTextData != null ? (Integer) todayQuizNoticeStateTextData.getValue() : null);
            } else {
                todayQuizNoticeStateText = 0;
            }
            if ((flags & 0x320L) != 0L) {
                LiveData todayQuizNoticeEnabledData;
                if (model != null) {
                    todayQuizNoticeEnabledData = model.todayQuizNoticeEnabled;
                } else {
                    todayQuizNoticeEnabledData = null;
                }
                updateLiveDataRegistration(5, todayQuizNoticeEnabledData);
                todayQuizNoticeEnabled = ViewDataBinding.safeUnbox(todayQuizNoticeEnabledData != null ? (Boolean) todayQuizNoticeEnabledData.getValue() : null);
            } else {
                todayQuizNoticeEnabled = false;
            }
            if ((flags & 0x340L) != 0L) {
                LiveData pushServiceStateTextData;
                if (model != null) {
                    pushServiceStateTextData = model.pushServiceStateText;
                } else {
                    pushServiceStateTextData = null;
                }
                updateLiveDataRegistration(6, pushServiceStateTextData);
                pushServiceStateText = ViewDataBinding.safeUnbox(pushServiceStateTextData != null ? (Integer) pushServiceStateTextData.getValue() : null);
            } else {
                pushServiceStateText = 0;
            }
            // Bit 0x80 and slot 7, the highest LiveData pair, belong to disableNoticeVisibility.
            if ((flags & 0x380L) != 0L) {
                LiveData disableNoticeVisibilityData;
                if (model != null) {
                    disableNoticeVisibilityData = model.disableNoticeVisibility;
                } else {
                    disableNoticeVisibilityData = null;
                }
                updateLiveDataRegistration(7, disableNoticeVisibilityData);
                disableNoticeVisibility = ViewDataBinding.safeUnbox(disableNoticeVisibilityData != null ? (Integer) disableNoticeVisibilityData.getValue() : null);
            } else {
                disableNoticeVisibility = 0;
            }
        } else {
            // These defaults are never written to a view, since every update below needs a bit
            // from 0x3ff and none is set here.
            disableNoticeVisibility = 0;
            settingsVisibility = 0;
            pushServiceStateText = 0;
            todayQuizNoticeStateText = 0;
            todayQuizNoticeEnabled = false;
            cafeReplyNoticeEnabled = false;
            cafeReplyNoticeStateText = 0;
            pushServiceEnabled = false;
        }
        // Each write uses the same mask as the read that filled its value, so a default left by a
        // skipped read is never applied; for example, flags 0x8 updates only the cafe switch.
        if ((flags & 0x308L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(cafeReplyNoticeSwitch, cafeReplyNoticeEnabled);
        }
        if ((flags & 0x380L) != 0L) {
            disableNoticeLayout.setVisibility(disableNoticeVisibility);
        }
        // Only invalidateAll sets 0x200, so this string is formatted on a full refresh and not on
        // model or LiveData changes.
        if ((flags & 0x200L) != 0L) {
            // The disable notice contains the app name.
            TextView view = disableNoticeTextView;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view,
                    view.getResources()
                    .getString(R.string.push_settings__disable_notice, disableNoticeTextView.getResources().getString(R.string.app_name)));
        }
        if ((0x340L & flags) != 0L) {
            // The Integer LiveData values go to setText(int), which looks them up as string
            // resource ids rather than showing the number.
            pushServiceStateTextView.setText(pushServiceStateText);
        }
        if ((flags & 0x302L) != 0L) {
            cafeReplyNoticeStateTextView.setText(cafeReplyNoticeStateText);
        }
        if ((0x310L & flags) != 0L) {
            todayQuizNoticeStateTextView.setText(todayQuizNoticeStateText);
        }
        if ((flags & 0x301L) != 0L) {
            settingsLayout.setVisibility(settingsVisibility);
        }
        if ((0x320L & flags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(todayQuizNoticeSwitch, todayQuizNoticeEnabled);
        }
        if ((flags & 0x304L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(pushServiceSwitch, pushServiceEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 drops any pending bits, which is harmless because every mask in
            // executeBindings includes 0x200, so the next pass redoes all reads and writes.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the LiveData that changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves dirtyFlags as
        // it is.
        boolean changed = true;
        switch (localFieldId) {
            // Slot n sets bit 1 << n; for example, slot 4 sets 0x10, which matches the 0x310 read
            // and write of the quiz state text.
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            // Only slots 0 to 7 are registered in this class, so any other id reports no change.
            default:
                return false;
        }
    }
}
