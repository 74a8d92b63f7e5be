package jp.prideno.ecp.android.image.ui.photo;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

/**
 * The Hilt base of PhotoActivity (the build runs no Hilt code generation): the activity component comes from
 * Hilt's ActivityComponentManager, and PhotoFragment's component is built on it. The activity itself has no
 * injected members.
 */
public abstract class Hilt_PhotoActivity extends BGMActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
