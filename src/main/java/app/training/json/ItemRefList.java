package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response or request body holding items.
 */
public class ItemRefList {
    @SerializedName("items")
    public List<ReviewedItemRef> items;

}
