/*
 * Drives a three-option voice speed picker built from three included two-line radio layouts under
 * a LinearLayout. setItem sets bit 8 and invalidateAll sets bit 16. executeBindings fills the
 * fixed titles, subtitles, indexes and edge flags only on bit 16, sets the checked states and the
 * middle subtitle from the item on bit 8 or 16, then runs each child binding in the same pass.
 * Work counts as pending if this binding or any child has dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lesson.voice.SpeechSpeed;
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem;
import jp.studysapurienglish.everyday.R;

public class VoiceSpeedBinding extends ThreeRadioItemsBinding {
  /**
   * Four slots: the root LinearLayout at 0 includes view_selectable_two_line three times, and
   * mapBindings creates those child bindings into slots 1 to 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  public long dirtyFlags = -1L;

  public final LinearLayout container;

  static {
      sIncludes.setIncludes(0, new String[] {"view_selectable_two_line", "view_selectable_two_line", "view_selectable_two_line"},
          new int[] {1, 2, 3}, new int[] {R.layout.view_selectable_two_line, R.layout.view_selectable_two_line,
              R.layout.view_selectable_two_line});
  }

  public VoiceSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private VoiceSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (TwoLineRadioItemBinding) bindings[1], (TwoLineRadioItemBinding) bindings[2],
        (TwoLineRadioItemBinding) bindings[3]);
    container = (LinearLayout) bindings[0];
    container.setTag(null);
    // The included bindings are contained in this one.
    ViewDataBinding fastBinding = firstRadio;
    if (fastBinding != null) {
        // A child with a containing binding forwards its rebind requests to this one, so the
        // children run only through executeBindingsOn here.
        fastBinding.mContainingBinding = this;
    }
    ViewDataBinding normalBinding = secondRadio;
    if (normalBinding != null) {
        normalBinding.mContainingBinding = this;
    }
    ViewDataBinding slowBinding = thirdRadio;
    if (slowBinding != null) {
        slowBinding.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(ChangeVoiceSpeedItem item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    String normalDescription = null;
    ChangeVoiceSpeedItem item = this.mItem;
    long itemDirty = 0x18L & dirtyFlags;
    boolean isSlow;
    boolean isFast;
    boolean isNormal;
    if (itemDirty != 0L) {
        int normalStringRes;
        if (item != null) {
            SpeechSpeed voiceSpeed = item.getVoiceSpeed();
            SpeechSpeed fastSpeed = SpeechSpeed.FAST;
            // Each flag is true only for its own speed, so at most one radio is checked; for
            // example NORMAL checks only the second.
            isSlow = true;
            isFast = voiceSpeed == fastSpeed;
            isNormal = voiceSpeed == SpeechSpeed.NORMAL;
            normalStringRes = item.normalStringRes;
            if (voiceSpeed != SpeechSpeed.SLOW) {
                isSlow = false;
            }
        } else {
            normalStringRes = 0;
            isFast = false;
            isSlow = false;
            isNormal = false;
        }
        // The item's normalStringRes becomes the second radio's subtitle text.
        normalDescription = getRoot().getContext().getString(normalStringRes);
    } else {
        isFast = false;
        isSlow = false;
        isNormal = false;
    }
    // Bit 16 comes only from invalidateAll, so these fixed values are sent once per full
    // invalidation: index 0 for the first two radios and 8 for the last, isBottom only on the
    // last, isTop false on all.
    if ((dirtyFlags & 0x10L) != 0L) {
        firstRadio.setIndex(0);
        TwoLineRadioItemBinding fast = firstRadio;
        Boolean falseValue = Boolean.FALSE;
        fast.setIsBottom(falseValue);
        firstRadio.setIsTop(falseValue);
        firstRadio.setTitle(getRoot().getResources().getString(R.string.voice_speed__fast_title));
        firstRadio.setSubtitle(getRoot().getResources().getString(R.string.voice_speed__fast_description_no_line_break));
        secondRadio.setIndex(0);
        secondRadio.setIsBottom(falseValue);
        secondRadio.setIsTop(falseValue);
        secondRadio.setTitle(getRoot().getResources().getString(R.string.voice_speed__normal_title));
        thirdRadio.setIndex(8);
        thirdRadio.setIsBottom(Boolean.TRUE);
        thirdRadio.setIsTop(falseValue);
        thirdRadio.setTitle(getRoot().getResources().getString(R.string.voice_speed__slow_title));
        thirdRadio.setSubtitle(getRoot().getResources().getString(R.string.voice_speed__slow_description_no_line_break));
    }
    if (itemDirty != 0L) {
        firstRadio.setChecked(isFast);
        secondRadio.setChecked(isNormal);
        secondRadio.setSubtitle(normalDescription);
        thirdRadio.setChecked(isSlow);
    }
    // Runs each child's own pending bindings now, after the values above were pushed to them.
    executeBindingsOn(firstRadio);
    executeBindingsOn(secondRadio);
    executeBindingsOn(thirdRadio);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }

    if (firstRadio.hasPendingBindings()) {
        return true;
    }
    if (secondRadio.hasPendingBindings()) {
        return true;
    }
    if (thirdRadio.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 16L;
    }
    // Children are invalidated too, so each re-applies every value it holds on the next pass.
    firstRadio.invalidateAll();
    secondRadio.invalidateAll();
    thirdRadio.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean isChanged = false;
    // Local fields 0, 1 and 2 each receive a TwoLineRadioItemBinding and set bit 1, 2 or 4; only
    // fieldId 0 counts as a change.
    if (localFieldId != 0) {
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            TwoLineRadioItemBinding binding = (TwoLineRadioItemBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 4L;
                    isChanged = true;
                }
            }
            return isChanged;
        }
        TwoLineRadioItemBinding binding = (TwoLineRadioItemBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
                isChanged = true;
            }
        }
        return isChanged;
    }
    TwoLineRadioItemBinding binding = (TwoLineRadioItemBinding) object;
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            isChanged = true;
        }
    }
    return isChanged;
  }
}
