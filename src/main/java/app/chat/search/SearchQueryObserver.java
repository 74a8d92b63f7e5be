/*
 * Reacts to each new search query. If results have not loaded yet, it shows loading; otherwise it
 * hides loading and filters the loaded results by the query.
 */
package app.chat.search;

import java.util.List;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class SearchQueryObserver implements Observer {
    public final ChatSearchViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        ChatSearchViewModel viewModel = this.viewModel;
        String query = (String) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null list means no results have arrived yet. The filter observer then applies this
        // query once they do.
        List<app.chat.message.BaseChatMessage> list = viewModel.searchResults.getValue();
        if (list == null) {
            viewModel.loading.postValue(Boolean.TRUE);
        } else {
            viewModel.loading.postValue(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(query, "searchQuery");
            // The query itself is checked for null first and fails fast, so a null query posted
            // here throws.
            viewModel.filterMessages(list, query);
        }
    }

    public SearchQueryObserver(ChatSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
