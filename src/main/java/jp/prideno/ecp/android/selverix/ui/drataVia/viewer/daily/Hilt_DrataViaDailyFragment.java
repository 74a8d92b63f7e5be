/*
 * Gives DrataViaDailyFragment Hilt injection as its abstract base. Attaching triggers inject,
 * which wraps the host context with the fragment's component and hands the fragment to
 * bindDailyFragment on the first pass only. getContext exposes that wrapper, so code that reads
 * the context before onAttach gets null. The component itself comes from a manager built on demand
 * under a lock.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.dratavia.daily.model.DrataViaDailyFragmentInjector;

/**
 * Base for DrataViaDailyFragment. inject casts this to that type, so another subclass would
 * throw ClassCastException on attach.
 */
public abstract class Hilt_DrataViaDailyFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Once set, inject skips both wrapping and injection, so the wrapper from the first attach is
     * kept for the life of the instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DrataViaDailyFragment() { }

    public Hilt_DrataViaDailyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent()
    {
        // Fast path: no lock once the manager exists; the second null check inside the lock covers
        // two threads arriving together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once and injects this fragment the first time.
    public final void inject()
    {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // Needs the component to implement DrataViaDailyFragmentInjector; otherwise this
                // cast throws ClassCastException.
                DrataViaDailyFragmentInjector injector = ((DrataViaDailyFragmentInjector)generatedComponent());
                injector.bindDailyFragment(((DrataViaDailyFragment)this));
            }
        }
    }

    @Override
    public Context getContext()
    {
        // Null until inject has run on attach; afterwards always the wrapper, not the raw host
        // context.
        return (componentContext == null) ? null : componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeat attach to the same activity passes; only a different activity with a wrapper
        // already held throws.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped on each call from the superclass's inflater, not from
        // componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
