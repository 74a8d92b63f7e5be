/*
 * Gson-mapped holder for a single hash string under the JSON key hash. Two instances are equal
 * exactly when their strings are equal or both null, and hashCode agrees with that.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ContentHash {
    @SerializedName("hash")
    public String hash;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (ContentHash.class != other.getClass())
            return false;
        final ContentHash that = (ContentHash)other;
        return (this.hash == null)? that.hash == null: this.hash.equals(that.hash);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Starting from 17, a null hash gives 31 * 17 + 0 = 527.
        result = prime * result + ((hash == null)? 0: hash.hashCode());
        return result;
    }
}
