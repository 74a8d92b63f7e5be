/*
 * Posts a formatted result-count string, built from the size of each new result list, into the
 * mediator LiveData it is attached to.
 */
package app.chat.search;

import java.util.List;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;
import jp.studysapurienglish.everyday.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SearchResultCountObserver implements Observer {
    public final MediatorLiveData resultCountLiveData;
    public final ChatSearchViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        MutableLiveData resultCountLiveData = this.resultCountLiveData;
        ChatSearchViewModel viewModel = this.viewModel;
        // The list must be non-null, since size is called on it without a check.
        List results = (List) value;
        Intrinsics.checkNotNullParameter(resultCountLiveData, "$this_apply");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Example: a three-item list formats the count string resource with the value 3; postValue
        // lets this run from any thread.
        resultCountLiveData.postValue(viewModel.application.getString(R.string.chat_search__result_count, Integer.valueOf(results.size())));
    }

    public SearchResultCountObserver(MediatorLiveData resultCountLiveData, ChatSearchViewModel viewModel) {
        this.resultCountLiveData = resultCountLiveData;
        this.viewModel = viewModel;
    }
}
