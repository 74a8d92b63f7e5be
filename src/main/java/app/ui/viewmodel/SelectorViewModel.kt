/*
 * Holds the selected index as LiveData, plus one UnitLiveEvent per picker, from year through
 * second plus week, for a selector UI to observe.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.observer.UnitLiveEvent

class SelectorViewModel : ViewModel() {

    val selectedIndex = MutableLiveData<Int>()

    val yearPicker = UnitLiveEvent()

    val monthPicker = UnitLiveEvent()

    val dayPicker = UnitLiveEvent()

    val hourPicker = UnitLiveEvent()

    val minutePicker = UnitLiveEvent()

    val secondPicker = UnitLiveEvent()

    val weekPicker = UnitLiveEvent()

    /**
     * LiveData.setValue must run on the main thread; postValue is the background alternative.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }
}
