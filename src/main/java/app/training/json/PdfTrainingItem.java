/*
 * Maps a PDF-based training item: its id, the multiple-question item it links to, and the paths of
 * a PDF and a Japanese commentary PDF. Equality and hashing cover the id, the linked item id and
 * pdfPath.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class PdfTrainingItem {

    @SerializedName("id")
    public String itemId;

    @SerializedName("multipleQuestionTrainingItemId")
    public String multipleQuestionTrainingItemId;

    // The path is stored exactly as Gson reads it, and nothing here checks or resolves it.
    @SerializedName("pdfPath")
    public String pdfPath;

    @SerializedName("pdfCommentaryJaPath")
    public String pdfCommentaryJaPath;


    // pdfCommentaryJaPath takes no part in equals and hashCode
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        PdfTrainingItem that = (PdfTrainingItem) o;

        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (multipleQuestionTrainingItemId == null ?
                        that.multipleQuestionTrainingItemId == null :
                        multipleQuestionTrainingItemId.equals(that.multipleQuestionTrainingItemId))
                && (pdfPath == null ? that.pdfPath == null : pdfPath.equals(that.pdfPath));
    }


    @Override
    public int hashCode() {

        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        // Folds the same three fields as equals, in the same order. Two items that differ only in
        // commentary path therefore collapse into one entry in a HashSet.
        result = 31 * result + (multipleQuestionTrainingItemId == null ?
                0 :
                multipleQuestionTrainingItemId.hashCode());
        result = 31 * result + (pdfPath == null ? 0 : pdfPath.hashCode());

        return result;
    }
}
