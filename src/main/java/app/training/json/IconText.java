/*
 * Holds an icon URL and a text string read from the JSON keys iconURL and text. Instances compare
 * by both fields, so they can serve as keys in hash-based collections.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class IconText {

    @SerializedName("iconURL")
    public String iconUrl;

    @SerializedName("text")
    public String text;


    @Override
    public boolean equals(Object o) {
        // Check for instance
        if (this == o) return true;

        // Check for null
        if (o == null || getClass() != o.getClass()) return false;

        // Typecast to variable type
        IconText that = (IconText) o;

        return (iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null)
                && (text != null ? text.equals(that.text) : that.text == null);
    }


    @Override
    public int hashCode() {

        int result;
        // The hash starts from the iconUrl hash rather than a constant seed. With both fields null
        // the result is 31 * 0 + 0 = 0.
        result = iconUrl != null ? iconUrl.hashCode() : 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }
}
