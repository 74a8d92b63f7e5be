/*
 * Request entry that Gson writes as one JSON object per dialogue item, pairing the item id with
 * its two timing values.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/** One dialogue item's times in the dialogue check request (ElapsedItemList). */
public class TorneZoAnswer {
    @SerializedName("torneZoTrainingItemId")
    public final String torneZoTrainingItemId;
    @SerializedName("elapsedTime")
    public final double elapsedTime;
    @SerializedName("answerTime")
    public final double answerTime;

    /**
     * All fields are final, so an answer is fixed once it is built and is only read when it is
     * serialized.
     */
    public TorneZoAnswer(String torneZoTrainingItemId, double elapsedTime, double answerTime) {
        this.torneZoTrainingItemId = torneZoTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
    }
}
