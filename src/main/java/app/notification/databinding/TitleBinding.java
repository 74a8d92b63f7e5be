/*
 * Abstract binding for a heading layout with no exposed views. It keeps a HeadingItem in item,
 * which the subclass's setTitleItem assigns before scheduling a rebind.
 */
package app.notification.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.detail.listener.click.HeadingViewHolder.HeadingItem;

public abstract class TitleBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * 見出しアイテム
     */
    public HeadingItem item;

    /** 
     * 見出しアイテムを設定する
     */
    public abstract void setTitleItem(HeadingItem item);

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
