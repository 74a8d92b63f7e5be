package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the commentary of one TrainingItem under "item": its English and Japanese sentences.
 */
public class Commentary {
    @SerializedName("item")
    public Item item;

    public static class Item {
        @SerializedName("id")
        public String id;
        @SerializedName("sentenceEn")
        public String sentenceEn;
        @SerializedName("sentenceJa")
        public String sentenceJa;
    }
}
