/*
 * Binds a chat summary row to a ChatSummaryViewModel by copying six plain fields into the row's
 * views: name, coachIconResId, latestMessageCreatedAt, latestMessageBody, unreadCountText and
 * unreadVisibility. Nothing in the summary is observed, so the views change only when setUserInfo
 * or invalidateAll sets a dirty bit and the scheduled executeBindings runs.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.list.ChatSummaryViewModel;
import jp.studysapurienglish.everyday.R;

public class ChatUserInfoBindingImpl extends AbstractChatUserInfoBinding  {

    /**
     * Bit 0x1 marks a new summary and 0x2 a full invalidate; executeBindings acts on either
     * through mask 0x3.
     */
    public long mDirtyFlags = -1L;
    public ChatUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six tagged views are collected; the array order (container, avatar, name, subtitle,
        // status, time) differs from the constructor's argument order, so each index below must
        // match the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ChatUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserInfo(ChatSummaryViewModel userInfo) {
        // Only the reference is stored; later edits to the same summary object stay off screen
        // until setUserInfo or invalidateAll runs again.
        this.userInfo = userInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null summary every value keeps its default: the texts are set to null, the avatar
        // gets resource id 0, and timeText gets visibility 0, View.VISIBLE.
        ChatSummaryViewModel userInfo = this.userInfo;
        String userInfoLatestMessageCreatedAt = null;
        String userInfoUnreadCountText = null;
        String userInfoLatestMessageBody = null;
        int userInfoCoachIconResId = 0;
        int userInfoUnreadVisibilityInt = 0;
        String userInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.latestMessageCreatedAt
                    userInfoLatestMessageCreatedAt = userInfo.latestMessageCreatedAt;
                    // read userInfo.coachIconResId
                    userInfoCoachIconResId = userInfo.coachIconResId;
                    // read userInfo.latestMessageBody
                    userInfoLatestMessageBody = userInfo.latestMessageBody;
                    // read userInfo.unreadVisibility
                    userInfoUnreadVisibilityInt = userInfo.unreadVisibility;
                    // read userInfo.unreadCountText
                    userInfoUnreadCountText = userInfo.unreadCountText;
                    // read userInfo.name
                    userInfoName = userInfo.name;
                }
        }

        // One bit covers the whole summary, so all six properties are written together; timeText
        // receives both the unread count text and the unread visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoName);
            this.avatarImage.setImageResource(userInfoCoachIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userInfoLatestMessageCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userInfoLatestMessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userInfoUnreadCountText);
            this.timeText.setVisibility(userInfoUnreadVisibilityInt);
        }
    }
}
