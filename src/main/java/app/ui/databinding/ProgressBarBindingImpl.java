package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ProgressBarBindingImpl extends ProgressBarBinding {
    /**
     * Starts at -1 so every bit reads dirty until o or i resets it.
     */
    public long mDirtyFlags = -1L;

    public ProgressBarBindingImpl(y0.k.e bindingComponent, View view) {
        super(bindingComponent, view, 0, (RelativeLayout) ViewDataBinding.r(bindingComponent, view, 1, null, null)[0]);
        this.progressLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        o();
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            // Bit 1 is the only flag. t never marks anything, so only o and i change the flags.
            this.mDirtyFlags = 1;
        }
        w();
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        return false;
    }
}
