package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson page of the sub items (MultipleQuestionSubItem) of one TrainingItem, with its pager.
 */
public class PagedSubItemList {
    @SerializedName("items")
    public List<MultipleQuestionSubItem> items;

    @SerializedName("pager")
    public Pager pager;
}
