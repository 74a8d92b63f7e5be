/*
 * Base dialog that connects LorviRiaDialog to Dagger Hilt. On attach it wraps the host context
 * once and injects the subclass through the component, cast to LorviRiaInjector.
 * generatedComponent creates its FragmentComponentManager lazily with double-checked locking on
 * componentLock. Later code depends on the wrapper: getContext returns it, so it is null before
 * attach, and the layout inflater is rebuilt around a component-aware context. The default
 * ViewModel factory wraps the superclass factory through Hilt.
 */
package jp.prideno.ecp.android.payment.ui.lorviRiaDialog;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LorviRiaDialog extends DialogFragment
    implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_LorviRiaDialog() {
      super();
    }
    public Hilt_LorviRiaDialog(int id) {
      super(id);
    }

    @Override
    public final Object generatedComponent() {
        // The first check runs without the lock for speed. The second check, made inside the lock,
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
      ContextWrapper wrappedActivity = contextWrapper;
      // If a wrapper already exists, the activity it resolves to must be the one now attaching.
      // Otherwise this throws.
      Preconditions.checkState(wrappedActivity == null
              || FragmentComponentManager.findActivity(wrappedActivity) == activity,
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
      injectIfNeeded();
    }

    public final void injectIfNeeded() {
      if (contextWrapper == null) {
        // Calls super.getContext() because this class's getContext returns the wrapper, which is
        // still null here.
        contextWrapper =
            FragmentComponentManager.createContextWrapper(super.getContext(), this);
        if (!injected) {
          // The flag is raised before injecting, so injection happens at most once per instance.
          injected = true;
          ((app.payment.lorviria.LorviRiaInjector) generatedComponent())
              .injectDialog((LorviRiaDialog) this);
        }
      }
    }
    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      injectIfNeeded();
    }
    @Override
    public Context getContext() {
      return contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context tied to this dialog's component instead of the plain one.
      return LayoutInflater.from(
          FragmentComponentManager.createContextWrapper(result, this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
}
