/*
 * Injects the AudioCollectionFragment subclass once, on its first attach. Both onAttach overloads
 * call injectIfNecessary. That method wraps the host context in componentContext and then injects
 * through the component that generatedComponent builds lazily under componentLock. From then on,
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the plain one.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.audiocollection.binding.AudioCollectionFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AudioCollectionFragment extends Fragment implements GeneratedComponentManager {

    /**
     * This is null until the first onAttach, and getContext returns it, so callers get null before
     * the fragment is attached.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Once componentContext is set, later calls do nothing, so a second onAttach overload in the
     * same attach neither rewraps nor reinjects. The casts throw ClassCastException unless the
     * component implements AudioCollectionFragmentInjector and this object is an
     * AudioCollectionFragment.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((AudioCollectionFragmentInjector) generatedComponent()).inject((AudioCollectionFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock means two threads racing here still build only
            // one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the default factory so that Hilt can supply the view models.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive a context that wraps this fragment,
        // not the bare context of the inflater that super returned.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // This runs after the check, so attaching to a different activity fails with
        // IllegalStateException before any wrapping or injection.
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }
}
