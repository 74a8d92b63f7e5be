package jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson;

import a1.a.a.c.c.a;
import a1.a.b.b;

import app.core.base.common.learninglog.ui.studyprogress.select.lesson.SelectLessonActivityContextListener;

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity;

import y0.r.a0;
import y0.z.f;

public abstract class Hilt_SelectLessonActivity extends BGMActivity implements
    b {
  public volatile a componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_SelectLessonActivity() {
    addOnContextAvailableListener(new SelectLessonActivityContextListener(this));
  }

  @Override
  public final Object p0() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a(this);
        }
      }
    }
    return componentManager.p0();
  }

  @Override public a0.b getDefaultViewModelProviderFactory() {
    return f.r(this, super.getDefaultViewModelProviderFactory());
  }

}
