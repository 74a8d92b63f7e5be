/*
 * Tap handler that asks the chat detail screen to scroll to its newest message: it reads the
 * current message list from the fragment's view model and posts a pair (last index, true) to the
 * scroll LiveData.
 */
package app.chat.list.detail;

import android.view.View;

import java.util.List;

import app.chat.message.BaseChatMessage;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

import androidx.lifecycle.MutableLiveData;

public final class ChatDetailCountClickListener implements View.OnClickListener {
    public final ChatDetailFragment fragment;

    public ChatDetailCountClickListener(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatDetailFragment fragment = this.fragment;
        int requestCode = ChatDetailFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "$f");

        ChatDetailViewModel viewModel = fragment.getViewModel();
        MutableLiveData scrollLd = viewModel.scrollLd;
        List<BaseChatMessage> value = viewModel.itemsLd.getValue();
        // With no list yet the target is 0. Otherwise it is size minus one: 5 messages give 4, and
        // an empty list gives -1.
        Integer num = value == null ? 0 : kotlin.collections.CollectionsKt.getLastIndex(value);
        // The pair is posted, so the scroll reaches observers on the main thread and is not
        // applied during this click.
        scrollLd.postValue(new Pair<>(num, true));
    }
}
