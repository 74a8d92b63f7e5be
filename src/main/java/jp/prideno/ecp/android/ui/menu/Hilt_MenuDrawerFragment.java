/*
 * Base fragment that injects itself into its component on first attach and serves contexts bound
 * to that component. Either onAttach overload calls inject(). inject() wraps the real host context
 * and stores the wrapper. Then, once per instance, it hands the fragment to
 * MenuDrawerCallback.onMenuAttached on the object from generatedComponent(). The two constructors
 * differ only in whether a content layout id is passed on to Fragment.
 */
package jp.prideno.ecp.android.ui.menu;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.menu.drawer.MenuDrawerCallback;


import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MenuDrawerFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MenuDrawerFragment() {}

    public Hilt_MenuDrawerFragment(int contentLayoutId) {
        // Fragment uses this layout id as the content view it inflates by default.
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment on first attach.
    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext() reads the host context directly, because the overridden
            // getContext() returns contextWrapper, which is still null here.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The flag is set before the callback so the callback never runs twice for this
                // instance. The component must implement MenuDrawerCallback and the subclass must
                // be MenuDrawerFragment, or the casts throw ClassCastException.
                injected = true;
                ((MenuDrawerCallback) generatedComponent()).onMenuAttached((MenuDrawerFragment) this);
            }
        }
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Inside the lock, a second check means only one manager is ever created. The
                    // volatile field publishes it to threads that skip the lock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here with the message below, because the
        // stored wrapper and the injection belong to the first host.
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
        // Returns null before the first attach, since only inject() assigns contextWrapper.
        return contextWrapper;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Views inflated with the returned inflater get a context wrapper tied to this fragment
        // instead of only the host's.
        return android.view.LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
