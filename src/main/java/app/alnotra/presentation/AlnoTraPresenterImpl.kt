/*
 * Turns taps into navigation. The status provider first reports whether the account is linked; a
 * linked account opens the app or its store page, an unlinked one has a registration URL fetched
 * and opened, and unsupported cases do nothing. Every Rx subscription goes into one
 * CompositeDisposable, and failures are only logged through the tracker. Weekly material links are
 * built from the host URL and the current flavor.
 */
package app.alnotra.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics2.AnalyticsTracker
import app.config.AppUrls
import app.alnotra.account.support.AlnoTraSupportStatus
import alnotra.installed.check.AlnoTraInstallCheck
import alnotra.registration.url.AccountRegistrationUrlHolder
import app.alnotra.relation.AlnoTraStatusProvider
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.util.logThrowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class AlnoTraPresenterImpl(
    private val appFlavorProvider: ModelProvider,
    private val getAlnoTraStatusUseCase: AlnoTraStatusProvider,
    private val checkInstalledAlnoTraAppUseCase: AlnoTraInstallCheck,
    private val getAccountRegistrationUrlUseCase: AccountRegistrationUrlHolder,
    private val tracker: AnalyticsTracker
) : AlnoTraView {

    /**
     * Disposing this from outside cancels pending requests whose callbacks still hold the passed
     * Context.
     */
    internal val compositeDisposable = CompositeDisposable()

    fun handleRegistrationClick(context: Context) {
        getAlnoTraStatusUseCase.getAlnoTraStatus()
                .subscribeBy({ tracker.logThrowable(it) }) { alnoTraStatus ->
                    when (alnoTraStatus) {
                        AlnoTraSupportStatus.Related -> openAlnoTraApp(context)
                        AlnoTraSupportStatus.UnRelated -> {
                            // The URL is requested only after the status says UnRelated, so two
                            // calls run in sequence; the nested subscription joins the same
                            // container.
                            getAccountRegistrationUrlUseCase.getAccountRegistrationUrlService.apiClient.alnoTraAccountRegistrationUrl.map { it.item.url }
                                .subscribeBy({ tracker.logThrowable(it) }) {
                                    // 登録詳細画面へ遷移
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    // NEW_TASK lets startActivity succeed even when the Context is
                                    // not an Activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                .addTo(compositeDisposable)
                        }
                        AlnoTraSupportStatus.NotSupportedAppOrNotPayment -> {
                            // do nothing
                        }
                    }
                }.addTo(compositeDisposable)
    }

    fun openWeeklyMaterial(context: Context) {
        // Only the Everyday and Biz flavors have a page; any other flavor throws before any
        // activity starts.
        val url = when (appFlavorProvider.get()) {
            AppFlavor.Everyday -> AppUrls.AppHostUrl.get() + "es/material/everyday/weekly?utm_source=app-web&utm_medium=app&utm_campaign=nichijo2&utm_content=210126003_text"
            AppFlavor.Biz -> AppUrls.AppHostUrl.get() + "es/material/biz/weekly/?utm_source=app-web&utm_medium=app&utm_campaign=biz&utm_content=201109003_text"
            else -> throw IllegalArgumentException("Not supported what")
        }
        // No NEW_TASK flag is set here, so the Context must be one that can start activities
        // directly.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openAlnoTraApp(context: Context) {
        checkInstalledAlnoTraAppUseCase.isAlnoTraAppInstalled()
            .subscribeBy({ tracker.logThrowable(it) }) { isInstalled ->
                if (isInstalled) {
                    // A null launch intent, for example when the package has no launcher activity,
                    // is skipped silently.
                    val launchIntent = context.packageManager.getLaunchIntentForPackage("com.alnotra.alnotra")
                    if (launchIntent != null) {
                        context.startActivity(launchIntent)
                    }
                }
                else {
                    // 未インストールなら、PlayStoreにて、Native Campを表示
                    val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.alnotra.alnotra"))
                    context.startActivity(intent)
                }
            }
            .addTo(compositeDisposable)
    }
}
