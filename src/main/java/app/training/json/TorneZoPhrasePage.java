package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the phrases of a dialogue-check item, with its pager.
 */
public class TorneZoPhrasePage {
    @SerializedName("items")
    public List<TorneZoPhrase> items;

    @SerializedName("pager")
    public Pager pager;
}
