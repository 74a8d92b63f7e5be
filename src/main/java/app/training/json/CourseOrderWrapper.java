/*
 * Wraps a single CourseOrder under the JSON key "item" and delegates equality and hashing to it.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class CourseOrderWrapper {
    @SerializedName("item")
    public CourseOrder item;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CourseOrderWrapper.class != obj.getClass()) return false;
        CourseOrderWrapper other = (CourseOrderWrapper) obj;
        return item == null ? other.item == null : item.equals(other.item);
    }

    @Override
    public int hashCode() {
        // A null item hashes to the bare seed 527.
        return 17 * 31 + (item == null ? 0 : item.hashCode());
    }
}
