/*
 * Screen contract the onboarding presenter drives: loading and progress indicators, the page
 * indicator, image pages from URLs or from the flavor's defaults, and error messages. Because it
 * is an ActivityContextProvider, it also supplies the activity that error dialogs are shown on.
 */
package app.login.dialog

import app.model.exam.AppFlavor
import app.ui.base2.ActivityContextProvider

interface OnboardingView : ActivityContextProvider {

    /**
     * [OnboardingPresenter]から、インジケータのみの表示
     */
    fun showOnboardingLoading()

    /**
     * [OnboardingPresenter]から、ページインディケータを更新する
     */
    fun showPageIndicator(position: Int)

    /**
     * [OnboardingPresenter]から、イメージを表示する
     */
    fun showImages(imageUrls: List<String>)

    /**
     * [OnboardingPresenter]から、Error発生時のDefault画像を表示する
     */
    fun showAppFlavor(appFlavor: AppFlavor)

    /**
     * [OnboardingPresenter]から、ログイン(登録)処理中のインジケータ表示
     */
    fun showProgress()

    /**
     * [OnboardingPresenter]から、ログイン(登録)処理後のインジケータ非表示
     */
    fun dismissProgress()

    /**
     * [OnboardingPresenter]から、ログイン(登録)処理時のエラー表示
     */
    fun showErrorMessage(errorCode: Int)
}
