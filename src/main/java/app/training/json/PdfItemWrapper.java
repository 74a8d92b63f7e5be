/*
 * Wraps a single PdfTrainingItem under the JSON key item, for a payload that nests the item one
 * level down. Equality and hashing come straight from the wrapped item, and a null item matches
 * only a null item.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class PdfItemWrapper {

    @SerializedName("item")
    public PdfTrainingItem item;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        PdfItemWrapper that = (PdfItemWrapper) o;

        return (item == null ? that.item == null : item.equals(that.item));
    }


    @Override
    public int hashCode() {

        int result = 17;

        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }
}
