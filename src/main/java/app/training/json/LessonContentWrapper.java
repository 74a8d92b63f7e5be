/*
 * Wraps one LessonContent under the JSON key "item". Because equality delegates to LessonContent,
 * two wrappers match whenever their contents share the same hash.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LessonContentWrapper {
    @SerializedName("item")
    public LessonContent item;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || LessonContentWrapper.class != obj.getClass()) return false;
        LessonContentWrapper other = (LessonContentWrapper) obj;
        return item == null ? other.item == null : item.equals(other.item);
    }

    @Override
    public int hashCode() {
        // A null item hashes to the seed 527.
        return 17 * 31 + (item == null ? 0 : item.hashCode());
    }
}
