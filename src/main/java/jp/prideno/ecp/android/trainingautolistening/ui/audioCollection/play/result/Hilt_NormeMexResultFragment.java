/*
 * Injects the NormeMexResultFragment subclass once, on its first attach. Either onAttach overload
 * calls injectIfNecessary. That method wraps the host context in componentContext and injects
 * through the component that generatedComponent creates lazily under componentLock. From then on,
 * getContext and onGetLayoutInflater supply the wrapped context rather than the plain one.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result;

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

import app.ui.autolisten.result.ResultFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NormeMexResultFragment extends Fragment implements GeneratedComponentManager {
    /**
     * This stays null until the first onAttach, and getContext returns it, so the fragment reports
     * no context before it is attached.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock means two threads racing here still build only one
        // manager.
        if (componentManager == null) {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads can run during one attach. After the first one sets componentContext,
        // this call does nothing.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater returned here gives inflated views a context wrapping this fragment, not
        // the bare context that super supplied.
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
        // This comes after the check, so a mismatched activity fails with IllegalStateException
        // before anything is wrapped or injected.
        injectIfNecessary();
    }

    /**
     * Guarded by the null check on componentContext, so only the first call wraps and injects. The
     * casts throw ClassCastException unless the component implements ResultFragmentInjector and
     * this object is a NormeMexResultFragment.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((ResultFragmentInjector) generatedComponent()).inject((NormeMexResultFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }
}
