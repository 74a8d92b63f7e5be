/*
 * Activity base that plugs SelectCurriculumActivity into Hilt. SelectCurriculumActivityInjector is
 * registered to run when the context becomes available, the activity component is built lazily on
 * the first generatedComponent call, and view models come from Hilt's activity factory.
 */
package jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.selverix.studyprogress.curriculum.SelectCurriculumActivityInjector;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The Hilt base of SelectCurriculumActivity (the build runs no Hilt code generation), as the lesson select screen's.
 */
public abstract class Hilt_SelectCurriculumActivity extends BGMActivity implements
    GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_SelectCurriculumActivity() {
    // Adding the listener at construction puts it in place before ComponentActivity.onCreate
    // reports the context as available.
    addOnContextAvailableListener(new SelectCurriculumActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the activity's usual default factory as the delegate for view models that Hilt does
    // not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
