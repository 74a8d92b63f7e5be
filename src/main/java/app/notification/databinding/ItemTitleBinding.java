package app.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import note.list.NoteViewHolder.Item;

/**
 * Base binding for a title row with one text and two icons. The Item is a plain field set
 * through setHeaderItem.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {

    /** デフォルト値の設定 */
    public static final int NO_ID = 0;

    /** 
     * Note: アイテムリストのタイトル用レイヤー
     */
    public final TextView titleView;

    /** 
     * Note: アイテムリストのタイトル左側表示
     */
    public final ImageView leftIcon;

    /** 
     * Note: アイテムリストのタイトル右側表示
     */
    public final ImageView rightIcon;

    /**
     * Holds the last item passed to setHeaderItem, and is null until then.
     */
    public Item item;

    /** 
     * 表示するアイテムを設定する
     */
    public abstract void setHeaderItem(Item item);

    /** 
     * @brief コンストラクタ
     * @param[in] bindingComponent BindingComponent
     * @param[in] root View
     * @param[in] localFieldCount 状態のフィールド数
     * @param[in] titleView TextView
     * @param[in] leftIcon アイコン
     * @param[in] rightIcon アイコン
     */
    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView leftIcon, ImageView rightIcon
    ) {
        // The subclass passes localFieldCount 0. Nothing is observed, so the views update only
        // through setHeaderItem or o().
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
