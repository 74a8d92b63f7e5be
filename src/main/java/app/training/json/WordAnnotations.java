package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the word annotations (English word, Japanese word) of a dialogue-check item.
 */
public class WordAnnotations {
    @SerializedName("items")
    public List<TorneZoItem> items;

    @SerializedName("pager")
    public Pager pager;
}
