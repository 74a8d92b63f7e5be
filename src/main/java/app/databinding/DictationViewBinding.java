/*
 * Abstract binding that exposes the layout's single DictationView as a final field, passing the
 * binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.dictationview.DictationView;

public abstract class DictationViewBinding extends ViewDataBinding {
  public static final int EMPTY_INDEX;
  public DictationViewBinding(Object bindingComponent, View root, int localFieldCount,
      DictationView dictationView) {
    super(bindingComponent, root, localFieldCount);
    this.dictationView = dictationView;
  }
  public final DictationView dictationView;

  static {
    EMPTY_INDEX = 0;
  }

}
