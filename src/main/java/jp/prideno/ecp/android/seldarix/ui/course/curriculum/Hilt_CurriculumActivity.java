/*
 * Adds Hilt injection to the curriculum activity on top of BGMActivity. The constructor registers
 * a CurriculumActivityHiltCallback as a listener that runs once a context is available. The
 * default ViewModel factory is wrapped by Hilt's activity factory, and generatedComponent lazily
 * creates one ActivityComponentManager that every later call reuses.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum;

import dagger.hilt.internal.GeneratedComponentManager;

import app.course.curriculum.CurriculumActivityHiltCallback;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CurriculumActivity extends jp.prideno.ecp.android.shared.ecp.base.BGMActivity implements GeneratedComponentManager { public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager; public final Object componentManagerLock = new Object();
 public boolean injected = false; public Hilt_CurriculumActivity() {
    super(); this.addOnContextAvailableListener( new CurriculumActivityHiltCallback(this)); }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // recheck under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
