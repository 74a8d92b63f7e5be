/*
 * Unwraps a JSON object whose item key holds one MultipleQuestionItem, and gives the wrapper the
 * same equality as that item.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class MultipleQuestionWrapper {

    @SerializedName("item")
    public MultipleQuestionItem item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MultipleQuestionWrapper.class != o.getClass()) return false;
        MultipleQuestionWrapper that = (MultipleQuestionWrapper) o;
        return item != null ? item.equals(that.item) : that.item == null;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Unlike ItemWrapper, a seed is mixed in here, so an empty wrapper hashes to 527 rather
        // than 0.
        hash = 31 * hash + (item == null ? 0 : item.hashCode());
        return hash;
    }
}
