package app.course.curriculum;

import android.view.View;

import androidx.lifecycle.Observer;

public final class CurriculumVisibilityObserver implements Observer<Boolean> {
  public final y0.r.o $view;

  public CurriculumVisibilityObserver(y0.r.o visibility) {
    this.$view = visibility;
  }

  @Override
  public final void onChanged(Boolean bool) {
    y0.r.q visibility = this.$view;
    // GONE, not INVISIBLE, so a hidden view takes no layout space; a null Boolean throws on
    // unboxing.
    visibility.j(bool.booleanValue() ? View.VISIBLE : View.GONE);
  }
}
