/*
 * Reads the JSON object under the key item into an ImageQuestionItem, and passes equality and
 * hashing through to that item.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ImageQuestionWrapper {

    @SerializedName("item")
    public ImageQuestionItem item;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ImageQuestionWrapper.class != o.getClass()) return false;

        ImageQuestionWrapper that = (ImageQuestionWrapper) o;

        // Two wrappers with a null item are equal; otherwise ImageQuestionItem.equals decides.
        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }
}
