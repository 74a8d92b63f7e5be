package jp.prideno.ecp.android.payment.ui.withdraw;

import a1.a.b.b;

import app.withdraw.premium.WithdrawPremiumExplanationActivityInjector;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import y0.r.a0;
import y0.z.f;

public abstract class Hilt_WithdrawPremiumExplanationActivity extends BGMActivity implements b {
  public volatile a1.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WithdrawPremiumExplanationActivity() {
    // Injects the activity once a context is available.
    addOnContextAvailableListener(new WithdrawPremiumExplanationActivityInjector(this));
  }

  @Override
  public final Object p0() {
    // The volatile field lets later calls skip the lock, and the second null check inside the lock
    // stops two threads from each creating a component manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock because another thread may have created the manager after
        // the first check.
        if (componentManager == null) {
          componentManager = new a1.a.a.c.c.a(this);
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
