/*
 * Declares one inject method for each of several fragments, activities, dialogs, push handler
 * services and push handlers. Each method takes a single instance and returns nothing, so a caller
 * gets no result back and relies only on the effect on the object it passed in.
 */
package app.di

import app.ui.event.ScreenEvent
import app.push.studyunreported.StudyUnreportedPushHandler
import app.push3.BottomNavigationPushHandler
import jp.prideno.ecp.android.application.push.noticeStudyUnreported.NoticeStudyUnreportedPushHandlerService
import jp.prideno.ecp.android.application.push.retention.FollowUpContinuousLearnerNotificationPushHandlerService
import jp.prideno.ecp.android.ui.coaching.movie.PlayMovieFragment
import jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide.UsageFirstGuideDialog
import jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity
import jp.prideno.ecp.android.ui.alteDor.AlteDorFragment
import jp.prideno.ecp.android.ui.menu.confirmRid.ConfirmRidDialog
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment
import jp.prideno.ecp.android.ui.settings.SettingsFragment
import jp.prideno.ecp.android.ui.settings.license.LicenseFragment
import jp.prideno.ecp.android.ui.settings.sound.SoundSettingFragment
import jp.prideno.ecp.android.ui.splash.SplashActivity
import jp.prideno.ecp.android.ui.splash.SplashFragment
import jp.prideno.ecp.android.ui.splash.clearLocalSettings.ClearLocalSettingsSplashFragment
import jp.prideno.ecp.android.ui.tutorial.HomeTutorialDialog

/**
 * Being internal, it is visible only inside its module, and because it extends ScreenEvent, any
 * holder of it also gets that interface's members.
 */
internal interface AppComponent : ScreenEvent {
    /**
     * Kotlin picks an overload at compile time from the argument's declared type, so a subclass
     * held through a parent-typed reference goes to the parent's overload.
     */
    fun inject(fragment: PlayMovieFragment)

    fun inject(fragment: InformationForPremiumUserFragment)

    fun inject(fragment: SoundSettingFragment)

    fun inject(fragment: LicenseFragment)

    fun inject(fragment: AlteDorFragment)

    fun inject(activity: AlteDorActivity)

    fun inject(fragment: UsageGuideSettingFragment)

    fun inject(dialog: UsageFirstGuideDialog)

    fun inject(dialog: ConfirmRidDialog)

    fun inject(fragment: SettingsFragment)

    fun inject(activity: SplashActivity)

    fun inject(fragment: SplashFragment)

    fun inject(fragment: ClearLocalSettingsSplashFragment)

    fun inject(dialog: HomeTutorialDialog)

    /**
     * Push services and handlers are declared next to the UI classes, so non-screen entry points
     * go through the same component.
     */
    fun inject(service: NoticeStudyUnreportedPushHandlerService)

    fun inject(handler: StudyUnreportedPushHandler)

    fun inject(handler: BottomNavigationPushHandler)

    fun inject(service: FollowUpContinuousLearnerNotificationPushHandlerService)
}
