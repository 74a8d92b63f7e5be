/*
 * Base fragment that injects itself into its component on first attach and hands out contexts
 * bound to that component. Both onAttach overloads call inject(). inject() wraps the real host
 * context and stores the wrapper in contextWrapper. Then, once per instance, it passes the
 * fragment to HomeCallback.onHomeAttached on the object from generatedComponent(). getContext(),
 * onGetLayoutInflater() and getDefaultViewModelProviderFactory() then build on that wrapper and
 * component.
 */
package jp.prideno.ecp.android.ui.home;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.home.callback.HomeCallback;


import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_HomeFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Wraps the host context once and injects the fragment on first attach.
    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext() is needed because this class's getContext() returns
            // contextWrapper, which is still null at this point.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The flag is set before the callback, so the callback runs at most once per
                // instance. The casts require the component to implement HomeCallback and the
                // subclass to be HomeFragment, or a ClassCastException is thrown.
                injected = true;
                ((HomeCallback) generatedComponent()).onHomeAttached((HomeFragment) this);
            }
        }
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message below when a wrapper from an earlier attach exists and its
        // activity is not the one now attaching. inject() would not rewrap the context for the new
        // host.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Null until the first attach, since only inject() assigns this field.
        return contextWrapper;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Wraps each inflater the superclass returns, so views inflated through it get a context
        // linked to this fragment.
        return android.view.LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
