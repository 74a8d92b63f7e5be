package jp.prideno.ecp.android.payment.ui.entrance;

import a1.a.b.b;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import app.core.common.shared.payment.ui.entrance.EntranceContextAvailableListener;

import y0.r.a0;
import y0.z.f;

/**
 * Hilt base class for {@link PremiumEntranceActivity}.
 */
public abstract class Hilt_PremiumEntranceActivity extends BGMActivity
    implements b {

  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  public volatile a1.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PremiumEntranceActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context first becomes
    // available.
    addOnContextAvailableListener(new EntranceContextAvailableListener(this));
  }

  @Override
  public final Object p0() {
    // Double-checked locking: the component manager is created once
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a1.a.a.c.c.a(this);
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
