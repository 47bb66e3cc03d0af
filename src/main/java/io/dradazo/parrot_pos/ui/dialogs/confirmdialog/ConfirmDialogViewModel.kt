/*
 * Holds the confirm dialog's title, description number and confirm text as LiveData for data
 * binding, with read-only public views over private mutable fields that initialConfiguration
 * fills.
 */
package io.dradazo.parrot_pos.ui.dialogs.confirmdialog

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmDialogViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _confirm = MutableLiveData<String>()
    val confirm: LiveData<String>
        get() = _confirm

    private val _description = MutableLiveData<Int>()
    val description: LiveData<Int>
        get() = _description

    /**
     * The hint argument is stored as the confirm value, and each call overwrites all three fields.
     */
    fun initialConfiguration(title: String, description: Int, hint: String) {
        _title.value = title
        _description.value = description
        _confirm.value = hint
    }

}
