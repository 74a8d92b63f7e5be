/*
 * Base activity that hooks RestoreActivity into Dagger Hilt. From the constructor it registers a
 * RestoreActivityInjector as a context-available listener, so the listener is in place before any
 * context exists. generatedComponent lazily builds one ActivityComponentManager under
 * componentLock and reuses it. The default ViewModel factory is routed through Hilt's activity
 * factory.
 */
package jp.prideno.ecp.android.payment.ui.restore;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RestoreActivity extends BGMActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_RestoreActivity() {
      super();
      addOnContextAvailableListener(new app.payment.restore.RestoreActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
      // The superclass factory is passed in alongside the activity.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
}
