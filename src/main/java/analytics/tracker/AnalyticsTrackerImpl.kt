/*
 * Routes analytics, screen, error and user-profile calls from the app to several tracking SDKs:
 * Firebase Analytics and Crashlytics, Repro user profiles and events, Puree event logs, AppsFlyer
 * and Adobe Mobile lifecycle and state tracking. Most branches depend on the current AppFlavor and
 * on the cached coaching info read from a userProfileCache, which decides plan labels, membership
 * type and whether Adobe tracking runs. Session updates from trackActivity and onActivityResumed
 * are collected in tdTracker's compositeDisposable, and clear() disposes that container.
 * logException sends network failures to Analytics, drops ignored and offline failures, and sends
 * everything else to Crashlytics.
 */
package analytics.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.push.appsflyer.AppsFlyerTokenListener
import app.analytics.di.provider.AnalyticsDependencies
import app.analytics.event.AnalyticsEvent
import app.analytics.event.AnalyticsHelper
import app.push2.PushSettingsType
import app.push2.ReproTracker
import app.quavitro.QuaviTroUrlBuilder
import app.ads.identifier.AnalyticsInitializer
import app.analytics.events.CoachCallEvent
import app.analytics.events.NotificationEvent
import app.analytics.events.ScreenEvent
import app.model.exam.AppFlavor
import app.application.toApplicationType
import app.flavor.ModelProvider
import app.chat2.ChatConverters
import app.gender.UserType
import app.payment.model.ProductType
import com.appsflyer.AppsFlyerLib
import com.cookpad.puree.Puree
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.net.ssl.SSLException
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpNetworkException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpNonFatalException
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException
import kotlin.reflect.KClass

/**
 * Holds no state of its own; every value it sends is read at call time from the injected
 * collaborators or from static SDK instances such as Firebase.analytics and
 * AppsFlyerLib.getInstance().
 */
