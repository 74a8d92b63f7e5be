/*
 * Implements Navigator by mapping each method to one concrete activity. The open methods start
 * that activity at once on the given context, while the create methods only build and return an
 * Intent for the caller to launch. The flags decide what happens to the task. CLEAR_TASK wipes the
 * back stack first, CLEAR_TOP drops whatever sits above an existing TopActivity, and plain intents
 * stack on top. Every flagged intent includes NEW_TASK, which lets it start from a non-activity
 * context.
 */
package analytics.tracker

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import app.flavor.Navigator
import app.home.navigation.HomeSection
import app.altedor.AlteDorSource
import t.a.a.a.notification.model.NotificationId
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingActivity
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailActivity
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity
import jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity
import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkActivity
import jp.prideno.ecp.android.ui.TopActivity
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity
import jp.prideno.ecp.android.ui.settings.sound.SoundSettingActivity
import jp.prideno.ecp.android.ui.splash.SplashActivity
import jp.prideno.ecp.android.ui.splash.clearLocalSettings.ClearLocalSettingsSplashActivity
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationActivity
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreActivity

class AppNavigatorImpl : Navigator {

    override fun openHome(context: Context) {
        context.startActivity(Intent(context, ReminderMenuSettingActivity::class.java).apply {
            // SINGLE_TOP reuses a ReminderMenuSettingActivity already at the top of the stack
            // instead of stacking a second copy.
            flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun openSearch(context: Context) {
        context.startActivity(WithdrawPremiumExplanationActivity.createIntent(context))
    }

    override fun openSettings(context: Context) {
        context.startActivity(PremiumEntranceActivity.createIntent(context))
    }

    override fun openHelp(context: Context) {
        // No flags here, so the screen is pushed onto the caller's current task.
        context.startActivity(Intent(context, SoundSettingActivity::class.java))
    }

    override fun openLessonList(context: Context) {
        context.startActivity(Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK finishes every activity in the task first, so
            // SplashActivity ends up alone there and back leaves it.
            flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun openCourseList(context: Context) {
        context.startActivity(Intent(context, PaymentStatusActivity::class.java))
    }

    override fun openLogin(context: Context) {
        context.startActivity(AlteDorActivity.createIntent(context, AlteDorSource.Top))
    }

    /**
     * Only builds the intent. The three ids travel as string extras, and whoever reads them must
     * use these exact key strings.
     */
    override fun createShareIntent(context: Context, curriculumId: String, lessonId: String, trainingId: String): Intent {
        return Intent(context, DeepLinkActivity::class.java).apply {
            putExtra("curriculumId", curriculumId)
            putExtra("lessonId", lessonId)
            putExtra("trainingId", trainingId)
            flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun createPlayerIntent(context: Context, url: String): Intent {
        // An implicit VIEW intent with no component, so the system picks the app that handles the
        // URL.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    override fun createHomeIntent(context: Context): Intent {
        return Intent(context, ToeicScoreActivity::class.java)
    }

    override fun openAbout(context: Context) {
        context.startActivity(TopActivity.createIntent(context, HomeSection.DrataVia).apply {
            // CLEAR_TOP finishes the activities above an existing TopActivity in the task instead
            // of stacking another copy. The intent selects the DrataVia section.
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun openRanking(context: Context) {
        context.startActivity(Intent(context, ProfileRegistrationActivity::class.java))
    }

    override fun openResults(context: Context) {
        context.startActivity(TopActivity.createIntent(context, HomeSection.Home).apply {
            flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun createCourseIntent(context: Context, notificationId: String): Intent {
        // The string is wrapped in NotificationId and then unwrapped through rawValue before it is
        // stored as the extra.
        return Intent(context, NotificationDetailActivity::class.java).putExtra("notificationId", NotificationId(notificationId).rawValue)
    }

    override fun openHistory(context: Context) {
        context.startActivity(Intent(context, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            // MAIN plus the LAUNCHER category give the intent the same action and category that a
            // launcher start carries.
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun createMainIntent(context: Context): Intent = requireNotNull(
            context.packageManager?.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    )

    override fun openProgress(context: Context) {
        context.startActivity(Intent(context, ClearLocalSettingsSplashActivity::class.java).apply {
            flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun openPlayer(context: Context) {
        context.startActivity(TopActivity.createIntent(context, HomeSection.Chat).apply {
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun openNotifications(context: Context) {
        // Same destination as openResults but with no flags, so the existing task is kept.
        context.startActivity(TopActivity.createIntent(context, HomeSection.Home))
    }
}
