/*
 * Holds a list of SubItemAnswer under the JSON key "items", set once through the constructor.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The sub-item answers of one MultipleQuestionResult. */
public class ItemListWrapper {
    @SerializedName("items")
    public final List<SubItemAnswer> items;

    public ItemListWrapper(List<SubItemAnswer> items) {
        this.items = items;
    }
}
