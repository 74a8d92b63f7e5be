/*
 * Base fragment that injects the subscription receipt fragment through Hilt when it attaches. Both
 * onAttach overloads call injectIfNeeded. That method wraps the host context once, stores the
 * wrapper in contextWrapper, and injects through the entry point cast from generatedComponent.
 * getContext and onGetLayoutInflater then hand out that wrapped context, so lookups and inflation
 * go through the fragment's component. The component manager is built lazily and at most once per
 * instance.
 */
package jp.prideno.ecp.android.payment.ui.subscriptionReceipt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.subscription.receipt.SubscriptionReceiptFragmentEntryPoint;


import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SubscriptionReceiptFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SubscriptionReceiptFragment() {
  }

  public Hilt_SubscriptionReceiptFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity being attached now.
    // Otherwise checkState throws, so an instance cannot be reattached to a different host.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    // Only the first attach builds the wrapper, and later attaches skip everything. The injected
    // flag separately ensures that the entry point injects this instance once at most.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((SubscriptionReceiptFragmentEntryPoint) generatedComponent()).injectSubscriptionReceiptFragment((SubscriptionReceiptFragment) this);
      }
    }
  }

  @Override
  public Context getContext() {
    // This is null until the first onAttach, because only injectIfNeeded assigns contextWrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
