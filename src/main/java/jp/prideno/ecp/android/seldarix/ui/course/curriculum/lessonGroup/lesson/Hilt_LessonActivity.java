/*
 * Activity base for the lesson screen that sets up injection. The constructor registers an
 * ActivityInjector to run once a context is available. generatedComponent hands out the component
 * of a single ActivityComponentManager, and ViewModel lookups go through Hilt's activity factory.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson;

import androidx.lifecycle.ViewModelProvider;

import app.course.lesson.presenter.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LessonActivity extends BGMActivity implements GeneratedComponentManager<Object> {
  // Holds the ActivityComponentManager for this Activity.
  public volatile ActivityComponentManager componentManager;

  // Lock used for setting componentManager.
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LessonActivity() {
    // Registered in the constructor so the listener is in place before the Activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
