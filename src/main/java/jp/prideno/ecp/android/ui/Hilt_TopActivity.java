/*
 * Base activity that builds its dependency component on demand and supplies a view-model factory
 * that draws on it. The constructor registers a TopActivityInjectListener built from this
 * activity, which is called once a context is available. generatedComponent() creates a single
 * ActivityComponentManager under a lock and returns that manager's component.
 */
package jp.prideno.ecp.android.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.top.TopActivityInjectListener;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TopActivity extends BGMActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TopActivity() {
        addOnContextAvailableListener(new TopActivityInjectListener(this));
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check, made under the lock, stops two threads that both saw null
                // from building two managers. The field is volatile, so the assigned manager is
                // visible to every thread.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, and the returned factory can also
        // build view models from this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
