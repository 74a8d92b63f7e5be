/*
 * Binding for the reported-animation dialog with no bound variables. It maps the container and the
 * animation view, tags the root, and only clears its dirty bits when executed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.studysapurienglish.everyday.R;

public class ReportedAnimationBinding extends ReportedAnimationBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by id, into slot 1; slot 0 is the tagged container,
        // which is also the root.
        sViewsWithIds.put(R.id.reported_animation_view, 1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ReportedAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReportedAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0], (LottieAnimationView) bindings[1]
            );
        // Only the container carried a binding tag, so only its tag is cleared.
        this.animationContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the initial pass; executeBindings clears it, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
