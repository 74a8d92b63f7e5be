/*
 * Gson-mapped id and name pair. Equality needs both strings to match null-safely, and hashCode
 * mixes id before name.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class NamedEntry {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (NamedEntry.class != other.getClass())
            return false;
        final NamedEntry that = (NamedEntry)other;
        return (this.id == null? that.id == null: this.id.equals(that.id))
               && (this.name == null? that.name == null: this.name.equals(that.name));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((id == null)? 0: id.hashCode());
        // Order matters: id "a" with name "b" hashes differently from id "b" with name "a",
        // because the id is multiplied by 31 once more.
        result = prime * result + ((name == null)? 0: name.hashCode());
        return result;
    }
}
