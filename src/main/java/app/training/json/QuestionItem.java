package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one photo-choice question of an ExercisePage; choices is its page of sentences.
 */
public class QuestionItem {
    @SerializedName("id")
    public String id;
    @SerializedName("soundPath")
    public String soundPath;
    @SerializedName("soundPathFast")
    public String soundPathFast;
    @SerializedName("soundPathSlow")
    public String soundPathSlow;
    @SerializedName("imagePath")
    public String imagePath;
    @SerializedName("choices")
    public BrateNexPage choices;
    @SerializedName("timeLimit")
    public Integer timeLimit;
    @SerializedName("commentary")
    public String commentary;
}
