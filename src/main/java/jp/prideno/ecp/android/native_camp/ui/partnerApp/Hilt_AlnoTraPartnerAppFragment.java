/*
 * Connects a fragment to Hilt dependency injection. On attach, it wraps the host context, builds
 * the fragment component lazily and casts it to AlnoTraPartnerAppInjector to inject the concrete
 * AlnoTraPartnerAppFragment. That cast fails unless AlnoTraPartnerAppFragment is the runtime
 * class. getContext, onGetLayoutInflater and the view-model factory then hand out Hilt-aware
 * objects, so onAttach has to run before they are used.
 */
package jp.prideno.ecp.android.native_camp.ui.partnerApp;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.alnotra.partner.AlnoTraPartnerAppInjector;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AlnoTraPartnerAppFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public Hilt_AlnoTraPartnerAppFragment() {
    }

    public Hilt_AlnoTraPartnerAppFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context once and injects this fragment the first time it is attached.
    public final void initializeComponentContext() {
        // The null check means a repeat attach keeps the first wrapper. The injected flag also
        // stops members from being injected twice.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((AlnoTraPartnerAppInjector) generatedComponent()).injectAlnoTraPartnerAppFragment((AlnoTraPartnerAppFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        // This is null until the first onAttach has built the wrapper.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This fails if an existing wrapper belongs to a different activity than the one now
        // attaching. A first attach, with the wrapper still null, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context tied to its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile read lets later calls skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
