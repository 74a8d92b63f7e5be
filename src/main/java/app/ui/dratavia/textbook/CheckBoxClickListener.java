/*
 * Click handler for a checkable row that passes the textBookId of the item currently bound to the
 * row to the supplied one-argument function. The item is read at click time rather than at
 * construction, so a binding that has been given a different item reports the new id.
 */
package app.ui.dratavia.textbook;

import android.view.View;

import app.ui.binding.CheckableItemBaseBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final CheckableItemBaseBinding binding;
    public final Function1 checkBoxListener;

    public CheckBoxClickListener(CheckableItemBaseBinding checkableItemBaseBinding, Function1 oneArgFunction) {
        this.binding = checkableItemBaseBinding;
        this.checkBoxListener = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        CheckableItemBaseBinding checkableItemBaseBinding = this.binding;
        Function1 oneArgFunction = this.checkBoxListener;
        // Both captured values are null-checked on every click. If either is null, this throws
        // before the function runs.
        Intrinsics.checkNotNullParameter(checkableItemBaseBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(oneArgFunction, "$onClickCheckBox");
        TextBookItem textBookItem = checkableItemBaseBinding.item;
        // When no item is bound, the click is ignored and the function is not called.
        if (textBookItem != null) {
            oneArgFunction.invoke(textBookItem.textBookId);
        }
    }
}
