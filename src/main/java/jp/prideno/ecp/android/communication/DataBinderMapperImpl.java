/*
 * Resolves an inflated view into its data binding object for any of the 28 layouts this module
 * owns. A static table converts each app-wide layout resource id to a local number from 1 to 28,
 * and getDataBinder switches on that number. It requires the root view's tag to equal the layout's
 * expected string and then instantiates the paired binding class. Unmapped ids yield null.
 * collectDependencies lists six mappers consulted alongside this one, including the banner mapper,
 * which lists its own dependencies in turn.
 */
package jp.prideno.ecp.android.communication;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.chat.binding.ActionItemBinding;
import app.chat.binding.ActiveCallBinding;
import app.chat.binding.BannerBinding;
import app.chat.binding.ChatFrameBindingImpl;
import app.chat.binding.ChatInputBinding;
import app.chat.binding.ChatListBinding;
import app.chat.binding.ChatListItemBindingImpl;
import app.chat.binding.ChatMessageItemBindingImpl;
import app.chat.binding.ChatSearchBindingImpl;
import app.chat.binding.ChatStarListBindingImpl;
import app.chat.binding.ChatStarPhotoBindingImpl;
import app.chat.binding.ChatUserInfoBindingImpl;
import app.chat.binding.ContactCardBinding;
import app.chat.binding.ContactRowBinding;
import app.chat.binding.FragmentChatDetailBindingImpl;
import app.chat.binding.FrameContainerImplBinding;
import app.chat.binding.IconRowBinding;
import app.chat.binding.IncomingImageMessageBindingImpl;
import app.chat.binding.IncomingTextMessageBindingImpl;
import app.chat.binding.MessageItemBinding;
import app.chat.binding.OutgoingImageMessageBindingImpl;
import app.chat.binding.OutgoingTextMessageBindingImpl;
import app.chat.binding.StarItemBinding;
import app.chat.binding.TextItemBinding;
import app.chat.binding.ViewDateBorderBinding;
import app.chat.binding.ViewIncomingImageMessageBinding;
import app.chat.binding.ViewStarredSystemUserImageMessageBinding;
import app.chat.binding.ViewStarredSystemUserTextMessageBinding;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds 28 entries from resource id to local constant. SparseIntArray keeps keys sorted and
     * finds them by binary search, and the initial capacity of 28 only avoids regrowth while the
     * static block fills it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(28);

    /**
     * The constants are distinct and start at 1, since 0 is what SparseIntArray.get returns for an
     * absent key and getDataBinder reads 0 as unmapped. A new layout needs a constant here, a put
     * in the static block and a case in the switch; leaving out the put or the case makes its
     * lookup return null.
     */
    private static final int LAYOUT_FRAGMENTCALL = 1;

    private static final int LAYOUT_FRAGMENTCHATDETAIL = 2;

    private static final int LAYOUT_FRAGMENTCHATINPUT = 3;

    private static final int LAYOUT_FRAGMENTCHATLIST = 4;

    private static final int LAYOUT_FRAGMENTCHATSEARCH = 5;

    private static final int LAYOUT_FRAGMENTCHATSTARLIST = 6;

    private static final int LAYOUT_VIEWCHATLISTBOTTOMNOTICE = 7;

    private static final int LAYOUT_VIEWCHATLISTEMPTY = 8;

    private static final int LAYOUT_VIEWCHATLISTITEM = 9;

    private static final int LAYOUT_VIEWDATEBORDER = 10;

    private static final int LAYOUT_VIEWINCOMINGIMAGEMESSAGE = 11;

    private static final int LAYOUT_VIEWINCOMINGSYSTEMDELETED = 12;

    private static final int LAYOUT_VIEWINCOMINGTEXTMESSAGE = 13;

    private static final int LAYOUT_VIEWNEWMESSAGENOTIFICATION = 14;

    private static final int LAYOUT_VIEWOUTGOINGIMAGEMESSAGE = 15;

    private static final int LAYOUT_VIEWOUTGOINGSYSTEMDELETED = 16;

    private static final int LAYOUT_VIEWOUTGOINGTEXTMESSAGE = 17;

    private static final int LAYOUT_VIEWPHOTOPOSTCONFIRM = 18;

    private static final int LAYOUT_VIEWSTARREDINCOMINGIMAGEMESSAGE = 19;

    private static final int LAYOUT_VIEWSTARREDINCOMINGTEXTMESSAGE = 20;

    private static final int LAYOUT_VIEWSTARREDOUTGOINGIMAGEMESSAGE = 21;

    private static final int LAYOUT_VIEWSTARREDOUTGOINGTEXTMESSAGE = 22;

    private static final int LAYOUT_VIEWSTARREDSYSTEMUSERIMAGEMESSAGE = 23;

    private static final int LAYOUT_VIEWSTARREDSYSTEMUSERTEXTMESSAGE = 24;

    private static final int LAYOUT_VIEWSYSTEMUSERIMAGEMESSAGE = 25;

    private static final int LAYOUT_VIEWSYSTEMUSERSYSTEMDELETED = 26;

    private static final int LAYOUT_VIEWSYSTEMUSERTEXTMESSAGE = 27;

    /**
     * Constants 1 to 6 cover the fragment_ layouts and 7 to 28 the view_ layouts, numbered in
     * alphabetical order of layout name. The numbering only has to be unique and positive, not
     * ordered.
     */
    private static final int LAYOUT_VIEWTROUBLESHOOTING = 28;

    static {
        // Runs once at class load, and each put pairs a layout resource with its constant. Putting
        // the same resource id twice would keep only the later value.
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_chat_input, LAYOUT_FRAGMENTCHATINPUT);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_chat_search, LAYOUT_FRAGMENTCHATSEARCH);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.fragment_chat_star_list, LAYOUT_FRAGMENTCHATSTARLIST);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_chat_list_bottom_notice, LAYOUT_VIEWCHATLISTBOTTOMNOTICE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_chat_list_empty, LAYOUT_VIEWCHATLISTEMPTY);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_chat_list_item, LAYOUT_VIEWCHATLISTITEM);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_date_border, LAYOUT_VIEWDATEBORDER);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_incoming_image_message, LAYOUT_VIEWINCOMINGIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_incoming_system_deleted, LAYOUT_VIEWINCOMINGSYSTEMDELETED);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_incoming_text_message, LAYOUT_VIEWINCOMINGTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_new_message_notification, LAYOUT_VIEWNEWMESSAGENOTIFICATION);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_outgoing_image_message, LAYOUT_VIEWOUTGOINGIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_outgoing_system_deleted, LAYOUT_VIEWOUTGOINGSYSTEMDELETED);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_outgoing_text_message, LAYOUT_VIEWOUTGOINGTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_photo_post_confirm, LAYOUT_VIEWPHOTOPOSTCONFIRM);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_incoming_image_message, LAYOUT_VIEWSTARREDINCOMINGIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_incoming_text_message, LAYOUT_VIEWSTARREDINCOMINGTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_outgoing_image_message, LAYOUT_VIEWSTARREDOUTGOINGIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_outgoing_text_message, LAYOUT_VIEWSTARREDOUTGOINGTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_system_user_image_message, LAYOUT_VIEWSTARREDSYSTEMUSERIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_starred_system_user_text_message, LAYOUT_VIEWSTARREDSYSTEMUSERTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_system_user_image_message, LAYOUT_VIEWSYSTEMUSERIMAGEMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_system_user_system_deleted, LAYOUT_VIEWSYSTEMUSERSYSTEMDELETED);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_system_user_text_message, LAYOUT_VIEWSYSTEMUSERTEXTMESSAGE);
        layoutIds.put(jp.studysapurienglish.everyday.R.layout.view_trouble_shooting, LAYOUT_VIEWTROUBLESHOOTING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call creates six new mapper instances. The banner mapper among them names the
        // shared and user mappers again in its own list, so those two are reachable along two
        // paths.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.banner.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.image.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.push.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.shared.DataBinderMapperImpl());
        result.add(new jp.prideno.ecp.android.user.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked case: the view_date_border id gives 10, so the switch takes
        // LAYOUT_VIEWDATEBORDER, and a view tagged layout/view_date_border_0 comes back wrapped in
        // a ViewDateBorderBinding.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A result of 0 means the layout is not in this table, and the method skips every check
        // and returns null.
        if(localizedLayoutId > 0) {
            // view must be non-null here, since getTag is called on it without a guard.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag is rejected with a RuntimeException instead of
            // a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Case order has no effect. Each case either returns a binding or throws, so none
            // falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCALL: {
                    // Matching is exact string equality against the layout name plus the _0
                    // suffix, so a tag of any other value or type fails it.
                    if ("layout/fragment_call_0".equals(tag)) {
                        return new ActiveCallBinding(component, view);
                    }
                    // The message includes the received tag in its string form.
                    throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATDETAIL: {
                    if ("layout/fragment_chat_detail_0".equals(tag)) {
                        // Binding classes here do not always mirror layout names. For example,
                        // view_chat_list_item builds ChatUserInfoBindingImpl. Keep each pair as
                        // written when moving or adding cases.
                        return new FragmentChatDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATINPUT: {
                    if ("layout/fragment_chat_input_0".equals(tag)) {
                        return new ChatInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_input is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATLIST: {
                    if ("layout/fragment_chat_list_0".equals(tag)) {
                        return new ChatListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATSEARCH: {
                    if ("layout/fragment_chat_search_0".equals(tag)) {
                        return new ChatSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATSTARLIST: {
                    if ("layout/fragment_chat_star_list_0".equals(tag)) {
                        return new ChatStarListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_star_list is invalid. Received: " + tag);
                }
                // Worked case: the view_chat_list_bottom_notice id maps to 7, and with the tag
                // layout/view_chat_list_bottom_notice_0 the view is wrapped in
                // ChatFrameBindingImpl.
                case  LAYOUT_VIEWCHATLISTBOTTOMNOTICE: {
                    if ("layout/view_chat_list_bottom_notice_0".equals(tag)) {
                        return new ChatFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_chat_list_bottom_notice is invalid. Received: " + tag);
                }
                // An empty-state layout is bound like any other: it needs the tag
                // layout/view_chat_list_empty_0, or the call throws.
                case  LAYOUT_VIEWCHATLISTEMPTY: {
                    if ("layout/view_chat_list_empty_0".equals(tag)) {
                        return new ChatListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_chat_list_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCHATLISTITEM: {
                    if ("layout/view_chat_list_item_0".equals(tag)) {
                        return new ChatUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_chat_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDATEBORDER: {
                    if ("layout/view_date_border_0".equals(tag)) {
                        return new ViewDateBorderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_date_border is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINCOMINGIMAGEMESSAGE: {
                    if ("layout/view_incoming_image_message_0".equals(tag)) {
                        return new ViewIncomingImageMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_incoming_image_message is invalid. Received: " + tag);
                }
                // The three system_deleted layouts (incoming, outgoing and system user) use
                // constants 12, 16 and 26, and each has its own tag string and binding class.
                case  LAYOUT_VIEWINCOMINGSYSTEMDELETED: {
                    if ("layout/view_incoming_system_deleted_0".equals(tag)) {
                        return new ActionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_incoming_system_deleted is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINCOMINGTEXTMESSAGE: {
                    if ("layout/view_incoming_text_message_0".equals(tag)) {
                        return new ContactRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_incoming_text_message is invalid. Received: " + tag);
                }
                // Constant 14 sits among the message layouts. As with every case, a null tag would
                // already have thrown before the switch.
                case  LAYOUT_VIEWNEWMESSAGENOTIFICATION: {
                    if ("layout/view_new_message_notification_0".equals(tag)) {
                        return new BannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_new_message_notification is invalid. Received: " + tag);
                }
                // A view tagged for view_outgoing_text_message but passed with this layout id
                // fails the match and throws, because the tag must name the same layout as the id.
                case  LAYOUT_VIEWOUTGOINGIMAGEMESSAGE: {
                    if ("layout/view_outgoing_image_message_0".equals(tag)) {
                        return new MessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_outgoing_image_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWOUTGOINGSYSTEMDELETED: {
                    if ("layout/view_outgoing_system_deleted_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_outgoing_system_deleted is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWOUTGOINGTEXTMESSAGE: {
                    if ("layout/view_outgoing_text_message_0".equals(tag)) {
                        return new ChatMessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_outgoing_text_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPHOTOPOSTCONFIRM: {
                    if ("layout/view_photo_post_confirm_0".equals(tag)) {
                        return new ChatStarPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_photo_post_confirm is invalid. Received: " + tag);
                }
                // The four starred layouts at 19 to 22 each get their own binding class, different
                // from the classes built for the matching unstarred layouts at 11, 13, 15 and 17.
                case  LAYOUT_VIEWSTARREDINCOMINGIMAGEMESSAGE: {
                    if ("layout/view_starred_incoming_image_message_0".equals(tag)) {
                        return new IncomingImageMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_incoming_image_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTARREDINCOMINGTEXTMESSAGE: {
                    if ("layout/view_starred_incoming_text_message_0".equals(tag)) {
                        return new IncomingTextMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_incoming_text_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTARREDOUTGOINGIMAGEMESSAGE: {
                    if ("layout/view_starred_outgoing_image_message_0".equals(tag)) {
                        return new OutgoingImageMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_outgoing_image_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTARREDOUTGOINGTEXTMESSAGE: {
                    if ("layout/view_starred_outgoing_text_message_0".equals(tag)) {
                        return new OutgoingTextMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_outgoing_text_message is invalid. Received: " + tag);
                }
                // Constants 23 and 24 cover the starred system user layouts. Their unstarred
                // counterparts are 25 and 27, with 26 between them for the deleted variant.
                case  LAYOUT_VIEWSTARREDSYSTEMUSERIMAGEMESSAGE: {
                    if ("layout/view_starred_system_user_image_message_0".equals(tag)) {
                        return new ViewStarredSystemUserImageMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_system_user_image_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSTARREDSYSTEMUSERTEXTMESSAGE: {
                    if ("layout/view_starred_system_user_text_message_0".equals(tag)) {
                        return new ViewStarredSystemUserTextMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_starred_system_user_text_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSYSTEMUSERIMAGEMESSAGE: {
                    if ("layout/view_system_user_image_message_0".equals(tag)) {
                        return new ContactCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_system_user_image_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSYSTEMUSERSYSTEMDELETED: {
                    if ("layout/view_system_user_system_deleted_0".equals(tag)) {
                        return new IconRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_system_user_system_deleted is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSYSTEMUSERTEXTMESSAGE: {
                    if ("layout/view_system_user_text_message_0".equals(tag)) {
                        return new StarItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_system_user_text_message is invalid. Received: " + tag);
                }
                // Highest constant, 28, which equals the number of puts in the static block.
                case  LAYOUT_VIEWTROUBLESHOOTING: {
                    if ("layout/view_trouble_shooting_0".equals(tag)) {
                        return new FrameContainerImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_trouble_shooting is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id was not in the table, because every case in the switch returns
        // or throws and the 28 cases cover every value the table holds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
            int layoutId) {
        // Null or empty arrays return null before any lookup, which also keeps view[0] below in
        // range.
        if(view == null || view.length == 0) {
            return null;
        }
        // The same table is consulted, so only the 28 ids mapped here reach the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the remaining elements of the array are
            // never read.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null for every input that gets this far, mapped or not, so none of these 28
        // layouts is bound from an array of root views by this mapper.
        return null;
    }
}
