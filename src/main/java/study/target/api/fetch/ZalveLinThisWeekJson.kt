/*
 * Gson model of this week's study figures: the achieved flag, the target time, the total elapsed
 * time and the elapsed time for each day, with every time held as a Double. Gson fills the fields
 * by reflection, so a key missing from the JSON leaves its field at 0.0 or false.
 */
package study.target.api.fetch

import com.google.gson.annotations.SerializedName

data class ZalveLinThisWeekJson(
    @SerializedName("isAchieved")
    var isAchieved: Boolean,
    @SerializedName("studyTargetTime")
    var studyTargetTime: Double,
    @SerializedName("totalElapsedTime")
    var totalElapsedTime: Double,
    @SerializedName("mondayElapsedTime")
    var mondayElapsedTime: Double,
    @SerializedName("tuesdayElapsedTime")
    var tuesdayElapsedTime: Double,
    @SerializedName("wednesdayElapsedTime")
    var wednesdayElapsedTime: Double,
    @SerializedName("thursdayElapsedTime")
    var thursdayElapsedTime: Double,
    @SerializedName("fridayElapsedTime")
    var fridayElapsedTime: Double,
    @SerializedName("saturdayElapsedTime")
    var saturdayElapsedTime: Double,
    @SerializedName("sundayElapsedTime")
    var sundayElapsedTime: Double
)
