package jp.prideno.ecp.android.ui;

import a1.a.a.c.c.a;
import a1.a.b.b;

import app.ui.top.TopActivityInjectListener;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import y0.r.a0;
import y0.z.f;

public abstract class Hilt_TopActivity extends BGMActivity implements b {

    /**
     * Volatile is needed for the double-checked locking in p0(); without it another thread could
     * see a non-null manager before its construction is visible.
     */
    public volatile a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TopActivity() {
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new TopActivityInjectListener(this));
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object p0() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new a(this);
                }
            }
        }
        return componentManager.p0();
    }

    @Override
    public a0.b getDefaultViewModelProviderFactory() {
        return f.r(this, super.getDefaultViewModelProviderFactory());
    }
}
