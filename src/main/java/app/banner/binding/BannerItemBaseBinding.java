/*
 * Abstract binding for the text banner layout. It holds the campaign image, caret, close container
 * and message views that a subclass constructor passes in, plus the TextBannerViewModel item that
 * a subclass stores through setItem. The static inflate method builds a binding for that layout by
 * handing the layout id to ViewDataBinding.inflateInternal.
 */
package app.banner.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.ui.banner.text.TextBannerViewModel;

public abstract class BannerItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView campaignImage;

    @NonNull
    public final ImageView caretImage;

    @NonNull
    public final FrameLayout closeContainer;

    @NonNull
    public final TextView messageText;

    public TextBannerViewModel item;

    /**
     * textEndBarrier is accepted but not kept in a field; only the four views above are stored.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public BannerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView campaignImage, ImageView caretImage, FrameLayout closeContainer, TextView messageText, Barrier textEndBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignImage = campaignImage;
        this.caretImage = caretImage;
        this.closeContainer = closeContainer;
        this.messageText = messageText;
    }

    public abstract void setItem(@Nullable TextBannerViewModel item);

    // Static factories for R.layout.fragment_remote_config_text_banner, as its callers use them.
    public static BannerItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false; the final null means no
        // DataBindingComponent is passed.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_remote_config_text_banner, root, attachToRoot, null);
    }
}
