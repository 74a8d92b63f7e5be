package app.notification.list.listener

/**
 * リスナを保持可能なクラスが実装します
 */
public interface ItemListenerHolder {

    /**
     * リスナを設定します
     */
    public fun setItemListener(listener: ItemListener)
}
