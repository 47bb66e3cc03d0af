/*
 * Holds the order count pushed in by the fragment and maps it to a singular or plural label.
 * closeAlarm emits the finished state, which the fragment answers by closing its activity.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import javax.inject.Inject

@HiltViewModel
class FullAlarmViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter
) : BaseViewModel() {

    private companion object {
        private const val SIMPLE_ORDER = 1
    }

    private val _viewState: MutableLiveData<FullAlarmViewState> = MutableLiveData()
    val viewState: LiveData<FullAlarmViewState> = _viewState

    private val _newOrders: MutableLiveData<Int> = MutableLiveData()
    val newOrders: LiveData<Int> = _newOrders

    /**
     * For example, 3 gives the plural label, while 1, 0 or a negative count gives the singular
     * one. A null count skips the run block and yields null.
     */
    val newOrdersMessage: LiveData<String?> = newOrders.map {
        it?.run {
            return@map if (this > SIMPLE_ORDER) {
                resourceConverter.convertString(R.string.new_orders_label)
            } else {
                resourceConverter.convertString(R.string.new_order_label)
            }
        }
        return@map null
    }

    fun closeAlarm() {
        _viewState.value = FullAlarmViewState.FinishedAlarm
    }

    fun ordersUpdated(newOrders: Int) {
        _newOrders.value = newOrders
    }
}
