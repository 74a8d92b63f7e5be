/*
 * Describes one multiple-question entry, holding its own id, the id read from
 * multipleQuestionTrainingItemId and its text; MultipleQuestionWrapper carries it under an item
 * key. Two entries are equal only when all three strings match, with null matching only null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class MultipleQuestionItem {

    @SerializedName("id")
    public String id;

    @SerializedName("multipleQuestionTrainingItemId")
    public String multipleQuestionItemId;

    @SerializedName("text")
    public String text;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MultipleQuestionItem.class != o.getClass()) return false;
        MultipleQuestionItem that = (MultipleQuestionItem) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (multipleQuestionItemId == null ? that.multipleQuestionItemId != null : !multipleQuestionItemId.equals(that.multipleQuestionItemId))
            return false;
        return text == null ? that.text == null : text.equals(that.text);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order that equals checks them; a new field must be added to
        // both methods, or equal objects could hash differently.
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (multipleQuestionItemId == null ? 0 : multipleQuestionItemId.hashCode());
        hash = 31 * hash + (text == null ? 0 : text.hashCode());
        return hash;
    }
}
