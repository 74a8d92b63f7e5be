package jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson;

import a1.a.a.c.c.f;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.selverix.studyprogress.lesson.SelectLessonFragmentComponent;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.a0;

public abstract class Hilt_SelectLessonFragment extends Fragment implements
    b {
  public volatile f componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper componentContext;
  public boolean injected = false;

  public Hilt_SelectLessonFragment() {
  }

  public Hilt_SelectLessonFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the fragment context once and injects on first use.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // The injected flag limits injection to one run per instance. The cast assumes only
      // SelectLessonFragment extends this class; any other subclass fails with ClassCastException.
      if (!injected) {
        injected = true;
        ((SelectLessonFragmentComponent) p0()).injectSelectLessonFragment((SelectLessonFragment) this);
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
    // This passes only on a first attach or when the wrapped context maps back to this same
    // activity. A fragment re-attached to a different activity is rejected.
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
    // This is null until onAttach has run, because componentContext starts unset.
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
