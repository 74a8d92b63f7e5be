/*
 * Wraps one image address carried under the JSON key imageUrl and gives it value equality, so two
 * instances match exactly when their urls are equal or both null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ImageResource {

    @SerializedName("imageUrl")
    public String imageUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ImageResource.class != o.getClass()) return false;
        ImageResource that = (ImageResource) o;
        return imageUrl == null ? that.imageUrl == null : imageUrl.equals(that.imageUrl);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // A null url adds 0, so an empty instance hashes to 31*17 = 527.
        hash = 31 * hash + (imageUrl == null ? 0 : imageUrl.hashCode());
        return hash;
    }
}
