/*
 * Gives DrataViaViewerFragment Hilt injection as its abstract base. A lazily created
 * FragmentComponentManager holds the component; on attach, inject wraps the host context with it
 * and calls bindViewerFragment once. From then on getContext returns the wrapper. The inflater is
 * wrapped the same way, and ViewModels come from Hilt's fragment factory built around the
 * inherited one.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer;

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

import app.dratavia.pager.DrataViaViewerFragmentInjector;

/**
 * Base for DrataViaViewerFragment. The cast in inject requires every subclass to be that type,
 * or ClassCastException is thrown on attach.
 */
public abstract class Hilt_DrataViaViewerFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Doubles as the already-wrapped flag: inject does nothing while it is set.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so a manager built on one thread is seen fully constructed by others that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DrataViaViewerFragment() { }

    public Hilt_DrataViaViewerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
                // The component returned here must implement DrataViaViewerFragmentInjector for
                // this cast to succeed.
                DrataViaViewerFragmentInjector injector = ((DrataViaViewerFragmentInjector)generatedComponent());
                injector.bindViewerFragment(((DrataViaViewerFragment)this));
            }
        }
    }

    @Override
    public Context getContext()
    {
        return (componentContext == null) ? null : componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's fragment factory is built around the inherited default factory rather than
        // replacing it outright.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when nothing is wrapped yet or the wrapper's activity is this same activity;
        // otherwise throws IllegalStateException with the message below.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // If onAttach(Activity) also runs for the same attach, inject is reached twice; the second
        // call returns at once because componentContext is set.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
