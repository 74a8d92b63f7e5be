/*
 * Activity base for the lesson result screen. The constructor registers a LessonResultInjector to
 * run when a context becomes available. generatedComponent lazily creates one
 * ActivityComponentManager and returns its component, and the default ViewModel factory is Hilt's
 * activity factory wrapping the superclass one.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result;

import androidx.lifecycle.ViewModelProvider;

import app.lesson.rx.LessonResultInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LessonResultActivity extends BGMActivity implements GeneratedComponentManager<Object> {
  // Holds the ActivityComponentManager for this Activity.
  public volatile ActivityComponentManager componentManager;

  // Lock used for setting componentManager.
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LessonResultActivity() {
    addOnContextAvailableListener(new LessonResultInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so only one manager is created; volatile
    // makes the finished object visible to other threads.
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
