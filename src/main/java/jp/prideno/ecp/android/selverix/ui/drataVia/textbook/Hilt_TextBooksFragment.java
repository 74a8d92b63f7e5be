/*
 * Gives TextBooksFragment Hilt injection as its abstract base. On attach, inject wraps the host
 * context with the fragment's component and, once per instance, hands the fragment to the
 * component for field injection. getContext returns that wrapper, so it stays null until onAttach
 * has run. The inflater and the ViewModel factory are also routed through Hilt helpers.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook;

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

import app.ui.dratavia.textbook.TextBooksCallback;

public abstract class Hilt_TextBooksFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Set once by inject and never cleared here, so later attaches skip both wrapping and
     * injection.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TextBooksFragment() { }

    public Hilt_TextBooksFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once the manager exists, and the
     * inner check stops two racing threads from each building one.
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
                // Throws ClassCastException unless the component implements TextBooksCallback and
                // this object is a TextBooksFragment.
                TextBooksCallback injector = ((TextBooksCallback)generatedComponent());
                injector.onTextBooksAction(((TextBooksFragment)this));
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if the fragment is attached again to a different activity while an older wrapper
        // is still held.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // If both onAttach overloads run, the null check in inject turns the second call into a
        // no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
