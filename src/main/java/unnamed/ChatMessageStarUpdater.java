/*
 * Zero-argument callback that rewrites the star status of one message in a ChatDetailViewModel's
 * itemsLd list: variant 0 sets the matching message to StarStatus.None and variant 1 sets it to
 * StarStatus.PutStar. Each call reads the current list and builds a new ArrayList in the same
 * order. Only messages whose id equals messageId are replaced, through withStarStatus. The new
 * list is then set back on itemsLd with setValue, so the call must run on the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;
import app.chat.message.BaseChatMessage;
import app.chat.message.StarrableMessage.StarStatus;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageStarUpdater extends Lambda implements Function0 {
    /**
     * Compared with each message id through Intrinsics.areEqual, so a null messageId matches
     * messages whose id is null. If several messages share the id, every one of them is updated.
     */
    public final Object messageId;
    public final Object viewModel;
    public final int variant;

    public ChatMessageStarUpdater(int variant, Object viewModel, Object messageId) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {

        // Stays null when itemsLd holds no list, so an empty LiveData is set to null again rather
        // than to an empty list.
        ArrayList items = null;
        switch (variant) {
            case 0:
                final androidx.lifecycle.MutableLiveData itemsLd = ((ChatDetailViewModel) this.viewModel).itemsLd;
                final List list = (List) itemsLd.getValue();
                if (list != null) {
                    // Because a List is a Collection, collectionSizeOrDefault presizes the copy to
                    // the list's exact size; the fallback of 10 is not used here.
                    ArrayList collectionSizeOrDefault = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = ((Iterable) list).iterator();
                    while (iterator.hasNext()) {
                        BaseChatMessage next = (BaseChatMessage) iterator.next();
                        if (Intrinsics.areEqual(messageId, (Object) next.getId())) {
                            next = ((ChatDetailViewModel) viewModel).withStarStatus(next, StarStatus.None);
                        }
                        collectionSizeOrDefault.add((Object) next);
                    }
                    items = collectionSizeOrDefault;
                }
                // A new list object is set even when no id matched, so observers are notified on
                // every call.
                itemsLd.setValue(items);
                return Unit.INSTANCE;
            case 1:
                final androidx.lifecycle.MutableLiveData itemsLd2 = ((ChatDetailViewModel) this.viewModel).itemsLd;
                final List list2 = (List) itemsLd2.getValue();
                if (list2 != null) {
                    ArrayList collectionSizeOrDefault2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator iterator2 = ((Iterable) list2).iterator();
                    while (iterator2.hasNext()) {
                        BaseChatMessage next2 = (BaseChatMessage) iterator2.next();
                        if (Intrinsics.areEqual(messageId, (Object) next2.getId())) {
                            next2 = ((ChatDetailViewModel) viewModel).withStarStatus(next2, StarStatus.PutStar);
                        }
                        collectionSizeOrDefault2.add((Object) next2);
                    }
                    items = collectionSizeOrDefault2;
                }
                itemsLd2.setValue(items);
                return Unit.INSTANCE;
            default:
                // Any variant besides 0 and 1 raises NullPointerException from throw null.
                throw null;
        }
    }

}
