/*
 * Base binding for a chat summary row. It keeps the summary view model and the row's six views,
 * the container, the avatar and four text views, which a subclass finds in the inflated layout. It
 * declares setUserInfo, through which the subclass stores the summary and schedules a rebind.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.list.ChatSummaryViewModel;

public abstract class AbstractChatUserInfoBinding extends ViewDataBinding {
    public ChatSummaryViewModel userInfo;
    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout container;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView timeText;

    public AbstractChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout container, TextView nameText, ImageView avatarImage, TextView subtitleText, TextView statusText
        ,TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
    public abstract void setUserInfo(ChatSummaryViewModel userInfo);

}
