/*
 * Binds an answer-mode picker, made of two included two-line selectable rows, to an
 * AnswerModeItem. Changes are kept as bits in dirtyFlags under a lock. setItem and the children's
 * field callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * writes the fixed titles, subtitles and states once, and shows each row according to the item's
 * answer mode. invalidateAll, called at the end of construction, queues that first full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem;
import jp.studysapurienglish.everyday.R;
import lesson.skill.SkillType;

public class AnswerModeBinding extends DualLabelBinding{
    /**
     * Three binding slots: slot 0 is the root LinearLayout, and slots 1 and 2 hold the two
     * included rows set up in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts SENTENCE_INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public final LinearLayout rootLayout;
    // Bits: 1 = first changed, 2 = second changed, 4 = item changed, 8 = static texts pending
    public long dirtyFlags;

    static {
        SENTENCE_INCLUDES.setIncludes(0, new String[]{"view_selectable_two_line", "view_selectable_two_line"}, new int[]{1, 2},
                new int[]{R.layout.view_selectable_two_line, R.layout.view_selectable_two_line});
    }

    public AnswerModeBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SENTENCE_INCLUDES, null));
    }

    private AnswerModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 2,
                (TwoLineRadioItemBinding) bindings[2],
                (TwoLineRadioItemBinding) bindings[1]
        );
        // All bits are set only until invalidateAll at the end of the constructor replaces them
        // with bit 8.
        this.dirtyFlags = -1L;
        setContainedBinding(first);
        LinearLayout view = (LinearLayout) bindings[0];
        rootLayout = view;
        view.setTag(null);
        setContainedBinding(second);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFirst(TwoLineRadioItemBinding binding, int fieldId)
    {
        // Only field id 0 of the child marks it dirty. Bit 1 only keeps hasPendingBindings true
        // until the next executeBindings clears it, because that method tests bits 4 and 8 alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecond(TwoLineRadioItemBinding binding, int fieldId)
    {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AnswerModeItem Item)
    {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 2, then requestRebind schedules executeBindings to
        // apply the new item.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirty = 0;

        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change made during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        AnswerModeItem Item = this.item;
        boolean parts = false;
        boolean id = false;
        // Mask 0xc covers an item change (4) and the initial pass (8). Example: Listening gives
        // id=true and parts=false, so only the first row is shown. A null item leaves both false
        // and hides both rows.
        if ((dirty & 0xcL) != 0L && Item != null) {
            SkillType answerMode = Item.getAnswerMode();
            id = answerMode == SkillType.Listening;
            parts = answerMode == SkillType.Reading;
        }
        // This runs once after invalidateAll. The first row starts enabled with index 8, the
        // second starts disabled with index 0, and both start unchecked.
        if ((0x8L & dirty) != 0L) {
            first.setIndex(8);
            first.setEnabled(true);
            first.setChecked(false);
            first.setTitle(getRoot().getResources().getString(R.string.answer_mode__listening_mode));
            first.setSubtitle(getRoot().getResources().getString(R.string.answer_mode__listening_mode_description));
            second.setIndex(0);
            second.setEnabled(false);
            second.setChecked(false);
            second.setTitle(getRoot().getResources().getString(R.string.answer_mode__reading_mode));
            second.setSubtitle(getRoot().getResources().getString(R.string.answer_mode__reading_mode_description));
        }

        if ((dirty & 0xcL) != 0L) {
            first.setVisible(id);
            second.setVisible(parts);
        }
        // The children are flushed after their properties are set, so the new values reach their
        // views in this same pass.
        executeBindingsOn(second);
        executeBindingsOn(first);
    }

    @Override
    public boolean hasPendingBindings()
    {
        // The binding is pending if it has any bit of its own set or if either child still has
        // work.
        synchronized(this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return first.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // This assigns rather than ORs. Bit 8 alone is enough, because the 0xc checks also
            // recompute visibility from whatever item is current.
            dirtyFlags = 8L;
        }
        second.invalidateAll();
        first.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean result = false;

        // Local field 1 is the second row and 0 is the first. Case 0 falls through to an empty
        // default, and any other id returns false.
        switch(localFieldId)
        {
            case 1:
                result = onChangeSecond((TwoLineRadioItemBinding)object, fieldId);
                break;
            case 0:
                result = onChangeFirst((TwoLineRadioItemBinding)object, fieldId);
            default:

                break;
        }

        return result;
    }
}
