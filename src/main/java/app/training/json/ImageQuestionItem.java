/*
 * Maps an image entry's JSON keys id, multipleQuestionTrainingItemId and imagePath onto three
 * nullable strings, and gives the entry value equality over all three.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ImageQuestionItem {

    @SerializedName("id")
    public String imageId;

    /**
     * The field name differs from the JSON key, and only the SerializedName links the two; keep
     * the annotation if the field is renamed.
     */
    @SerializedName("multipleQuestionTrainingItemId")
    public String multipleQuestionItemId;

    @SerializedName("imagePath")
    public String imagePath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ImageQuestionItem.class != o.getClass()) return false;

        ImageQuestionItem that = (ImageQuestionItem) o;

        // A field matches when both sides are null or the strings are equal; null on one side and
        // a value on the other fails.
        return (imageId == null ? that.imageId == null : imageId.equals(that.imageId))
                && (multipleQuestionItemId == null ? that.multipleQuestionItemId == null : multipleQuestionItemId.equals(that.multipleQuestionItemId))
                && (imagePath == null ? that.imagePath == null : imagePath.equals(that.imagePath));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (imageId == null ? 0 : imageId.hashCode());
        result = 31 * result + (multipleQuestionItemId == null ? 0 : multipleQuestionItemId.hashCode());
        // Fields are hashed in the same order they are compared, each step multiplying the running
        // result by 31.
        result = 31 * result + (imagePath == null ? 0 : imagePath.hashCode());
        return result;
    }
}
