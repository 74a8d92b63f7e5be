/*
 * Abstract base for the chat detail screen. It pairs a RecyclerView with an included banner
 * binding, holds the ChatDetailViewModel, and binds an inflated fragment_chat_detail view.
 */
package app.chat.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

public abstract class ChatDetailBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final RecyclerView recyclerView;
    public final BaseBannerBinding banner;

    public ChatDetailViewModel mViewModel;

    public ChatDetailBinding(Object component, View view, int fieldCount, BaseBannerBinding baseBannerBinding, RecyclerView recyclerView) {
        super(component, view, fieldCount);
        this.banner = baseBannerBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ChatDetailViewModel viewModel);

    public static ChatDetailBinding bind(View view) {
        // Passing a null component binds with the library's default component. The result is cast
        // to this type.
        return (ChatDetailBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_chat_detail);
    }
}
