/*
 * Navigation contract the counseling handlers use to leave a LoadingView for another screen or to
 * close it. Every method takes the current view as its origin. Exactly four of them, showAlteDor,
 * showWebPage, showArticle and showLessonDetail, also receive an AnalyticsTracker.
 */
package app.counseling

import app.analytics2.AnalyticsTracker

interface ScreenTransition {
    fun showHome(view: LoadingView)
    fun showSettings(view: LoadingView)
    fun showCafe(view: LoadingView)
    fun showLogout(view: LoadingView)
    fun showFaq(view: LoadingView)
    fun showAlteDor(view: LoadingView, tracker: AnalyticsTracker)
    /**
     * Both dialog handlers call this to leave the counseling screen, whichever button was pressed.
     */
    fun closeScreen(view: LoadingView)
    fun showNotification(view: LoadingView)
    fun showExternalMaterial(view: LoadingView)
    fun showToeicScore(view: LoadingView)
    fun showBuyTextItem(view: LoadingView)
    fun showTutorial(view: LoadingView)
    fun showTermsOfService(view: LoadingView)
    fun showPrivacyPolicy(view: LoadingView)
    fun showPremiumInformation(view: LoadingView)
    fun showWebPage(view: LoadingView, tracker: AnalyticsTracker)
    fun showSubscriptionPage(view: LoadingView)
    fun showAccountSettings(view: LoadingView)
    fun showCouponInput(view: LoadingView)
    fun showPurchaseHistory(view: LoadingView)
    fun showArticle(view: LoadingView, tracker: AnalyticsTracker)
    fun showCourseList(view: LoadingView)
    fun showContactForm(view: LoadingView)
    fun showLessonDetail(view: LoadingView, tracker: AnalyticsTracker)
    fun showSupport(view: LoadingView)
}
