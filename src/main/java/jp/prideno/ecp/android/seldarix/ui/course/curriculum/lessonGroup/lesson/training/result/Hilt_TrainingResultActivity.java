/*
 * Activity base for the training result screen, built on TrainingActivity. The constructor
 * registers a TrainingResultActivityInjector for when a context becomes available.
 * generatedComponent lazily creates a single ActivityComponentManager, and ViewModels come from
 * Hilt's activity factory layered over the superclass factory.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result;

import androidx.lifecycle.ViewModelProvider;

import app.training.feedback.screen2.TrainingResultActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TrainingResultActivity extends TrainingActivity implements GeneratedComponentManager<Object> {
  // Holds the ActivityComponentManager for this Activity.
  public volatile ActivityComponentManager componentManager;

  // Lock used for setting componentManager.
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TrainingResultActivity() {
    addOnContextAvailableListener(new TrainingResultActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so concurrent callers still end up
    // sharing one manager; volatile publishes the finished object to other threads.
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
