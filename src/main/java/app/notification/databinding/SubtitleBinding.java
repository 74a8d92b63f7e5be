/*
 * Abstract binding for a subtitle layout with no exposed views. It keeps a BodyTextItem in item,
 * which the subclass's setSubtitleItem assigns before scheduling a rebind.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.BodyTextViewHolder.BodyTextItem;

public abstract class SubtitleBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * Subtitle
     */
    public BodyTextItem item;

    /** 
     * @param[in] item 本文アイテム
     */
    public abstract void setSubtitleItem(BodyTextItem item);

    public SubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
