/*
 * Abstract holder for a layout with no bound data, exposing only its root ConstraintLayout to
 * callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StudyProgressBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public StudyProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView studyProgressTextView, View studyProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
