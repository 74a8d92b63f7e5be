/*
 * Data binding for the curriculum list's footer text row. inflate builds it from
 * view_curriculum_footer_text, the TextView is fixed when it is constructed, and setModel, left to
 * a subclass, takes the row's FooterTextItem for the layout to show.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem;

public abstract class ViewCurriculumFooterTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public LessonGroupAndLessonViewHolderItem.FooterTextItem mModel;

  @NonNull
  public final TextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewCurriculumFooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setModel(@Nullable LessonGroupAndLessonViewHolderItem.FooterTextItem model);

    /**
     * With attachToRoot false, root only supplies layout params and the row comes back unattached.
     */
    public static ViewCurriculumFooterTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_curriculum_footer_text, root, attachToRoot, null);
    }
}
