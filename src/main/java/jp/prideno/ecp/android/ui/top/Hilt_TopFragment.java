/*
 * Base fragment that injects itself into its component on first attach and exposes contexts tied
 * to that component. Both onAttach overloads call inject(). inject() wraps the real host context,
 * keeps the wrapper, and then, only once, passes the fragment to
 * TopFragmentCallback.onFragmentReady on the object from generatedComponent(). The component
 * manager is created lazily under componentManagerLock. getContext() returns the stored wrapper.
 */
package jp.prideno.ecp.android.ui.top;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.home.navigation.TopFragmentCallback;


import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TopFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TopFragment() {}

    public Hilt_TopFragment(int contentLayoutId) {
        // Forwards the layout id so Fragment can inflate it as the content view.
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment on first attach.
    public final void inject() {
        if (contextWrapper == null) {
            // Calls the superclass getContext() because the override below returns contextWrapper,
            // which is null until this method sets it.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // Setting the flag first keeps the callback to one run per instance. The component
                // must implement TopFragmentCallback and the subclass must be TopFragment,
                // otherwise the casts throw ClassCastException.
                injected = true;
                ((TopFragmentCallback) generatedComponent()).onFragmentReady((TopFragment) this);
            }
        }
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The inner check keeps two threads that both passed the outer check from
                    // creating separate managers. volatile makes the write visible without the
                    // lock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when this is the first attach or the same activity attaches again. It fails with
        // the message below if a different activity attaches after injection has already happened.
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
        // Null before the first onAttach, because only inject() assigns contextWrapper.
        return contextWrapper;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Each inflater from the superclass is wrapped, so inflated views receive a context linked
        // to this fragment.
        return android.view.LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