class AnalyticsTrackerImpl(
    private val application: Application,
    private val flavorProvider: ModelProvider,
    private val appsFlyerTracker: AppsFlyerTokenListener,
    private val crashTracker: AnalyticsDependencies,
    private val tdTracker: AnalyticsInitializer,
    private val reproTracker: ReproTracker,
    private val quaviTroTracker: QuaviTroUrlBuilder,
    private val firebaseAnalyticsTracker: AnalyticsHelper,
) : AnalyticsTracker {

    /**
     * Logs one fixed event name with no parameters to Firebase Analytics; nothing is buffered or
     * sent from other trackers here.
     */
    override fun flush() {
        Firebase.analytics.logEvent("GetAgreementRequiredPrivacyPolicyError", null)
    }

    /**
     * Passes the activity to AppsFlyer's sendDeepLinkData.
     */
    override fun startTrackingActivity(activity: Activity) {
        AppsFlyerLib.getInstance().sendDeepLinkData(activity)
    }

    /**
     * Sends the event's own name and params to Firebase unchanged, so event naming rules are the
     * caller's responsibility.
     */
    override fun logEventType(firebaseAnalyticsEvent: AnalyticsEvent) {
        Firebase.analytics.logEvent(firebaseAnalyticsEvent.eventName, firebaseAnalyticsEvent.params)
    }

    /**
     * Each listed subtype writes its title as the Repro profile key and its state as the value;
     * because this is a statement-form when, a subtype not listed here writes nothing.
     */
    override fun logEvent2(pushSettingsType: PushSettingsType) {
        when (pushSettingsType) {
            is PushSettingsType.PushSettingsTypeService -> io.repro.android.Repro.setStringUserProfile(pushSettingsType.getTitle(), pushSettingsType.state)
            is PushSettingsType.PushSettingsTypeCafe -> io.repro.android.Repro.setStringUserProfile(pushSettingsType.getTitle(), pushSettingsType.state)
            is PushSettingsType.PushSettingsTypeQuiz -> io.repro.android.Repro.setStringUserProfile(pushSettingsType.getTitle(), pushSettingsType.state)
            is PushSettingsType.ReminderSettingType -> io.repro.android.Repro.setStringUserProfile(pushSettingsType.getTitle(), pushSettingsType.state)
        }
    }

    /**
     * Forwards the name and map unchanged to ReproTracker.trackEvent.
     */
    override fun logEventWithParams(eventName: String, map: Map<String, Any?>) {
        reproTracker.trackEvent(eventName, map)
    }

    /**
     * Refreshes the Repro user ID before writing attributes, so the values land on the current
     * user.
     */
    override fun setUserProperties(userProfileMap: Map<String, Any?>) {
        reproTracker.updateUserId()
        userProfileMap.forEach {
            // Only String, Int, Double and Date values are written; anything else, including null,
            // Long or Float, is skipped silently, so a value of 30L for a key writes nothing while
            // 30 calls setIntUserProfile.
            when (val value = it.value) {
                is String -> io.repro.android.Repro.setStringUserProfile(it.key, value)
                is Int -> io.repro.android.Repro.setIntUserProfile(it.key, value)
                is Double -> io.repro.android.Repro.setDoubleUserProfile(it.key, value)
                is Date -> io.repro.android.Repro.setDateUserProfile(it.key, value)
            }
        }
    }

    /**
     * Writes two Repro profile strings: the plan label for the current flavor and whether the user
     * is an organization or individual member.
     */
    override fun startSession() {
        reproTracker.updateUserId()
        // Without cached coaching info the method stops here, after the user ID update, and no
        // profile attributes are written.
        val userProfile = reproTracker.userProfileCache.getCachedCoachingInfo() ?: return
        // Branch order sets priority: the first matching condition wins, so a user with both a
        // paid plan and UserType.Rid gets the paid label.
        val currentPlanStatus: String = when (reproTracker.appFlavorProvider.get()) {
            AppFlavor.Student, AppFlavor.FourSkills, AppFlavor.TOEIC -> {
                // True when any purchased item is one of the two continuing premium-coaching
                // products; for example, a TOEIC user holding the 3-month continuing product gets
                // PersonalCoachPlanContinuePayment even if hasToeicCoachingPremium() is also true.
                val hasTokuyakuServicePlan = userProfile.paymentStatus.paymentItemTypes.any { planId ->
                    planId == ProductType.ECP_TOEIC_PREMIUM_COACHING_3_MONTH_CONTINUE
                        || planId == ProductType.ECP_TOEIC_PREMIUM_COACHING_6_MONTH_CONTINUE
                }
                when {
                    hasTokuyakuServicePlan -> ReproTracker.CoachPlanType.PersonalCoachPlanContinuePayment
                    userProfile.hasToeicCoachingPremium() -> ReproTracker.CoachPlanType.PersonalCoachPlan
                    userProfile.hasToeicPremium() -> ReproTracker.CoachPlanType.BasicPlan
                    userProfile.userType == UserType.Rid -> ReproTracker.CoachPlanType.FreeRid
                    else -> ReproTracker.CoachPlanType.FreeGuest
                }.label
            }
            // In the Everyday and Biz branches the conversation-set plan is checked before the
            // basic plan, so a user holding both is labelled as the conversation-set plan.
            AppFlavor.Everyday -> when {
                userProfile.hasEverydayConversationSetPremium() -> ReproTracker.DailyEnglishPlanType.ConversationSetPlan
                userProfile.hasEverydayPremium() -> ReproTracker.DailyEnglishPlanType.BasicPlan
                userProfile.userType == UserType.Rid -> ReproTracker.DailyEnglishPlanType.FreeRid
                else -> ReproTracker.DailyEnglishPlanType.FreeGuest
            }.label
            AppFlavor.Biz -> when {
                userProfile.hasBizConversationSetPremium() -> ReproTracker.BusinessEnglishPlanType.ConversationSetPlan
                userProfile.hasBizPremium() -> ReproTracker.BusinessEnglishPlanType.BasicPlan
                userProfile.userType == UserType.Rid -> ReproTracker.BusinessEnglishPlanType.FreeRid
                else -> ReproTracker.BusinessEnglishPlanType.FreeGuest
            }.label
        }
        io.repro.android.Repro.setStringUserProfile("会員ステータス", currentPlanStatus)
        // The organization check uses the flavor from reproTracker's provider, the same one that
        // picked the plan branch above.
        val membership = if (userProfile.hasOrganizationPermissionForFlavor(reproTracker.appFlavorProvider.get())) "団体" else "個人"
        io.repro.android.Repro.setStringUserProfile("会員種別", membership)
    }

    /**
     * The activity argument is unused; the session update runs on each call, and its subscription
     * is kept in compositeDisposable so clear() can cancel it, with errors dropped by the empty
     * handler.
     */
    override fun trackActivity(activity: Activity) {
        tdTracker.compositeDisposable.add(
            tdTracker.updateSessionUseCase.execute().subscribe({}, {})
        )
    }

    /**
     * Sends the argument as a Repro event name with null parameters; no user ID is set here.
     */
    override fun setUserId(eventName: String) {
        reproTracker.trackEvent(eventName, null)
    }

    /**
     * Returns the tracking URL built by quaviTroTracker for the given url.
     */
    override fun getPreference(url: String): String {
        return quaviTroTracker.buildTrackingUrl(url)
    }

    override fun clear() {
        tdTracker.compositeDisposable.dispose()
    }

    /**
     * Opens the URL in an external ACTION_VIEW activity rather than recording anything.
     */
    override fun logScreen(url: String) {
        val visitUrl = quaviTroTracker.buildTrackingUrl(url)
        // TOEIC, Biz and Everyday open the tracking-wrapped URL; FourSkills and Student open the
        // raw url.
        val uri = when (flavorProvider.get()) {
            AppFlavor.TOEIC, AppFlavor.Biz, AppFlavor.Everyday -> Uri.parse(visitUrl)
            AppFlavor.FourSkills, AppFlavor.Student -> Uri.parse(url)
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context, which has no task of its own.
        application.startActivity(Intent(Intent.ACTION_VIEW, uri).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    /**
     * Records one coach-call step twice: as a Puree CoachCallEvent and as a Firebase "telephone"
     * event.
     */
    override fun logCustomEvent(
        eventName: String,
        callPreparationId: String?,
        coachId: String?,
        accessToken: String?,
        message: String?,
    ) {
        // reached_at below reads the clock again, so the Puree and Firebase timestamps can differ
        // by a few milliseconds.
        val startCallTimestamp = System.currentTimeMillis()

        Puree.send(CoachCallEvent(eventName, startCallTimestamp, accessToken, coachId, message, callPreparationId))
        // Runs before the Firebase event so the event is attributed to the current profile's user
        // ID.
        firebaseAnalyticsTracker.setUserIdFromProfile()

        Firebase.analytics.logEvent("telephone",
            Bundle().apply {
                putString("title", eventName)
                putLong("reached_at", System.currentTimeMillis())
                putString("coach_id", coachId)
                putString("call_preparation_id", callPreparationId)
                // The message goes through putChunkedString instead of putString, so the helper
                // decides how long text is stored in the bundle.
                firebaseAnalyticsTracker.putChunkedString(this, "message", message)
            })
    }

    /**
     * Records one chat step, with the same Puree-then-Firebase pattern as logCustomEvent but under
     * the Firebase event name "chat" and with a channel ID.
     */
    override fun logError(eventName: String, channelId: String?, message: String?) {
        val errorTimestamp = System.currentTimeMillis()
        Puree.send(NotificationEvent(eventName, errorTimestamp, channelId, message))
        firebaseAnalyticsTracker.setUserIdFromProfile()
        Firebase.analytics.logEvent("chat",
            Bundle().apply {
                putString("title", eventName)
                putLong("reached_at", System.currentTimeMillis())
                putString("channel_id", channelId)
                firebaseAnalyticsTracker.putChunkedString(this, "message", message)
            }
        )
    }

    /**
     * Sorts a throwable into one of four outcomes, checked in order: network error logged to
     * Analytics, ignored auth error, offline error, or a non-fatal Crashlytics report.
     */
    override fun logException(throwable: Throwable, tags: List<String>) {
        // Expected auth failures, such as a locked account or empty credentials, are matched
        // against the whole throwable with hasCauseOfType and produce no report.
        val ignoreTargets = listOf(
            AuthModuleException.OrganizationLogin.General::class,
            AuthModuleException.OrganizationLogin.TemporaryPasswordExpired::class,
            AuthModuleException.OrganizationLogin.AccountLocked::class,
            AuthModuleException.EmptyEmailOrPassword::class,
            AuthModuleException.NotFoundToken::class
        )
        val offlineExceptionTraces: List<KClass<out Exception>> = listOf(
            UnknownHostException::class,  //インターネット接続されていない時に発生する
            SocketTimeoutException::class,// サーバーとの接続がとれない時に発生する
            ConnectException::class,//プロトコル接続上の問題が発生した際に投げられる
            SSLException::class //SSLの認証失敗
        )
        // Only the throwable itself and its direct cause are checked. If hasCauseOfType matches
        // the network branch but neither of these two is an EcpNetworkException, this is null,
        // nothing is logged, and the later branches are not tried.
        val networkExceptionTraces = listOf(throwable, throwable.cause) // 最大2段チェック
            .mapNotNull { it as? EcpNetworkException }
            .firstOrNull()

        // Because the network branch comes first, an EcpNetworkException whose cause is also in
        // the ignore or offline list is still handled as a network error.
        when {
            // network errors go to Analytics instead of Crashlytics
            ChatConverters.hasCauseOfType(throwable, EcpNetworkException::class) -> if (networkExceptionTraces != null) {
                firebaseAnalyticsTracker.setUserIdFromProfile()
                val cm = firebaseAnalyticsTracker.application
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // True when at least one known network reports capabilities; with none, the event
                // is dropped, treating the failure as the device being offline.
                val hasNetwork = cm.allNetworks.mapNotNull { cm.getNetworkCapabilities(it) }.any()
                val isWifi = cm.allNetworks.any {
                    cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                }
                // Only failures that occur while a network is present are logged, since those
                // point to server or route problems rather than the device having no connection.
                if (hasNetwork) {
                    val uriWithoutQueryParams =
                        try {
                            // Query parameters are removed before logging so the URL's query
                            // string is not sent; a parse failure records a fixed placeholder
                            // instead.
                            Uri.parse(networkExceptionTraces.requestUrl).buildUpon().clearQuery().build().toString()
                        } catch (e: Exception) {
                            "uri parse error"
                        }
                    Firebase.analytics.logEvent(
                        "network_error",
                        Bundle().apply {
                            putBoolean("is_wifi", isWifi)
                            putString("exception_class", networkExceptionTraces.cause!!::class.java.simpleName)
                            firebaseAnalyticsTracker.putChunkedString(this, "request_url", uriWithoutQueryParams)
                            firebaseAnalyticsTracker.putChunkedString(this, "exception_message", networkExceptionTraces.message)
                        },
                    )
                }
            }
            // Matches end handling with Unit: no Analytics or Crashlytics report is made for these
            // exceptions.
            ignoreTargets.any { ChatConverters.hasCauseOfType(throwable, it) } -> Unit
            offlineExceptionTraces.any { ChatConverters.hasCauseOfType(throwable, it) } -> Unit
            else -> {
                // Wrapping in EcpNonFatalException means every Crashlytics report here carries
                // that wrapper type, with the original throwable inside.
                val finalEx: Throwable = EcpNonFatalException(throwable)

                val crashlytics = FirebaseCrashlytics.getInstance()
                // Tags become custom keys by position: ["a", "b"] sets custom0 = "a" and custom1 =
                // "b".
                tags.forEachIndexed { index, tag -> crashlytics.setCustomKey("custom$index", tag) }
                // Both the user ID and the screen key are set only when their sources are
                // non-null; otherwise any earlier value already set on the Crashlytics instance is
                // kept.
                crashTracker.userProfileCache.getCachedCoachingInfo()?.also { crashlytics.setUserId(it.id) } // ユーザーIDをセット
                crashTracker.appActivityProvider.getActivityClass()?.also {
                    val latestForegroundScreen = it.name
                    crashlytics.setCustomKey("latestForegroundScreen", latestForegroundScreen)
                }
                if (finalEx is EsServerException) {
                    crashlytics.setCustomKey("EsServerException", finalEx.toString())
                }
                crashlytics.recordException(finalEx)
            }
        }
    }

    /**
     * Each started activity is logged twice: as a Puree ScreenEvent with the fully qualified class
     * name, and as a Firebase "screen" event with the short class name.
     */
    override fun onActivityStarted(activity: Activity) {
        // canonicalName is null for local and anonymous classes, hence the "unknown" fallback.
        val screen = activity::class.java.canonicalName ?: "unknown"
        Puree.send(
            ScreenEvent(
                screen = screen,
                appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(tdTracker.context),
                advertisingId = tdTracker.advertisingId
            )
        )

        val className = activity::class.java.simpleName

        firebaseAnalyticsTracker.setUserIdFromProfile()
        firebaseAnalyticsTracker.apply {
            Firebase.analytics.logEvent("screen",
                Bundle().apply {
                    putString("screen", className)
                    // The flavor is turned into a numeric application type code through
                    // toApplicationType().
                    putInt("application_type", appFlavorProvider.get().toApplicationType().code)
                    putString("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(application))

                    // Both parameters are fixed literal values, the same on every screen event.
                    putString("vos", "pd05br01a020brd0b0000000_0029587")
                    putString("intr", "inhawbtxprx0017185")
                }
            )
        }
    }

    /**
     * For TOEIC, Biz and Everyday, sends Adobe lifecycle data and page-state variables unless the
     * cached user holds a permission in the set; for every flavor, the session update runs
     * afterwards.
     */
    override fun onActivityResumed(activity: Activity) {
        when (flavorProvider.get()) {
            // When no coaching info is cached, the check compares null with true and is false, so
            // Adobe tracking still runs.
            AppFlavor.TOEIC, AppFlavor.Biz, AppFlavor.Everyday -> {
                // users holding any permission in the set are not tracked by QuaviTro
                if (quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.hasAnyPermissionInSet() != true) {
                    com.adobe.mobile.Config.collectLifecycleData(activity)
                    val pageName = activity::class.java.name
                    val params = hashMapOf<String, String>().apply {
                        // The course variable comes from quaviTroTracker's flavor provider, not
                        // from flavorProvider, which chose this branch.
                        put("&&v11", when (quaviTroTracker.appFlavorProvider.get()) {
                            AppFlavor.FourSkills -> ""
                            AppFlavor.TOEIC -> "TOEIC\u00AE\uFE0ETEST"
                            AppFlavor.Biz -> "ビジネス"
                            AppFlavor.Everyday -> "新日常"
                            AppFlavor.Student -> "中高生英会話コース"
                        })

                        val o = LocalDateTime.now()
                        // Local time formatted as year/month/day and 24-hour time to the minute.
                        put("&&c46", o.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")))

                        // Checks run in order, each paid label only for its own flavor. A TOEIC
                        // user with both coaching and basic premium gets the coaching label. If no
                        // case matches, the when gives null; if no info is cached, the let is
                        // skipped. Both cases fall back to the non-member label through the elvis
                        // operator.
                        val membership = quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.let {
                            when {
                                it.hasToeicCoachingPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.TOEIC -> "有料_TOEIC_パーソナルコーチプラン"
                                it.hasToeicPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.TOEIC -> "有料_TOEIC_Basicプラン"
                                it.hasBizConversationSetPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.Biz -> "有料_ビジネス_英会話セットプラン"
                                it.hasBizPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.Biz -> "有料_ビジネス_Basicプラン"
                                it.hasEverydayPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.Everyday -> "有料_新日常_Basicプラン"
                                it.hasEverydayConversationSetPremium() && quaviTroTracker.appFlavorProvider.get() == AppFlavor.Everyday -> "有料_新日常_英会話セットプラン"
                                it.hasCapMemberId() && !it.hasOrganizationPermissionForFlavor(quaviTroTracker.appFlavorProvider.get()) -> "無料_会員"
                                it.isNoMembership() -> "非会員"
                                else -> null
                            }
                        } ?: "非会員"
                        // The same membership label is sent under both the v31 and c31 keys.
                        put("&&v31", membership)
                        put("&&c31", membership)

                        put("&&v39", if (
                            quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.hasOrganizationPermissionForFlavor(quaviTroTracker.appFlavorProvider.get()) == true
                        ) "団体" else "個人")

                        // The user ID and the hashed member ID are added only when present, so
                        // these keys are left out entirely rather than sent empty.
                        quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.id?.also {
                            put("&&v40", it)
                        }

                        quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.capMemberIdHash?.also {
                            put("&&v70", it)
                            put("&&c70", it)
                        }
                    }

                    // The String map is copied into a HashMap<String, Any> to match the parameter
                    // type of trackState.
                    com.adobe.mobile.Analytics.trackState(
                        pageName, HashMap<String, Any>(params)
                    )
                }
            }

            AppFlavor.FourSkills, AppFlavor.Student -> Unit
        }

        // Runs for every flavor, including FourSkills and Student, after the flavor-specific Adobe
        // tracking.
        tdTracker.compositeDisposable.add(
            tdTracker.updateSessionUseCase.execute().subscribe({}, {})
        )
    }

    /**
     * Pauses Adobe lifecycle collection under the same flavor and permission conditions that start
     * it in onActivityResumed, so each collected resume is matched by a pause.
     */
    override fun onActivityPaused(activity: Activity) {
        when (flavorProvider.get()) {
            AppFlavor.TOEIC, AppFlavor.Biz, AppFlavor.Everyday -> {
                if (quaviTroTracker.userProfileCache.getCachedCoachingInfo()?.hasAnyPermissionInSet() != true) {
                    com.adobe.mobile.Config.pauseCollectingLifecycleData()
                }
            }
            AppFlavor.FourSkills, AppFlavor.Student -> Unit
        }
    }
}
