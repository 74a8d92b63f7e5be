/*
 * Attaches a Hilt fragment component to ConfirmDeleteReportDialog, an AppCompatDialogFragment. On
 * attach, initializeComponentContext wraps the host context once. The first time, it also casts
 * the generated component to ConfirmDeleteCallback and passes this dialog to onDeleteConfirmed.
 * getContext returns that wrapper, so it is null before attach. The component manager is created
 * lazily under a lock. Only a no-argument constructor exists, so no layout id is passed to the
 * superclass.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import confirmdelete.ConfirmDeleteCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ConfirmDeleteReportDialog extends AppCompatDialogFragment implements
    GeneratedComponentManager {
  /**
   * Volatile so other threads see a fully built manager once it is non-null.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Null until the first attach and never cleared afterwards.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_ConfirmDeleteReportDialog() {
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag limits this call to once per instance. The dialog is cast to
      // ConfirmDeleteReportDialog, so any other subclass throws ClassCastException here.
      if (!injected) {
        injected = true;
        ((ConfirmDeleteCallback) generatedComponent()).onDeleteConfirmed((ConfirmDeleteReportDialog) this);
      }
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, when componentContext is null; a later attach must resolve to
    // the same activity, or the check fails with this message.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the dialog get a context wrapped around this fragment.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper set in onAttach, or null before then.
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock keeps racing callers from creating two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback wrapped by Hilt's factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
