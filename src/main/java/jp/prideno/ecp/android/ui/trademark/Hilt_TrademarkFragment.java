/*
 * Base fragment that injects itself into its component on first attach and provides contexts
 * linked to that component. Both onAttach overloads lead to inject(). inject() wraps the host
 * context, stores the wrapper, and then, once per instance, calls
 * TrademarkListener.attachTrademark on the object from generatedComponent() with this fragment.
 * The other overrides build on the stored wrapper and the lazily created component manager.
 */
package jp.prideno.ecp.android.ui.trademark;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.ui.trademark.TrademarkListener;


import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TrademarkFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TrademarkFragment() {}

    public Hilt_TrademarkFragment(int contentLayoutId) {
        // Passes the content layout id on to Fragment, which inflates it by default.
        super(contentLayoutId);
    }

    // Wraps the host context once and injects the fragment on first attach.
    public final void inject() {
        if (contextWrapper == null) {
            // Reads the host context through super, since this class's getContext() returns
            // contextWrapper and that is still null here.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The flag is set before the callback so the callback cannot run again for this
                // instance. The component must implement TrademarkListener and the subclass must
                // be TrademarkFragment, or the casts throw ClassCastException.
                injected = true;
                ((TrademarkListener) generatedComponent()).attachTrademark((TrademarkFragment) this);
            }
        }
    }

    // Returns the generated component, creating its manager lazily on first use.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The check is repeated under the lock so only one manager is built. The
                    // volatile field lets later callers see it without locking.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper from an earlier attach exists, its activity must be the one now attaching.
        // Otherwise this fails with the message below, because injection is not redone.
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
        // Null until the first attach, since inject() is the only place that assigns this field.
        return contextWrapper;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(
            android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superLayoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Views inflated through the returned inflater see a context wrapper tied to this
        // fragment.
        return android.view.LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
