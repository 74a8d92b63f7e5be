/*
 * Holds the year and month picker state plus one-shot events for a chosen date and for dismissal.
 */
package jp.prideno.ecp.android.shared.ecp.view.dialog

import java.time.LocalDate
import androidx.lifecycle.MutableLiveData
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class YearMonthSelectorViewModel(
    private val initialDate: LocalDate?
) : BaseLdViewModel(){

    val dateSelectedEvent = SingleLiveEvent<LocalDate>()
    val dismissEvent = UnitLiveEvent()

    /**
     * Without initialDate both pickers start at today's year and month.
     */
    val yearLiveData = MutableLiveData(initialDate?.year ?: LocalDate.now().year)
    val monthLiveData = MutableLiveData(initialDate?.monthValue ?: LocalDate.now().monthValue)

    interface Factory {
        fun create(initialDate: LocalDate?): YearMonthSelectorViewModel
    }
}
