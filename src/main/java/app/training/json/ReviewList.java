/*
 * Holds the JSON items array as a list of ReviewStatus entries and compares and hashes by that
 * list. Two lists are equal only when they hold equal entries in the same order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class ReviewList {

    @SerializedName("items")
    public List<ReviewStatus> items;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ReviewList that = (ReviewList) o;

        return (items == null ? that.items == null : items.equals(that.items));
    }


    @Override
    public int hashCode() {

        int result = 17;

        result = 31 * result + (items == null ? 0 : items.hashCode());
        return result;
    }
}
