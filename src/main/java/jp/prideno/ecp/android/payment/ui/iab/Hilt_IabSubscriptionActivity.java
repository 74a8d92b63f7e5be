/*
 * Base activity on BGMActivity that lets Hilt supply IabSubscriptionActivity. The constructor adds
 * an IabSubscriptionActivityInjector as a context-available listener. generatedComponent builds
 * one ActivityComponentManager lazily and hands back its component, which the ViewModel factory
 * setup also relies on.
 */
package jp.prideno.ecp.android.payment.ui.iab;

import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import app.iab.purchase.IabSubscriptionActivityInjector;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class for {@link IabSubscriptionActivity}.
 */
public abstract class Hilt_IabSubscriptionActivity extends BGMActivity
    implements GeneratedComponentManager {

  /**
   * volatile so that the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_IabSubscriptionActivity() {
    super();
    // Added in the constructor so that it is registered before the context becomes available,
    // which happens before onCreate.
    addOnContextAvailableListener(new IabSubscriptionActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the component manager is created once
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
    // Hilt's activity factory is returned around the superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
