package io.dradazo.parrot_pos.ui.alarm.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Shared by FullAlarmActivity and its FullAlarmFragment: the number of new orders the alarm is
 * sounding for, which grows with every alarm intent that reaches the activity.
 */
@HiltViewModel
class FullAlarmActivityViewModel @Inject constructor() : BaseViewModel() {

    private val _counter = MutableLiveData<Int>()
    val counter: LiveData<Int> = _counter

    fun increase(newOrders: Int) {
        _counter.value = (_counter.value ?: 0) + newOrders
    }
}
