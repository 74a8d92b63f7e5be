/*
 * Adds dependency injection on top of BGMActivity for the result screen. The constructor registers
 * a ResultActivityInjectionCallback that runs once a context is available. generatedComponent
 * lazily builds a single ActivityComponentManager and returns its component.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import app.ui.autolisten.result.ResultActivityInjectionCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NormeMexResultActivity extends BGMActivity implements GeneratedComponentManager {
    /**
     * Assigned only once, under componentLock. It is volatile so that a thread which sees it
     * non-null outside the lock also sees the finished manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_NormeMexResultActivity() {
        super();
        // Injection waits for this listener instead of running in the constructor, because the
        // activity has no base context yet at that point.
        addOnContextAvailableListener(new ResultActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock means two threads racing here still build only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the default factory so that Hilt can supply the view models.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
