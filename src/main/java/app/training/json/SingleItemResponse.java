/*
 * Reads one LessonStudyRecordJson from the JSON key item and compares two responses by that record
 * alone.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SingleItemResponse {

    @SerializedName("item")
    public LessonStudyRecordJson item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SingleItemResponse.class != o.getClass()) return false;

        SingleItemResponse that = (SingleItemResponse) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // A null item gives 31*17+0 = 527, so every response without an item shares one hash.
        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }
}
