/*
 * Abstract data binding that keeps an UnderlineItem in mItem and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.UnderlineHolder.UnderlineItem;

public abstract class VoiceBinding extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;

  /**
   * Not assigned anywhere in this class.
   */
  public UnderlineItem mItem;

  public VoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(UnderlineItem item);
}
