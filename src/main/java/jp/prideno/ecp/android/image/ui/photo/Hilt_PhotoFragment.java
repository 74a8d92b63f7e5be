package jp.prideno.ecp.android.image.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.network.api.PhotoSelectionListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base that creates its FragmentComponentManager lazily and passes itself to the
 * generated component once, on first attach.
 */
public abstract class Hilt_PhotoFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach. Once set, later injectFragment calls return without doing
     * anything.
     */
    public ContextWrapper contextWrapper;

    /**
     * Created lazily; guarded by {@link #componentManagerLock}
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread locks the same monitor during the double-checked creation in
     * generatedComponent.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Makes sure the injecting instance only run once
     */
    public boolean injected = false;

    public Hilt_PhotoFragment() {}

    public Hilt_PhotoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the Hilt context wrapper, or null before attach
     */
    @Override
    public Context getContext() {
        return contextWrapper;
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the second call finds the wrapper already set and
        // does nothing.
        if (contextWrapper == null) {
            // The base context is read from super because the override returns the wrapper, which
            // is still null here.
            Context base = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            if (!injected) {
                // Set before the listener call, so a re-entrant call cannot run it a second time.
                injected = true;
                ((PhotoSelectionListener) generatedComponent()).onPhotoSelected((PhotoFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    /**
     * Inflate the fragment with Hilt injected context
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so inflated views get a context tied to this fragment.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second check inside stops
        // two threads from each creating one.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, or on re-attach to the activity found from the
        // existing wrapper. It is false for a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
