/*
 * Binds the push alert layout. The public constructor has ViewDataBinding.mapBindings collect four
 * views into an array, and the private one casts them into the base fields, clears two view tags,
 * tags the root with this binding and marks it dirty. executeBindings takes and clears the flags
 * under the lock and, when bit 1 is set, writes the formatted notice into noticeText. Nothing is
 * observed, so onFieldChange never reports a change.
 */
package app.push.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class PushAlertBindingImpl extends PushAlertBinding {

    /**
     * Puts the title in slot 2 and the OK button in slot 3 of the views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.ok_button, 3);
    }

    public PushAlertBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 is the array length, one slot for each index from 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PushAlertBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor's parameter order, so slot 3 is passed before slot
        // 2.
        super(bindingComponent, view, 0, (RelativeLayout) views[0], (TextView) views[1], (Button) views[3], (TextView) views[2]);
        alertLayout.setTag(null);
        noticeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // The notice text contains the app name.
            TextView view = noticeText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view,
                    view.getResources()
                    .getString(R.string.push_disable_alert__notice, noticeText.getResources().getString(R.string.app_name)));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
