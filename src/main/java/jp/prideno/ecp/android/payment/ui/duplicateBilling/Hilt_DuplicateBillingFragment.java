package jp.prideno.ecp.android.payment.ui.duplicateBilling;

import a1.a.a.c.c.f;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.subscription.DuplicateBillingInjector;

import y0.r.a0;

/**
 * Hilt base class for {@link DuplicateBillingFragment}; injects it on first attach.
 */
public abstract class Hilt_DuplicateBillingFragment extends Fragment
    implements b {
  public ContextWrapper contextWrapper;

  /**
   * Set before the inject call, so a failing injection is never retried, and a wrapper reset to
   * null never causes a second injection.
   */
  public boolean injected = false;

  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  public volatile f componentManager;

  public final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Null until the first attach creates the wrapper.
    return contextWrapper;
  }

  @Override
  public final Object p0() {
    // Double-checked locking: the component manager is created once
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f(this);
        }
      }
    }
    return componentManager.p0();
  }

  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      // Assigned before injecting, so injected code already gets this wrapper from getContext.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((DuplicateBillingInjector) p0()).injectDuplicateBillingFragment((DuplicateBillingFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before injectIfNecessary, so the check sees the wrapper from an earlier attach. It is
    // null on the first attach, which always passes.
    ContextWrapper wrappedContext = contextWrapper;
    y0.z.f.l(wrappedContext == null
        || f.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public a0.b getDefaultViewModelProviderFactory() {
    return y0.z.f.u(
        this, super.getDefaultViewModelProviderFactory());
  }
}
