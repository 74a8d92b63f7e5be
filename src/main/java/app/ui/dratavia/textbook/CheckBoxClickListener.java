package app.ui.dratavia.textbook;

import android.view.View;

import app.ui.binding.CheckableItemBaseBinding;

import d1.n.b.Function1;

import d1.n.c.Intrinsics;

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
        Intrinsics.e(checkableItemBaseBinding, "$this_apply");
        Intrinsics.e(oneArgFunction, "$onClickCheckBox");
        // The binding's item can be null, and the click is then ignored. Only the textbook id
        // reaches the callback, not the item itself.
        TextBookList.TextBookItem textBookItem = checkableItemBaseBinding.item;
        if (textBookItem != null) {
            oneArgFunction.invoke(textBookItem.textBookId);
        }
    }
}
