package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 課題解答制限時間
 * isAutoTimerStart: 自動ボタンスタート
 * timeLimit: 課題解答に許された制限時間（秒分解能）
 */
data class UniversalTrainingItemTimerJsonModelJson(
  @SerializedName("timeLimit") val timeLimit: Double?,
  @SerializedName("isAutoTimerStart") val isAutoTimerStart: Boolean?,
) {
}
