/*
 * Abstract data binding base holding a SentenceItem. Subclasses implement setResultModel, and the
 * local field count passed up tells ViewDataBinding how many observables they may register.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.SentenceHolder.SentenceItem;

public abstract class ModelBinding extends ViewDataBinding {

  public static final int DEFAULT_VARIANT = 0;

  public SentenceItem resultModel;

  public abstract void setResultModel(
      SentenceItem resultModel);

  public ModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
