package jp.prideno.ecp.android.selverix.ui.studyProgress;

import androidx.lifecycle.ViewModelProvider;

import app.selverix.studyprogress.listeners.ActivityInjectorListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

/**
 * The Hilt base of StudyProgressActivity (the build runs no Hilt code generation): the activity component
 * comes from Hilt's ActivityComponentManager; ActivityInjectorListener injects the activity once its
 * context is available.
 */
public abstract class Hilt_StudyProgressActivity extends BGMActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_StudyProgressActivity() {
        addOnContextAvailableListener(new ActivityInjectorListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The activity level component, as ActivityInjectorListener asks for it. */
    public final Object getActivityComponent() {
        return generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
