/*
 * Holds a list of SentenceBlankAnswer under the JSON key "items". The final field is set only by
 * the constructor.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The sub-item answers of one LorbeZoResult. */
public class SentenceBlankAnswers {
    @SerializedName("items")
    public final List<SentenceBlankAnswer> items;

    public SentenceBlankAnswers(List<SentenceBlankAnswer> items) {
        this.items = items;
    }
}
