/*
 * Data binding for the curriculum list's free lesson promotion row. It holds the row's TextView
 * and a FreeLessonPromotionItem that setTextModel, left to a subclass, binds into the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem.FreeLessonPromotionItem;

public abstract class ViewFreeLessonPromotionBinding extends ViewDataBinding {

  public static final int DEFAULT_VARIANT = 0;

  public FreeLessonPromotionItem textModel;

  public abstract void setTextModel(
      FreeLessonPromotionItem textModel);

  public final TextView textView;

  public ViewFreeLessonPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

    /**
     * Builds the binding from view_free_lesson_promotion; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static ViewFreeLessonPromotionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_free_lesson_promotion, root, attachToRoot, null);
    }
}
