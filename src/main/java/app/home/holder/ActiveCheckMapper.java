package app.home.holder;

import b1.a.i.b.Completable;
import b1.a.i.b.Single;
import b1.a.i.d.Function;
import b1.a.i.e.e.a.CompletableEmpty;
import b1.a.i.e.e.a.CompletableFromSingle;
import d1.n.c.Intrinsics;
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
        Intrinsics.e(chatClientInitTask, "this$0");
        // The chat client connects only for coaching users of the current flavor. Everyone else
        // gets CompletableEmpty, and connect() is not called.
        if (userProfile.isCoaching(chatClientInitTask.appFlavorProvider.get())) {
            Single connect = chatClientInitTask.chatClient.connect();
            // requireNonNull throws if connect() returned null. Wrapping as a Completable drops
            // the Single's value.
            Objects.requireNonNull(connect);
            completable = new CompletableFromSingle<>(connect);
        } else {
            completable = CompletableEmpty.f;
        }
        return completable;
    }
}
