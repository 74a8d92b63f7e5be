package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the sound of one TrainingItem under "item": three sound paths and the time limit in seconds.
 */
public class Sound {
    @SerializedName("item")
    public Item item;

    public static class Item {
        @SerializedName("id")
        public String id;
        @SerializedName("soundPath")
        public String soundPath;
        @SerializedName("soundPathFast")
        public String soundPathFast;
        @SerializedName("soundPathSlow")
        public String soundPathSlow;
        @SerializedName("timeLimit")
        public Double timeLimit;
    }
}
