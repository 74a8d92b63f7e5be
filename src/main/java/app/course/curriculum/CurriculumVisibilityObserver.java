/*
 * LiveData observer that maps a Boolean to a view visibility constant and posts it to the held
 * MediatorLiveData: true gives View.VISIBLE and false gives View.GONE.
 */
package app.course.curriculum;

import android.view.View;

import androidx.lifecycle.Observer;

public final class CurriculumVisibilityObserver implements Observer<Boolean> {
  public final androidx.lifecycle.MediatorLiveData $view;

  public CurriculumVisibilityObserver(androidx.lifecycle.MediatorLiveData visibility) {
    this.$view = visibility;
  }

  /**
   * A null value throws NullPointerException on unboxing; GONE is used rather than INVISIBLE, so a
   * hidden view takes no layout space.
   */
  @Override
  public final void onChanged(Boolean bool) {
    androidx.lifecycle.MutableLiveData visibility = this.$view;
    visibility.postValue(bool.booleanValue() ? View.VISIBLE : View.GONE);
  }
}
