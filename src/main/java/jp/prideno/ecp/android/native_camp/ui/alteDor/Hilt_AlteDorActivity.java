/*
 * Base activity that gives a subclass a lazily built ActivityComponentManager and hooks injection
 * into start-up. The constructor registers an AlteDorActivityInjector as a context-available
 * listener. The view-model factory is wrapped through DefaultViewModelFactories around the
 * superclass default.
 */
package jp.prideno.ecp.android.native_camp.ui.alteDor;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import app.altedor.listeners.AlteDorActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AlteDorActivity extends BGMActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_AlteDorActivity() {
    addOnContextAvailableListener(new AlteDorActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
