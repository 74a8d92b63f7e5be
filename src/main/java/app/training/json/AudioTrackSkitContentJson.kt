package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * オーディオ形式で用意されている音声ファイルトラック
 */
data class AudioTrackSkitContentJson(
  @SerializedName("sentences")
  val sentences: AudioTrackSkitContentSentencesJson,
)
