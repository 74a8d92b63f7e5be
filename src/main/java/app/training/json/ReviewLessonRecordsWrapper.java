/*
 * Gson wrapper for one ReviewLessonRecords under "item"; equality and the hash defer to that
 * record, and a null item equals only another null item and hashes to 527.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ReviewLessonRecordsWrapper {
    @SerializedName("item")
    public ReviewLessonRecords item;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ReviewLessonRecordsWrapper that = (ReviewLessonRecordsWrapper) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return 527 + (item == null ? 0 : item.hashCode());
    }
}
