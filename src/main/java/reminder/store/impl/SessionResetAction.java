/*
 * Clears the three reminder preference stores, then completes, each time the Completable is
 * subscribed.
 */
package reminder.store.impl;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResetAction implements CompletableOnSubscribe {
    public final ReminderStoreImpl this$0;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ReminderStoreImpl reminderStoreImpl = this.this$0;
        Intrinsics.checkNotNullParameter(reminderStoreImpl, "this$0");
        // The stores are cleared in this order; if one clear throws, the stores after it keep
        // their data and onComplete is not called.
        reminderStoreImpl.getRemindTimePreference().clear();
        reminderStoreImpl.getDeviceProtectedRemindTimePreference().clear();
        reminderStoreImpl.getReminderFirstSettingPreference().clear();
        emitter.onComplete();
    }

    public SessionResetAction(ReminderStoreImpl reminderStoreImpl) {
        this.this$0 = reminderStoreImpl;
    }
}
