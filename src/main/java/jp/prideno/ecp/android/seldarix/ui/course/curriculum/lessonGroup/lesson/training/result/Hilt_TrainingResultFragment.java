/*
 * Fragment base for the training result screen, built on TrainingFragment, that injects itself
 * when attached. Whichever onAttach overload runs first calls injectIfNeeded. That method stores a
 * wrapper of the host context and, once, injects the fragment through the component from
 * generatedComponent. getContext and onGetLayoutInflater both hand out that fragment-scoped
 * wrapper, and ViewModels come from Hilt's fragment factory over the superclass one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.training.feedback.screen2.TrainingResultInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment;

public abstract class Hilt_TrainingResultFragment extends TrainingFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Whether injection has already run.
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null before the first attach, since the wrapper is created only in injectIfNeeded.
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
    // A repeated attach passes only when the stored wrapper still resolves to the same Activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Wraps super.getContext(), the real host context, because this class's own getContext would
      // return the still-null field.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // The concrete class must be TrainingResultFragment for the cast in the injection call to
        // succeed.
        injected = true;
        ((TrainingResultInjector) generatedComponent()).injectTrainingResultFragment(((TrainingResultFragment) this));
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
