/*
 * Abstract base for the text book list screen's binding: it keeps the list container, recycler
 * view, create button and view model. Its bind method attaches a binding to a fragment_text_books
 * view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class TextBooksBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public TextBooksViewModel viewModel;
    public final RelativeLayout listContainer;
    public final RecyclerView recyclerView;
    public final Button createButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TextBooksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout listContainer, RecyclerView recyclerView, LinearLayout emptyLayout

        , Button createButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;

        this.createButton = createButton;
    }

    public abstract void setViewModel(TextBooksViewModel ViewModel);

    // Static factories for R.layout.fragment_text_books, as its callers use them.
    public static TextBooksBaseBinding bind(android.view.View view) {
        // The library picks the binding class registered for that layout id, and the result is
        // cast to this base type.
        return (TextBooksBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_text_books);
    }
}
