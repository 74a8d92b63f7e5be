/*
 * Click handler with the same flow as CheckBoxClickListener, but its function is stored as the
 * item-click callback. On each click it reads the binding's current item and passes that item's
 * textBookId to the function.
 */
package app.ui.dratavia.textbook;

import android.view.View;

import app.ui.binding.CheckableItemBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final CheckableItemBaseBinding binding;
    public final Function1 itemClickListener;

    public ItemClickListener(CheckableItemBaseBinding checkableItemBaseBinding, Function1 oneArgFunction) {
        this.binding = checkableItemBaseBinding;
        this.itemClickListener = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        CheckableItemBaseBinding checkableItemBaseBinding = this.binding;
        Function1 oneArgFunction = this.itemClickListener;
        // Either captured value being null throws here, before the item is read.
        Intrinsics.checkNotNullParameter(checkableItemBaseBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(oneArgFunction, "$onItemClickListener");
        TextBookItem textBookItem = checkableItemBaseBinding.item;
        // A row with no bound item does nothing on click.
        if (textBookItem != null) {
            oneArgFunction.invoke(textBookItem.textBookId);
        }
    }
}
