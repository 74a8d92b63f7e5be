/*
 * Abstract binding base for the text book register screen. It exposes the list container, the book
 * RecyclerView, the register button, the name EditText and the form layout, plus the
 * TextBookRegisterViewModel given through setModel. The constructor takes every mapped view of the
 * layout and stores those five as fields. Unlike the inflate factories, bind attaches a binding to
 * a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class TextBookRegisterBinding extends ViewDataBinding {

    public final RelativeLayout listContainer;

    public final RecyclerView bookList;

    public final Button registerButton;

    public final EditText nameInput;

    public final LinearLayout formLayout;

    public TextBookRegisterViewModel model;

    public TextBookRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout listContainer
        , RecyclerView bookList
        , Button registerButton
        , RelativeLayout headerLayout
        , EditText nameInput
        , RelativeLayout footerLayout
        , LinearLayout formLayout
        , TextView titleTextView
        , TextView typesTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.bookList = bookList;
        this.registerButton = registerButton;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
    }

    public abstract void setModel(TextBookRegisterViewModel model);

    public static final int NO_INDEX = 0;

    // Static factories for R.layout.fragment_text_book_register, as its callers use them.
    public static TextBookRegisterBinding bind(android.view.View view) {
        // Binds the given view as fragment_text_book_register with a null component and casts the
        // result to this type.
        return (TextBookRegisterBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_text_book_register);
    }
}
