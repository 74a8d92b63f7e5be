package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 自動リスニング学習報告
 * @param id トレーニングID
 * @param normeMexName 自動リスニング名
 * @param audioCollectionName コレクション名
 * @param seconds 学習時間(秒)
 */
data class NormeMexReportJson(
    @SerializedName("id") val id: String,
    @SerializedName("normeMexName") val normeMexName: String,
    @SerializedName("audioCollectionName") val audioCollectionName: String,
    @SerializedName("seconds") val seconds: Double
)
