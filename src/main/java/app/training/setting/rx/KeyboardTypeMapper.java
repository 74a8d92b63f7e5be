/*
 * A stateless singleton function that turns a FilterScope into a one-element list holding a
 * KeyboardItem labelled "keyboard".
 */
package app.training.setting.rx;

import kotlin.collections.CollectionsKt;
import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem;
import app.ui.diff.ListItem.TextItem;
import io.reactivex.rxjava3.functions.Function;

import lesson.scope.FilterScope;

public final class KeyboardTypeMapper implements Function {
    public static final KeyboardTypeMapper INSTANCE = new KeyboardTypeMapper();

    @Override
    public final Object apply(Object o) {
        FilterScope keyboardType = (FilterScope) o;
        return CollectionsKt.listOf(new KeyboardItem(new TextItem("keyboard"), keyboardType));
    }
}
