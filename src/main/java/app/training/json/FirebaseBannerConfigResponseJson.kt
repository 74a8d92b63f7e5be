package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Banner Setting Response from Firebase
 */
data class FirebaseBannerConfigResponse(
  @SerializedName("homeTops") val homeTops: List<BannerConfigTextJson>? = null,
  @SerializedName("homeBottoms") val homeBottoms: List<FirebaseBannerConfigImageBannerJson>? = null,
  @SerializedName("drawerMenuBottoms") val drawerMenuBottoms: List<FirebaseBannerConfigImageBannerJson>? = null,
  @SerializedName("chatListBottoms") val chatListBottoms: List<BannerConfigTextJson>? = null,
  ) {
}
