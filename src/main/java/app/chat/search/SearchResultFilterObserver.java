/*
 * Re-filters whenever the search results change, using the current query if one is set. It pairs
 * with the query observer so the filter runs after both values are available.
 */
package app.chat.search;

import java.util.List;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class SearchResultFilterObserver implements Observer {
    public final ChatSearchViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        ChatSearchViewModel viewModel = this.viewModel;
        List results = (List) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        String query = viewModel.searchQuery.getValue();
        // With no query set yet, new results are left unfiltered until the query observer fires.
        if (query != null) {
            Intrinsics.checkNotNullExpressionValue(results, "it");
            // The results list is checked and fails fast if null, before filterMessages is
            // reached.
            viewModel.filterMessages(results, query);
        }
    }

    public SearchResultFilterObserver(ChatSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
