/*
 * Base activity that joins the subscription receipt screen to Hilt. The constructor registers an
 * injector as an on-context-available listener. generatedComponent lazily builds one
 * ActivityComponentManager per instance and returns its component. The default view model factory
 * is wrapped so Hilt's view model factory is used ahead of the inherited one.
 */
package jp.prideno.ecp.android.payment.ui.subscriptionReceipt;

import dagger.hilt.internal.GeneratedComponentManager;

import app.subscription.receipt.SubscriptionReceiptActivityInjector;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SubscriptionReceiptActivity extends BGMActivity implements GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SubscriptionReceiptActivity() {
    // Injects the activity once a context is available.
    addOnContextAvailableListener(new SubscriptionReceiptActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the second null check under componentLock
    // mean that only one manager is ever stored, even if two threads reach this line at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
