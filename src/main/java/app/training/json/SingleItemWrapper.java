/*
 * Gson wrapper for one OnDemandPayment under "item"; equality and the hash come from the payment's
 * own methods, and a null item hashes to 527.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SingleItemWrapper {
    @SerializedName("item")
    public OnDemandPayment item;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        SingleItemWrapper that = (SingleItemWrapper) o;

        return item == null ? that.item == null : item.equals(that.item);
    }

    @Override
    public int hashCode() {
        return 527 + (item == null ? 0 : item.hashCode());
    }
}
