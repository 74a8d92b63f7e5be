package jp.prideno.ecp.android.native_camp.ui.alteDor;

import a1.a.a.c.c.a;
import a1.a.b.b;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import app.altedor.listeners.AlteDorActivityInjector;

import y0.r.a0;

import y0.z.f;

/**
 * Injection is hooked to the context-available listener added in the constructor.
 */
public abstract class Hilt_AlteDorActivity extends BGMActivity implements b {
  public volatile a componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_AlteDorActivity() {
    addOnContextAvailableListener(new AlteDorActivityInjector(this));
  }

  @Override
  public final Object p0() {
    // This uses double-checked locking. The volatile field avoids the lock after the first
    // creation, and the inner check prevents a second manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a(this);
        }
      }
    }

    return componentManager.p0();
  }

  @Override
  public a0.b getDefaultViewModelProviderFactory() {
    return f.r(
        this, super.getDefaultViewModelProviderFactory());
  }
}
