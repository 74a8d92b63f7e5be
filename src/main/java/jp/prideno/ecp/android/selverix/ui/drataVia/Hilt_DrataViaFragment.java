package jp.prideno.ecp.android.selverix.ui.drataVia;

import a1.a.a.c.c.f;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.selverix.dratavia.DrataViaFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.a0;

public abstract class Hilt_DrataViaFragment extends Fragment implements
    b {
  public volatile f componentManager;
  public final Object componentManagerLock = new Object();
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
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // Injection runs at most once per instance because of the injected flag. The cast requires
      // that DrataViaFragment is the subclass; anything else throws ClassCastException.
      if (!injected) {
        injected = true;
        ((DrataViaFragmentComponent) p0()).injectDrataViaFragment((DrataViaFragment) this);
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
    // On a repeat attach, the already wrapped context must map to the same activity. A fresh
    // fragment with no wrapped context passes.
    y0.z.f.l(componentContext == null || f.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Callers get null before the first onAttach, since componentContext is only set there.
    return componentContext;
  }

  @Override
  public final Object p0() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f(this);
        }
      }
    }
    return componentManager.p0();
  }

  @Override public a0.b getDefaultViewModelProviderFactory() {
    return y0.z.f.u(this, super.getDefaultViewModelProviderFactory());
  }

}
