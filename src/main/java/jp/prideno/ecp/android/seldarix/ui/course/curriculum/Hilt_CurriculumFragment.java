/*
 * Adds Hilt injection to CurriculumFragment. Each onAttach calls injectIfNeeded, which wraps the
 * host context with the fragment's component manager. The first time, it also casts the component
 * to CurriculumFragmentInjector to inject the fragment. getContext returns that wrapper, and
 * layout inflaters are rebuilt around the same kind of wrapper, so code asking the fragment for a
 * context sees the injected one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CurriculumFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager { public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager; public final Object componentManagerLock = new Object();
 public boolean injected = false; public android.content.ContextWrapper injectedContext;

  public Hilt_CurriculumFragment() {

  }

  @java.lang.Override
  public android.content.Context getContext() {
     // Returns null, not the plain host context, until the first onAttach has run injectIfNeeded.
     return injectedContext;
  }

  public final void injectIfNeeded() {
    // The wrapper doubles as a run-once guard, and the injected flag separately ensures that
    // injection happens at most once.
    if (injectedContext == null) {
      android.content.Context context = super.getContext();
      injectedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      if (!injected) { injected = true;
((app.course.curriculum.CurriculumFragmentInjector) generatedComponent()).injectFragment(((CurriculumFragment) this));
    }
    }
  }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    // Lazily built under the lock with a recheck, so concurrent first calls share one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @java.lang.Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper injectedContext = this.injectedContext;
    // A second attach is allowed only to the activity the existing wrapper was made from; a
    // different activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(injectedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @java.lang.Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @java.lang.Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
