/*
 * Gives TextBookRegisterFragment Hilt injection as its abstract base. The first attach wraps the
 * host context with the fragment's component and passes the fragment to bindRegisterFragment
 * exactly once. getContext then returns that wrapper, and returns null before it. Inflation and
 * ViewModel creation also go through Hilt helpers, and the component manager is created lazily on
 * first request.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register;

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

import app.dratavia.textbook.candidate.TextBookRegisterFragmentInjector;

public abstract class Hilt_TextBookRegisterFragment extends Fragment implements GeneratedComponentManager
{
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only read inside inject's null-context branch, so it is a second guard that keeps
     * bindRegisterFragment from running twice.
     */
    public boolean injected = false;

    public Hilt_TextBookRegisterFragment() { }

    public Hilt_TextBookRegisterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The volatile field plus the lock ensure one manager per fragment; after the first call no
     * locking happens.
     */
    @Override
    public final Object generatedComponent()
    {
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
                // Throws ClassCastException unless the component implements
                // TextBookRegisterFragmentInjector and this object is a TextBookRegisterFragment.
                TextBookRegisterFragmentInjector injector = ((TextBookRegisterFragmentInjector)generatedComponent());
                injector.bindRegisterFragment(((TextBookRegisterFragment)this));
            }
        }
    }

    @Override
    public Context getContext()
    {
        // Returns the wrapper built by inject instead of the superclass context; null until inject
        // has run.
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
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the state check, so a mismatched second attach fails before inject is
        // reached.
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
        // Wraps the superclass inflater each time it is requested, independent of
        // componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
