/*
 * Wraps a single LectureItemRef under the JSON key item; equals and hashCode delegate to it, so a
 * wrapper with a null item equals only another wrapper with a null item and hashes to 527.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LectureItemWrapper {
    @SerializedName("item")
    public LectureItemRef item;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || LectureItemWrapper.class != obj.getClass()) return false;
        LectureItemWrapper that = (LectureItemWrapper)obj;
        return (this.item == null ? that.item == null : this.item.equals(that.item));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.item == null ? 0 : this.item.hashCode());
        return result;
    }
}
