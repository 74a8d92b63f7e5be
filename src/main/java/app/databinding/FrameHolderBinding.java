/*
 * An abstract data-binding base that exposes a nested ProgressBarBinding for its layout. inflate
 * creates the concrete binding for R.layout.fragment_deep_link.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;

public abstract class FrameHolderBinding extends ViewDataBinding {
  public static final int NONE;

  public final @NonNull ProgressBarBinding resourceHolder;

  static {
    NONE = 0;
  }

  public FrameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ProgressBarBinding resourceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resourceHolder = resourceHolder;
  }

    // Static factories for R.layout.fragment_deep_link, as its callers use them.
    public static FrameHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null component selects the default binding component. The result is cast to
        // FrameHolderBinding on return, so the layout must be bound by a subclass of this class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_deep_link, root, attachToRoot, null);
    }
}
