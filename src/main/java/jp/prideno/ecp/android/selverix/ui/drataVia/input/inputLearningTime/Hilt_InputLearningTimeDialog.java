/*
 * Attaches a Hilt fragment component to InputLearningTimeDialog, an AppCompatDialogFragment.
 * Either onAttach overload calls initializeComponentContext, which wraps the host context into
 * componentContext once. On that first call it casts the generated component to
 * InputLearningTimeCallback and hands this dialog to onLearningTimeSelected. Before attach,
 * getContext returns null. The component manager is created lazily with double-checked locking.
 * Inflation and the view-model factory are both routed through this dialog.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.ui.dratavia.inputlearningtime.InputLearningTimeCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_InputLearningTimeDialog extends AppCompatDialogFragment implements
    GeneratedComponentManager {
  /**
   * Volatile so a non-null value is seen fully constructed across threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Kept from the first attach onward, since nothing resets it.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_InputLearningTimeDialog() {
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs once per instance because of the flag. The cast to InputLearningTimeDialog means any
      // other subclass throws ClassCastException.
      if (!injected) {
        injected = true;
        ((InputLearningTimeCallback) generatedComponent()).onLearningTimeSelected((InputLearningTimeDialog) this);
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
    // The first attach passes with a null componentContext; a repeat attach must lead to the same
    // activity instance, or the check fails.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapped around this dialog, so they can reach its component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run initializeComponentContext.
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked under the lock so only one manager is ever created.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, which serves as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
