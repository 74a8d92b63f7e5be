package app.notification.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.HeaderViewHolder;
import app.ui.handler.DateFormatter;

import jp.studysapurienglish.everyday.R;

public class DetailBinding extends LabelModelBinding {
  public final LinearLayout container;
  public final TextView dateView;

  public long dirtyFlags = -1;

  public DetailBinding(y0.k.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, null, null));
  }

  private DetailBinding(y0.k.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2]);

    labelView.setTag(null);

    container = (LinearLayout) bindings[0];
    container.setTag(null);

    dateView = (TextView) bindings[1];
    dateView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    o();
  }

  @Override
  public void setModel(HeaderViewHolder.HeaderItem model) {
    this.model = model;

    synchronized (this) {
      dirtyFlags |= 1;
    }

    f(8);

    w();
  }

  @Override
  public void i() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    HeaderViewHolder.HeaderItem m = model;

    String mTitle = null;
    String labelViewPublish = null;
    int mVisibility = 0;

    long bindingFlags = dirtyFlags & 0x3;
    if (bindingFlags != 0) {
      if (m != null) {
        mTitle = m.title;
        Context rootContext = q.getContext();
        d1.n.c.j.e(rootContext, "context");
        Long mPublishedAt = m.publishedAt;
        if (mPublishedAt != null) {
          labelViewPublish = DateFormatter.formatRelativeDate(rootContext, mPublishedAt).toString();
        }
        if (labelViewPublish == null) labelViewPublish = "";

        mVisibility = m.visibility;
      }
    }

    if (bindingFlags != 0) {
      y0.h.a.T(labelView, labelViewPublish);
      labelView.setVisibility(mVisibility);

      y0.h.a.T(dateView, mTitle);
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
