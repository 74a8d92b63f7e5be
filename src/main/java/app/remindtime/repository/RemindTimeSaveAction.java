/*
 * Serializes a RemindTime to JSON and writes it to the repository's preference store each time the
 * Completable is subscribed. Weekdays are written as their integer indices inside a RemindTimeJson
 * tagged "v1", the same shape RemindTimeLoader parses. The Completable completes only after the
 * write; an exception thrown here stops it before onComplete.
 */
package app.remindtime.repository;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.reminder.api.RemindTimeJson;
import app.reminder.api.RemindTimeStore;

import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemindTimeSaveAction implements CompletableOnSubscribe {
    public final RemindTimeRepository this$0;
    /**
     * Fixed at construction, so every subscription writes the same settings again.
     */
    public final RemindTime $remindTime;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        RemindTimeRepository remindTimeRepository = this.this$0;
        RemindTime remindTime = this.$remindTime;
        Intrinsics.checkNotNullParameter(remindTimeRepository, "this$0");
        Intrinsics.checkNotNullParameter(remindTime, "$remindTime");
        RemindTimeStore remindTimeStore = remindTimeRepository.remindTimePreference;
        Gson create = new GsonBuilder().create();
        Intrinsics.checkNotNullParameter(remindTime, "remindTime");
        boolean enabled = remindTime.getEnabled();
        Iterable iterable = remindTime.getSelectedDays();
        // Kotlin's collectionSizeOrDefault presizes the list to the number of days when the
        // Iterable is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Keeps the order of getSelectedDays; a repeated weekday is written as a repeated
            // number.
            arrayList.add(Integer.valueOf(((Weekday) it.next()).getIndex()));
        }
        int hour = remindTime.getHour();
        int minute = remindTime.getMinute();
        // Hour and minute are written without range checks, and "v1" tags the stored format.
        String json = create.toJson(new RemindTimeJson("v1", enabled, arrayList, hour, minute), RemindTimeJson.class);
        Intrinsics.checkNotNullExpressionValue(json, "it");
        remindTimeStore.saveRemindTimeJson(json);
        // Reached only after saveRemindTimeJson has returned.
        emitter.onComplete();
    }

    public RemindTimeSaveAction(RemindTimeRepository remindTimeRepository, RemindTime remindTime) {
        this.this$0 = remindTimeRepository;
        this.$remindTime = remindTime;
    }
}
