/*
 * Wraps one MultipleQuestionTrainingItemSoundJson under the JSON key "item", so a body of the form
 * {"item": {...}} deserializes into it.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class MultipleQuestionSoundResponse {
    @SerializedName("item")
    public MultipleQuestionTrainingItemSoundJson item;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || MultipleQuestionSoundResponse.class != obj.getClass()) return false;
        MultipleQuestionSoundResponse other = (MultipleQuestionSoundResponse) obj;
        // Equality defers to the wrapped item's own equals, and hashing to its hashCode. A null
        // item matches only another null item.
        return item == null ? other.item == null : item.equals(other.item);
    }

    @Override
    public int hashCode() {
        return 17 * 31 + (item == null ? 0 : item.hashCode());
    }
}
