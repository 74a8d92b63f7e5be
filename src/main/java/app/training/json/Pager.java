/*
 * Carries three nullable strings, "next", "current" and "previous", from a paged response and
 * compares them by value.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class Pager {
    @SerializedName("next")
    public String next;

    @SerializedName("current")
    public String current;

    @SerializedName("previous")
    public String previous;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        Pager pager = (Pager) o;

        // Fields are checked in declaration order, and a null field matches only a null field.
        if (next == null ? pager.next != null : !next.equals(pager.next)) { return false; }
        if (current == null ? pager.current != null : !current.equals(pager.current)) { return false; }
        return previous == null ? pager.previous == null : previous.equals(pager.previous);
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 527 × 31 × 31 = 506447.
        int result = 527 + (next == null ? 0 : next.hashCode());
        result = 31 * result + (current == null ? 0 : current.hashCode());
        return 31 * result + (previous == null ? 0 : previous.hashCode());
    }
}
