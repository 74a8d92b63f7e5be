/*
 * Base dialog fragment that creates a FragmentComponentManager on first use and injects the
 * subclass the first time it is attached. Either onAttach overload leads to injectFragment, which
 * stores a wrapper of the host context and then calls the component's injection method. The stored
 * wrapper is what getContext returns, and layout inflaters are rewrapped with this dialog.
 */
package jp.prideno.ecp.android.native_camp.ui.lessonNow;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.alnotra.lessonnow.AlnoTraLessonNowInjector;

import androidx.lifecycle.ViewModelProvider;

/**
 * The cast in injectFragment requires every instance to be a AlnoTraLessonNowDialog.
 */
public abstract class Hilt_AlnoTraLessonNowDialog extends DialogFragment implements GeneratedComponentManager {
  /** Component manager of this dialog, created lazily. */
  public volatile FragmentComponentManager componentManager;

  /** Lock for {@link #componentManager}. */
  public final Object componentLock = new Object();

  /** Whether this dialog has been injected. */
  public boolean injected = false;

  /** Wrapper around the context the dialog is attached to. */
  public ContextWrapper componentContext;

  public Hilt_AlnoTraLessonNowDialog() {}

  public Hilt_AlnoTraLessonNowDialog(int contentLayoutId) {
    super(contentLayoutId);
  }
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the unlocked volatile read is the fast path, and the repeated check
    // inside componentLock stops a second manager being built by a racing thread.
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
    ContextWrapper wrappedContext = componentContext;
    // The check holds when no wrapper exists yet, or when the wrapper's activity is the one now
    // attaching. Re-attaching to another activity fails, because the wrapper from the first attach
    // is kept.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectFragment();
  }

  // Wraps the context on the first attach and injects the dialog once.
  public final void injectFragment() {
    // Once componentContext is set, repeated calls from either attach overload do nothing, so
    // injection happens at most once.
    if (componentContext == null) {
      // Uses the superclass getter since the overridden getContext returns componentContext, which
      // is still null here.
      Context c = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(c, this);
      if (!injected) {
        // Set ahead of the injection call, so an exception during injection does not lead to a
        // second attempt.
        injected = true;
        ((AlnoTraLessonNowInjector) this.generatedComponent()).injectAlnoTraLessonNowDialog(((AlnoTraLessonNowDialog) this));
      }
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass, with this dialog passed as the owner.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
