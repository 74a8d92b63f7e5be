package jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport;

import a1.a.a.c.c.f;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import confirmdelete.ConfirmDeleteCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.a0;

public abstract class Hilt_ConfirmDeleteReportDialog extends AppCompatDialogFragment implements
    b {
  public volatile f componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_ConfirmDeleteReportDialog() {
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // Injection happens once per instance through the injected flag. Both casts must hold: the
      // component must be a ConfirmDeleteCallback, and this must be a ConfirmDeleteReportDialog.
      if (!injected) {
        injected = true;
        ((ConfirmDeleteCallback) p0()).injectConfirmDeleteReportDialog((ConfirmDeleteReportDialog) this);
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
    // This holds only if nothing is wrapped yet or the wrapped context maps to the same activity,
    // so reuse across activities is refused.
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
    // Before onAttach this returns null, because componentContext starts unset.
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
