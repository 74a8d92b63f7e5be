/*
 * Gives DrataViaFragment a Hilt fragment component and a context wrapped for it. Either onAttach
 * overload calls initializeComponentContext, which wraps the host context, stores it in
 * componentContext and then injects the fragment through the component. Because of that,
 * getContext returns null until the first attach. generatedComponent builds its
 * FragmentComponentManager lazily under a lock. The inflater and view-model factory overrides
 * route views and view models through this same fragment.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.selverix.dratavia.DrataViaFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DrataViaFragment extends Fragment implements
    GeneratedComponentManager {
  /**
   * Volatile so that a thread which sees it non-null also sees a fully built manager; it is only
   * written inside generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Null until the first attach and never reset, so later attaches keep the first wrapper.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_DrataViaFragment() {
  }

  public Hilt_DrataViaFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection runs at most once per instance because of the injected flag. The cast requires
      // that DrataViaFragment is the subclass; anything else throws ClassCastException.
      if (!injected) {
        injected = true;
        ((DrataViaFragmentComponent) generatedComponent()).inject((DrataViaFragment) this);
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
    // On the first attach componentContext is null and the check passes; on a later attach it
    // fails with this message unless the stored wrapper leads to the same activity instance.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated through it reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not the host context, and null before onAttach.
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in as the fallback that Hilt's factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
