/*
 * Loads the stored reminder settings and rebuilds a RemindTime from them, as a Callable on the
 * repository's preference store. The stored JSON string is parsed with a default Gson into
 * RemindTimeJson. Day numbers are turned back into Weekday values, while hour and minute are
 * copied as they are. If the JSON is malformed or a required field is missing, the stored settings
 * are cleared and InvalidRemindTimeJson is thrown, so the next load starts from an empty store.
 */
package app.remindtime.repository;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;

import app.reminder.api.RemindTimeJson;
import app.reminder.api.RemindTimeStore;

import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.zalvelin.domain.ZalveLinModuleException;

public final class RemindTimeLoader implements Callable {
    public final RemindTimeRepository this$0;

    public RemindTimeLoader(RemindTimeRepository remindTimeRepository) {
        this.this$0 = remindTimeRepository;
    }

    @Override
    public final Object call() throws ZalveLinModuleException.InvalidRemindTimeJson {
        RemindTimeRepository remindTimeRepository = this.this$0;
        Intrinsics.checkNotNullParameter(remindTimeRepository, "this$0");
        RemindTimeStore remindTimeStore = remindTimeRepository.remindTimePreference;
        String json = remindTimeStore.getRemindTimeJson();
        try {
            // Gson returns null for a null input string; in that case the method returns null
            // instead of a RemindTime.
            RemindTimeJson remindTimeJson = new GsonBuilder().create().fromJson(json, RemindTimeJson.class);
            RemindTime remindTime = null;
            if (remindTimeJson != null) {
                Intrinsics.checkNotNullParameter(remindTimeJson, "remindTimeJson");
                boolean enabled = remindTimeJson.getEnabled();
                Iterable days = remindTimeJson.getSelectedDays();
                ArrayList selectedDays = new ArrayList<>();
                // Stored day indices are mapped back to weekdays; unknown indices are skipped
                for (Number number : (Iterable<Number>) days) {
                    // Searches Weekday values for the one whose getIndex equals the stored number;
                    // a stored 3 adds whichever weekday reports index 3.
                    int dayIndex = number.intValue();
                    Weekday[] weekdays = Weekday.values();
                    int index = 0;
                    while (true) {
                        Weekday weekday;
                        if (index < 7) {
                            weekday = weekdays[index];
                            if (weekday.getIndex() != dayIndex) {
                                index++;
                                continue;
                            }
                        } else {
                            // No weekday matched, so this number is dropped rather than failing
                            // the whole load.
                            weekday = null;
                        }
                        if (weekday != null) {
                            selectedDays.add(weekday);
                        }
                        break;
                    }
                }
                int hour = remindTimeJson.getHour();
                int minute = remindTimeJson.getMinute();
                // Days keep their stored order, and a number stored twice adds the same weekday
                // twice.
                remindTime = new RemindTime(enabled, selectedDays, hour, minute);
            }
            return remindTime;
        } catch (Exception e) {
            // Unreadable stored settings are discarded before reporting the failure
            if (e instanceof JsonSyntaxException) {
                remindTimeStore.clear();
                throw ZalveLinModuleException.InvalidRemindTimeJson.INSTANCE;
            }
            // Gson leaves absent fields null, so a JSON object without selectedDays fails here
            // while iterating and is handled like malformed JSON.
            if (e instanceof NullPointerException) {
                remindTimeStore.clear();
                throw ZalveLinModuleException.InvalidRemindTimeJson.INSTANCE;
            }
            // Any other exception propagates unchanged and leaves the stored JSON in place.
            throw e;
        }
    }
}
