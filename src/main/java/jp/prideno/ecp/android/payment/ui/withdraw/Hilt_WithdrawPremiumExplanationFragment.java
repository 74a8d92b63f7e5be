package jp.prideno.ecp.android.payment.ui.withdraw;

import a1.a.a.c.c.f;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.withdraw.premium.WithdrawPremiumExplanationFragmentEntryPoint;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.a0;

public abstract class Hilt_WithdrawPremiumExplanationFragment extends Fragment implements b {
  public ContextWrapper contextWrapper;

  public volatile f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WithdrawPremiumExplanationFragment() {
  }

  public Hilt_WithdrawPremiumExplanationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object p0() {
    // The volatile field lets later calls skip the lock, and the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f(this);
        }
      }
    }
    return componentManager.p0();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // The condition holds on the first attach, or when f.b of the existing wrapper is this same
    // activity.
    y0.z.f.l(wrappedActivity == null || f.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    // The wrapper is built only once and then kept for later attaches. The injected flag
    // separately keeps injection to a single run.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((WithdrawPremiumExplanationFragmentEntryPoint) p0()).injectWithdrawPremiumExplanationFragment((WithdrawPremiumExplanationFragment) this);
      }
    }
  }

  @Override
  public Context getContext() {
    // This is null until the first attach builds the wrapper. It never returns the raw host
    // context.
    return contextWrapper;
  }

  @Override
  public a0.b getDefaultViewModelProviderFactory() {
    return y0.z.f.u(this, super.getDefaultViewModelProviderFactory());
  }
}
