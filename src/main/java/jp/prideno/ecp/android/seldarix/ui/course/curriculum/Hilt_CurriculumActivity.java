package jp.prideno.ecp.android.seldarix.ui.course.curriculum;

import a1.a.b.b;

import app.course.curriculum.CurriculumActivityHiltCallback;

import y0.r.a0;

public abstract class Hilt_CurriculumActivity extends jp.prideno.ecp.android.shared.ecp.base.BGMActivity implements b { public volatile a1.a.a.c.c.a componentManager; public final Object componentManagerLock = new Object();
 public boolean injected = false; public Hilt_CurriculumActivity() {
    // The callback is registered in the constructor so it runs once a context becomes available,
    // before anything needs the injected members.
    super(); this.addOnContextAvailableListener( new CurriculumActivityHiltCallback(this)); }

  @java.lang.Override
  public a0.b getDefaultViewModelProviderFactory() {
     return y0.z.f.r(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object p0() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a1.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.p0();
  }
}
