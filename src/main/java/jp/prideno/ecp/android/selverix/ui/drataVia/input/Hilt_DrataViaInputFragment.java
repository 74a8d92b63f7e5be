/*
 * Supplies DrataViaInputFragment with a Hilt fragment component and a context wrapper tied to it.
 * Attaching through either onAttach overload runs initializeComponentContext. That method wraps
 * the host context into componentContext once and then injects the fragment via the generated
 * component. Until that first attach, getContext returns null. The component manager is built
 * lazily with double-checked locking. Layout inflation and the default view-model factory both go
 * through this fragment, so views and view models get the same component.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.selverix.dratavia.input.DrataViaInputFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DrataViaInputFragment extends Fragment implements
    GeneratedComponentManager {
  /**
   * Volatile so the lazily built manager is seen fully constructed by other threads; set only in
   * generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set once on first attach and kept for the fragment's lifetime, since nothing clears it.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_DrataViaInputFragment() {
  }

  public Hilt_DrataViaInputFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The injected flag guards injection so it happens once per instance. Casting to
      // DrataViaInputFragment means only that subclass may extend this class without a
      // ClassCastException.
      if (!injected) {
        injected = true;
        ((DrataViaInputFragmentComponent) generatedComponent()).inject((DrataViaInputFragment) this);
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
    // A first attach passes because componentContext is still null; any later attach must come
    // from the same activity the wrapper was built on, or the check fails.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // After a repeat attach this does nothing, because componentContext is already set.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Yields null until initializeComponentContext has run in onAttach.
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so two concurrent callers cannot both create a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from the superclass, which serves as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
