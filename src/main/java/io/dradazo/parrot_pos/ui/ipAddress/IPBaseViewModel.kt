/*
 * Shared base for IP dialog view models. Subclasses supply the texts and the init, connect and
 * cancel behaviour. This class holds the Compose-observable address and state and validates every
 * edit.
 */
package io.dradazo.parrot_pos.ui.ipAddress

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.utils.validators.IpValidator

abstract class IPBaseViewModel : BaseViewModel() {

    abstract val dialogTitle: String

    abstract val dialogDescription: String

    abstract fun initFlow()

    open fun onCancel(onDismiss: () -> Unit) {
        onDismiss.invoke()
    }

    abstract fun onConnect()

    /**
     * Each edit replaces any Loading, Success or Error state with Edited, carrying the validator's
     * verdict on the new text.
     */
    fun onIPAddressChange(ipAddress: String) {
        this.ipAddress = ipAddress
        ipAddressState = IPAddressState.Edited(ipValidator.validate(ipAddress))
    }

    var ipAddress: String by mutableStateOf("")

    var ipAddressState: IPAddressState by mutableStateOf<IPAddressState>(IPAddressState.Idle)

    /**
     * Plain field, not Compose state, so changing it triggers no recomposition.
     */
    var lastUsedIpAddress: String? = null

    private val ipValidator = IpValidator()
}
