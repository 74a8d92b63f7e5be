/*
 * Enriches every outgoing log with shared fields before Puree passes it to an output. When the
 * cache holds coaching info, it adds the user id, user type and payment flags. It always adds the
 * app version and application type chosen by the flavor's ordinal, plus a timestamp. The current
 * and previous session ids are added only when they are non-empty.
 */
package app.analytics.enrich

import app.analytics.preference.store.LogSessionPreference
import app.flavor.ModelProvider
import app.model.exam.ExamType
import app.payment.model.PaymentType
import app.user.cache.CoachingInfoCache
import com.google.gson.JsonObject
import com.cookpad.puree.PureeFilter

/**
 * Indexed by flavor ordinal 0 to 4 in apply; a new flavor needs its own constant and branch, or
 * apply throws.
 */
private const val CLIENT_APP_VERSION_TOEIC = "1.40.1"
private const val CLIENT_APP_VERSION_4SKILL = "1.9.0"
private const val CLIENT_APP_VERSION_BIZ = "1.14.2"
private const val CLIENT_APP_VERSION_KIDS = "1.13.0"
private const val CLIENT_APP_VERSION_STUDENT = "1.1.0"

class CommonFieldsFilter(
  private val userProfileCache: CoachingInfoCache,
  private val logSessionPreference: LogSessionPreference,
  private val appFlavorProvider: ModelProvider
) : PureeFilter {
  override fun apply(jsonLog: JsonObject): JsonObject {
    userProfileCache.getCachedCoachingInfo()?.also {
      jsonLog.addProperty("user_id", it.id)
    }
    jsonLog.addProperty("platform", "android")

    // For example, ordinal 2 gives the BIZ version here and ExamType.Biz below; any ordinal above
    // 4 throws NoWhenBranchMatchedException.
    val version = when (appFlavorProvider.get().ordinal) {
      0 -> {
        CLIENT_APP_VERSION_TOEIC
      }
      1 -> {
        CLIENT_APP_VERSION_4SKILL
      }
      2 -> {
        CLIENT_APP_VERSION_BIZ
      }
      3 -> {
        CLIENT_APP_VERSION_KIDS
      }
      4 -> {
        CLIENT_APP_VERSION_STUDENT
      }
      else -> throw NoWhenBranchMatchedException()
    }
    jsonLog.addProperty("version", version)
    val examType = when (appFlavorProvider.get().ordinal) {
      0 -> ExamType.TOEIC
      1 -> ExamType.FourSkill
      2 -> ExamType.Biz
      3 -> ExamType.Everyday
      4 -> ExamType.Student
      else -> throw NoWhenBranchMatchedException()
    }
    jsonLog.addProperty("application_type", examType.code)
    // Seconds as a decimal, so 1234567 ms becomes 1234.567.
    jsonLog.addProperty("time_stamp", System.currentTimeMillis() / 1000.0)

    // The cache is read again here, so user_id and these fields can come from different reads.
    userProfileCache.getCachedCoachingInfo()?.let { coachingInfo ->
      jsonLog.addProperty("user_type", coachingInfo.userType.value)
      val paymentType = coachingInfo.paymentStatus.toeicBasicPlanPaymentType
      jsonLog.addProperty("use_iap_payment", paymentType == PaymentType.IAP)
      jsonLog.addProperty("use_kantan_payment", paymentType == PaymentType.KNTN)
    }
    // Empty ids are left out rather than sent as empty strings.
    if (logSessionPreference.sessionId.isNotEmpty()) {
      jsonLog.addProperty("session_id", logSessionPreference.sessionId)
    }
    if (logSessionPreference.preSessionId.isNotEmpty()) {
      jsonLog.addProperty("pre_session_id", logSessionPreference.preSessionId)
    }
    return jsonLog
  }
}
