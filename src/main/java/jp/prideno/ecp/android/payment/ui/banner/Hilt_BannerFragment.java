/*
 * Base fragment that lets Hilt inject BannerFragment when it is first attached. Either onAttach
 * overload calls injectIfNecessary. That call wraps the host context once, then passes this
 * fragment to the BannerInjector obtained from the lazily built component. getContext, the layout
 * inflater and the default ViewModel factory all go through FragmentComponentManager helpers tied
 * to this fragment. getContext returns null until the first attach.
 */
package jp.prideno.ecp.android.payment.ui.banner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.banner3.BannerInjector;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base class for {@link BannerFragment}; injects it on first attach.
 */
public abstract class Hilt_BannerFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Null until the first onAttach, and never cleared in this class; both getContext and the
   * reattach check depend on it.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * volatile so that a thread reading it outside componentLock in generatedComponent never sees a
   * partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the component manager is created once
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only the first call does anything, while contextWrapper is still null: it wraps the context
   * and injects. Later calls, including the second onAttach overload during the same attach,
   * return at once.
   */
  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        // The casts assume the component implements BannerInjector and that the runtime class is
        // BannerFragment; otherwise a ClassCastException is thrown.
        injected = true;
        ((BannerInjector) generatedComponent()).injectBannerFragment((BannerFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // On a later attach, the activity behind the stored wrapper must be the new activity. A
    // different one makes checkState throw IllegalStateException, because the wrapper is never
    // rebuilt.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  public Hilt_BannerFragment() {
    super();
  }

  /**
   * Passes the layout resource to Fragment so that its default onCreateView inflates it.
   */
  public Hilt_BannerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment so that views inflated through it can
    // reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass default factory and returned in its
    // place.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
