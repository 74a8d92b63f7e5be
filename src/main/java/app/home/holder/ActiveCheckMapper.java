/*
 * Decides for each UserProfile whether the chat client needs connecting. If the profile has
 * coaching premium for the current flavor, it wraps the chat repository Single from
 * chatClientInstanceService as a Completable. That Completable drops the Single's value but passes
 * on its error. Otherwise it returns an empty Completable, and getChatRepository is never called.
 */
package app.home.holder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.internal.Intrinsics;
import app.gender.UserProfile;

import java.util.Objects;

public final class ActiveCheckMapper implements Function {
    public final ChatClientInitTask owner;

    public ActiveCheckMapper(ChatClientInitTask chatClientInitTask) {
        this.owner = chatClientInitTask;
    }

    @Override
    public final Object apply(Object obj) {
        Completable completable;
        ChatClientInitTask chatClientInitTask = this.owner;
        UserProfile userProfile = (UserProfile) obj;
        Intrinsics.checkNotNullParameter(chatClientInitTask, "this$0");
        if (userProfile.hasCoachingPremiumForFlavor(chatClientInitTask.appFlavorProvider.get())) {
            Single connect = chatClientInitTask.chatClientInstanceService.getChatRepository();
            // A null Single fails here with a NullPointerException rather than when the
            // Completable is subscribed.
            Objects.requireNonNull(connect);
            completable = new CompletableFromSingle<>(connect);
        } else {
            completable = CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
