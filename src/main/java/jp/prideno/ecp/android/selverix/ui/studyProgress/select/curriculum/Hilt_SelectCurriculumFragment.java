/*
 * Plugs SelectCurriculumFragment into Hilt by hand, as the category fragment base does. The first
 * attach runs initializeComponentContext, which wraps the host context into componentContext and
 * injects through SelectCurriculumFragmentComponent; later calls find the wrapper set and do
 * nothing. getContext and layout inflation hand out wrapped contexts, and view models come from
 * Hilt's fragment factory.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.selverix.studyprogress.curriculum.SelectCurriculumFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Hilt base of SelectCurriculumFragment (the build runs no Hilt code generation), as the lesson select screen's.
 */
public abstract class Hilt_SelectCurriculumFragment extends Fragment implements
    GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set once on the first attach and never cleared here; until then getContext returns null.
   */
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_SelectCurriculumFragment() {
  }

  public Hilt_SelectCurriculumFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() gives the host's context, whereas the overridden getContext would
      // return this still-null field.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The injected flag limits injection to one run per instance. The cast assumes only
      // SelectCurriculumFragment extends this class; any other subclass fails with ClassCastException.
      if (!injected) {
        injected = true;
        ((SelectCurriculumFragmentComponent) generatedComponent()).inject((SelectCurriculumFragment) this);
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
    // Throws IllegalStateException if the stored wrapper belongs to another activity, as happens
    // when an instance outlives its activity and is attached again.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context with this fragment gives views from the fragment's layout a
    // context linked to the fragment.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, not the host context, so code that reads a context
    // early gets null.
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Built once under the lock on first request. The component it returns must implement
    // SelectCurriculumFragmentComponent for the cast in initializeComponentContext to succeed.
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
