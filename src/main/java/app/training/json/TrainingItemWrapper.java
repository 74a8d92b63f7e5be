/*
 * Wraps one PushTokenItemRequestJson under the JSON key item, in a final field set by the
 * constructor. Equality and hashing pass straight through to that item.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class TrainingItemWrapper {

    @SerializedName("item")
    public final PushTokenItemRequestJson item;


    public TrainingItemWrapper(PushTokenItemRequestJson item) {

        this.item = item;
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TrainingItemWrapper that = (TrainingItemWrapper) o;

        return (item == null ? that.item == null : item.equals(that.item));
    }


    @Override
    public int hashCode() {

        // A null item hashes to 31 * 17 = 527.
        int result = 17;

        result = 31 * result + (item == null ? 0 : item.hashCode());
        return result;
    }

}
