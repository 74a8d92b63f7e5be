/*
 * Wraps one UnreadCount under the JSON key item and defers equality and hashing to it, so a
 * wrapper with a null item hashes to 527 and equals only another such wrapper.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class UnreadCountWrapper {
    @SerializedName("item")
    public UnreadCount item;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || UnreadCountWrapper.class != obj.getClass()) return false;
        UnreadCountWrapper that = (UnreadCountWrapper)obj;
        return (this.item == null ? that.item == null : this.item.equals(that.item));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.item == null ? 0 : this.item.hashCode());
        return result;
    }
}
