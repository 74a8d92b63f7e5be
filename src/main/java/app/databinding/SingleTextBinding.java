package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.curriculum.CurriculumItem.FreeLessonPromotionItem;

public abstract class SingleTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VARIANT = 0;

  /**
   * Public and not final, so it can be replaced after construction; the subclass supplies
   * setTextModel.
   */
  public FreeLessonPromotionItem textModel;

  public abstract void setTextModel(
      FreeLessonPromotionItem textModel);

  public final TextView textView;

  /**
   * textView is fixed here, while textModel may change later.
   */
  public SingleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
