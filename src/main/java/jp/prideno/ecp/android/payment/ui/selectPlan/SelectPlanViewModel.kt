/*
 * Backs the plan-selection screen. start() runs a SelectPlanLoader in viewModelScope. The screen's
 * text fields are derived from the single SubscriptionPlan held in planItems, through the private
 * mapper types at the bottom. subscriptionContinuation starts a purchase by running subscribeClick
 * for the given activity. The on...Event methods turn outcomes into one-shot signals:
 * subscribeState, restoreState, the base class's events for error messages, and messages for
 * closing the screen.
 */
package jp.prideno.ecp.android.payment.ui.selectPlan

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.purchase.BillingPlayStoreLauncher
import app.flavor.ModelProvider
import app.payment.domain.model.SubscriptionPlan
import app.payment.selectplan.SelectPlanLoader
import app.payment.selectplan.subscribeClick
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.usecase.iab.IabRepositoryHolder
import app.usecase.iab.RestoreIabUseCase
import app.usecase.iab.SubscribeIabUseCase
import jp.prideno.ecp.android.shared.mapLiveData
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import kotlinx.coroutines.launch

class SelectPlanViewModel constructor(
    val flavorProvider: ModelProvider,
    val restoreIabUseCase: RestoreIabUseCase,
    val subscribeIabUseCase: SubscribeIabUseCase,
    val subscriptionPlanUseCase: IabRepositoryHolder,
    val billingPlayStoreLauncher: BillingPlayStoreLauncher
) : BaseLdViewModel() {

    val subscribeState = UnitLiveEvent()
    val restoreState = UnitLiveEvent()
    /**
     * Holds the one plan the screen shows. The four LiveData fields below are all derived from it,
     * so setting it updates every plan text together.
     */
    val planItems: MutableLiveData<SubscriptionPlan> = MutableLiveData()
    val planTitle: LiveData<String> = planItems.mapLiveData(SelectPlanFieldMapper.TITLE)
    val planPrice: LiveData<String> = planItems.mapLiveData(SelectPlanFieldMapper.PRICE)
    /**
     * Despite its name, this carries the plan's freeTrialDays, because SelectPlanDurationMapper
     * returns nothing else.
     */
    val planPeriod: LiveData<Int> = planItems.mapLiveData(SelectPlanDurationMapper.DURATION)
    val planDescription: LiveData<String> =
        planItems.mapLiveData(SelectPlanFieldMapper.DESCRIPTION)

    /** Loads the plan shown on the screen. */
    fun start() {
        // Both the outer launch and the loader use viewModelScope, so loading is cancelled when
        // the view model is cleared.
        viewModelScope.launch { SelectPlanLoader(viewModelScope, this@SelectPlanViewModel).load() }
    }

    /** Starts the Play purchase flow from the given activity. */
    fun subscriptionContinuation(activity: Activity) {
        // Runs in viewModelScope, so an unfinished purchase coroutine is cancelled along with the
        // view model.
        viewModelScope.launch { subscribeClick(activity) }
    }

    fun onSubscribeStateEvent() = subscribeState.emit()

    fun onRestoreStateEvent() = restoreState.emit()

    fun onErrorMessageStateEvent(message: ScreenState.ErrorMessage) {
        // Error messages reach the screen through the base class's events, wrapped as
        // ErrorMessageState.
        events.value = ScreenState.ErrorMessageState(message)
    }

    fun onCloseSelectPlanEvent() = messages.emit()

    /**
     * Each constant is itself a (SubscriptionPlan) -> String function, so it can be passed
     * straight to mapLiveData. invoke picks the text by the constructor index, and the three
     * constants use only indices 0 to 2, so none of them reaches the else branch.
     */
    private enum class SelectPlanFieldMapper(private val index: Int) : (SubscriptionPlan) -> String {
        DESCRIPTION(0), TITLE(1), PRICE(2);

        override fun invoke(plan: SubscriptionPlan): String = when (index) {
            // Builds the long notice text. The plan name appears in the heading and again on its
            // own line, and the price appears twice. freeTrialDays is concatenated in front of the
            // trial sentence, so a 7-day trial produces a line beginning with "7".
            0 -> "\n【${plan.name}プランの価格と期間】\n" +
                    "${plan.name}\n" +
                    "${plan.price}(税込)\n" +
                    "\n" +
                    "【課金方法】\n" +
                    "お使いのiTunesアカウントに課金されます。\n" +
                    " \n" +
                    "【自動更新に関するご注意】\n" +
                    "月額プラン有効期間終了日の24時間以上前に自動更新を解除しない限り、同プランの期間が自動更新されます。\n" +
                    "自動更新される際の課金は、月額プラン有効期間の終了前24時間以内に行われます。\n" +
                    " \n" +
                    "【無料期間終了後の支払い】\n" +
                    plan.freeTrialDays + "日無料トライアル期間終了後、1ヶ月間あたり${plan.price}の請求が自動で発生します。\n" +
                    " \n" +
                    "【利用状況確認と自動更新の解除方法】\n" +
                    "状況確認、および自動更新の解除は下記のページから行うことができます。\n" +
                    " \n" +
                    "1. 「設定」アプリを開く\n" +
                    "2. 「iTunes Store & App Store」を選択する\n" +
                    "3. 「Apple ID：<メールアドレス>」を選択する\n" +
                    "4. 表示されたポップアップ内の「Apple IDを表示」をタップする（必要に応じてサインイン）\n" +
                    "5. 「登録/サブスクリプション」ボタンをタップ\n" +
                    "\n" +
                    "※ iTunesからも同様の確認や自動更新の解除・設定を行うことができます。\n" +
                    "※ サンプルアプリからサービスの退会を行うだけでは自動更新は解除されません。\"\n"
            1 -> plan.name
            2 -> plan.price
            else -> throw NullPointerException()
        }
    }

    /**
     * A plain class rather than an enum constant, so a single shared instance, DURATION, is
     * exposed through the companion for mapLiveData.
     */
    private class SelectPlanDurationMapper : (SubscriptionPlan) -> Int {
        override fun invoke(plan: SubscriptionPlan): Int = plan.freeTrialDays

        companion object {
            val DURATION: SelectPlanDurationMapper =
                SelectPlanDurationMapper()
        }
    }
}
