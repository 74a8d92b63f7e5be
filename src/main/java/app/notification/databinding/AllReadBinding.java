package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class AllReadBinding extends TextBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.all_read_text_view, 1);
  }

  public final LinearLayout container;

  public long dirtyFlags = -1;

  public AllReadBinding(y0.k.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private AllReadBinding(y0.k.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);

    container = (LinearLayout) bindings[0];
    container.setTag(null);

    root.setTag(R.id.dataBinding, this);
    o();
  }

  @Override
  public void i() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean l() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void o() {
    synchronized (this) {
      this.dirtyFlags = 0x2;
    }
    w();
  }

  @Override
  public boolean t(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
