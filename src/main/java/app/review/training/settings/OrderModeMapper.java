/*
 * Stateless Rx mapping function, shared through its INSTANCE singleton, that wraps an OrderMode
 * into a one-element list holding an order setting item labelled with the text "order".
 */
package app.review.training.settings;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem;

import lesson.order.OrderMode;

public final class OrderModeMapper implements Function {
    public static final OrderModeMapper INSTANCE = new OrderModeMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        OrderMode orderMode = (OrderMode) obj;
        return CollectionsKt.listOf(new OrderItem(new app.ui.diff.ListItem.TextItem("order"), orderMode));
    }
}
