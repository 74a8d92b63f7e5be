/*
 * Gives ConfirmSaveDailyReportDialog Hilt injection as an abstract AppCompatDialogFragment base,
 * with only the implicit no-argument constructor. Attaching runs inject, which wraps the host
 * context with the dialog's component and, once, hands the dialog to
 * onConfirmSaveDailyReportDialogAction on the component. The wrapper is what getContext returns
 * afterwards. The inflater and ViewModel factory also go through Hilt.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport.ConfirmSaveDailyReportDialogListener;

public abstract class Hilt_ConfirmSaveDailyReportDialog extends AppCompatDialogFragment implements GeneratedComponentManager
{
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Single monitor for building the manager; final so every thread locks on the same object.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the component manager on the first call under the lock and reuses it; the volatile
     * field makes the result visible to other threads.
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

    // Wraps the host context once and injects this dialog the first time.
    public final void inject()
    {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // Both casts throw ClassCastException unless the component implements
                // ConfirmSaveDailyReportDialogListener and this object is a
                // ConfirmSaveDailyReportDialog.
                ConfirmSaveDailyReportDialogListener listener = ((ConfirmSaveDailyReportDialogListener)generatedComponent());
                listener.onConfirmSaveDailyReportDialogAction(((ConfirmSaveDailyReportDialog)this));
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
        // Throws IllegalStateException when a wrapper exists and belongs to a different activity
        // than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Repeated calls leave state unchanged after the first, because inject checks
        // componentContext before doing anything.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
