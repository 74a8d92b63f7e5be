/*
 * Holds the receipt for the subscription screen and derives display strings from it. The fragment
 * writes receiptData, and message, title and price are mapped from it by three ReceiptTextMapper
 * instances. nextEvent carries the OK-button press back to the fragment's observer.
 * appFlavorProvider is public so the fragment can pick its branch and the plan's sku.
 */
package jp.prideno.ecp.android.payment.ui.subscriptionReceipt

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flavor.ModelProvider
import app.payment.domain.model.SubscriptionReceipt
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.mapLiveData
import java.time.format.DateTimeFormatter
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class SubscriptionReceiptViewModel @Inject constructor(
    val appFlavorProvider: ModelProvider
) : BaseLdViewModel() {

    val nextEvent = UnitLiveEvent()

    val receiptData = MutableLiveData<SubscriptionReceipt>()

    val message: LiveData<String> = receiptData.mapLiveData(ReceiptTextMapper.MESSAGE_MAPPER)
    val title: LiveData<String> = receiptData.mapLiveData(ReceiptTextMapper.TITLE_MAPPER)
    val price: LiveData<String> = receiptData.mapLiveData(ReceiptTextMapper.PRICE_MAPPER)

    // 0: 案内文、1: プラン名、2: 価格
    private class ReceiptTextMapper private constructor(private val mapType: Int) :
        (SubscriptionReceipt) -> String {
        // The private constructor leaves the three companion instances as the only mappers, with
        // mapType 0, 1 or 2.
        override fun invoke(it: SubscriptionReceipt): String = when (mapType) {
            // trimIndent strips the shared indentation of the text. The deadline is zero-padded as
            // year/month/day, so month 3 day 5 appear as 03/05.
            0 -> {
                """
    スタディサプリENGLISH無料体験がスタートしました。
    
    ${it.freeTrialDeadline.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))}までにキャンセルすれば料金が請求されることはありません。キャンセルをするには、iTunesのアカウントの自動更新をオフにしてください。
    
    スタディサプリ ENGLISHをご利用いただいている場合、特に何もお手続きしなくても、無料体験終了後メンバーシップは自動的に継続されます。
""".trimIndent()
            }
            1 -> {
                it.plan.name
            }
            2 -> {
                it.plan.price
            }
            else -> throw NullPointerException()
        }

        companion object {
            val MESSAGE_MAPPER = ReceiptTextMapper(0)
            val TITLE_MAPPER = ReceiptTextMapper(1)
            val PRICE_MAPPER = ReceiptTextMapper(2)
        }
    }
}
