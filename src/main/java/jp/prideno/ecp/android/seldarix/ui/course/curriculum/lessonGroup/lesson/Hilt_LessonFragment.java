/*
 * Fragment base for the lesson screen that injects itself when attached. Whichever onAttach
 * overload runs first calls injectIfNeeded. That method wraps the host context, stores the wrapper
 * in contextWrapper and, the first time, injects this fragment through the component from
 * generatedComponent. getContext returns the stored wrapper, and the layout inflater is wrapped
 * around this fragment too, so views and callers see a fragment-scoped context.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.lesson.presenter.LessonFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LessonFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Whether injection has already run.
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has created the wrapper in injectIfNeeded.
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the onAttach(Activity) path already ran injectIfNeeded, contextWrapper is set and this
    // call does nothing.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach passes only if the stored wrapper still belongs to the same Activity;
    // attaching under another Activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // super.getContext() is needed because this class's getContext returns the wrapper, which is
      // still null at this point.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // Set before injecting. The concrete class must be LessonFragment, or the cast in the
        // injection call fails with ClassCastException.
        injected = true;
        ((LessonFragmentInjector) generatedComponent()).injectLessonFragment(((LessonFragment) this));
      }
    }
  }

  @Override
  public final Object generatedComponent() {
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
