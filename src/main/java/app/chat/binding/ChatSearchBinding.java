/*
 * Abstract binding for the chat search fragment layout. It holds the result list, the empty-state
 * text and the toolbar, plus the search view model that the subclass binds through
 * setSearchViewModel. inflate builds it from fragment_chat_search.
 */
package app.chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;

public abstract class ChatSearchBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    public abstract void setSearchViewModel(@Nullable ChatSearchViewModel searchViewModel);

    @Nullable
    public ChatSearchViewModel mSearchViewModel;

    // bindings

    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes views already found by mapBindings, in this order.
     */
    public ChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView resultList, TextView emptyTextView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.emptyTextView = emptyTextView;
        this.toolbar = toolbar;
    }

    // Static factories for R.layout.fragment_chat_search, as its callers use them.
    public static ChatSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding object that inflateInternal creates for fragment_chat_search, typed
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_chat_search, root, attachToRoot, null);
    }
}
