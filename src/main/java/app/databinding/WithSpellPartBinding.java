/*
 * Binding for a spell-part question layout. Its ConstraintLayout root holds an English word text,
 * a part-of-spell text, a Japanese part text and a listening button, and all of them are passed to
 * ControlBarBindingBase by array index. No expressions are bound, so mDirtyFlags only records a
 * pending invalidation. invalidateAll sets the flags to 1 and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class WithSpellPartBinding extends ControlBarBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.with_spell_part_question_word_en_text_view, 1);
    sViewsWithIds.put(R.id.part_of_spell_text_view, 2);
    sViewsWithIds.put(R.id.with_spell_part_question_word_ja_part_text_view, 3);
    sViewsWithIds.put(R.id.with_spell_part_listening_button, 4);
  }
  /**
   * -1 has every bit set; the constructor's invalidateAll resets it to 1.
   */
  public long mDirtyFlags = -1L;

  public WithSpellPartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root and 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private WithSpellPartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order rather than index order: slot 2,
    // then 4, 0, 1 and 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // controlLayout is the root from slot 0, so its tag is cleared before the root is tagged with
    // this binding.
    this.controlLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
