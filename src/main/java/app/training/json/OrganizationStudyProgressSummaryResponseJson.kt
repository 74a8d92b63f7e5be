package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 組織学習進捗サマリレスポンス
 */
data class OrganizationStudyProgressSummaryResponseJson(
        // 学習進捗データ
        @SerializedName("item")
        val item: OrganizationUserStudyProgressJsonModelJson
)
