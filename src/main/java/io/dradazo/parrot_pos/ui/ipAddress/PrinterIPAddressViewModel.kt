/*
 * Lets a dialog check a printer's network address over TCP and, once the printer answers there,
 * store that address for a known printer. Both initFlow and onConnect set Loading, then
 * connectToPrinter probes the address and ends with ipAddressState set to Error or Success. The
 * printer field must be set before initFlow for its stored ip to be probed automatically.
 */
package io.dradazo.parrot_pos.ui.ipAddress

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.managers.PrintersManager

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PrinterIPAddressViewModel @Inject constructor(
    private val printersManager: PrintersManager,
    private val printersRepository: PrintersRepository,
    private val resourceConverter: ResourceConverter,
) : IPBaseViewModel() {

    override val dialogTitle: String
        get() = resourceConverter.convertString(R.string.update_ip_address)

    override val dialogDescription: String
        get() = resourceConverter.convertString(R.string.update_ip_address_description)

    var printer: Printer? = null

    private suspend fun connectToPrinter(id: String) {
        // A check that a printer answers there, as the printer ping makes: it leaves no connection
        // open that would hold the printer from the next print.
        val result = printersManager.isConnected(
            id = id,
            printerConnectionType = PrinterConnectionType.TCP
        )
        if (result.isError) {
            ipAddressState = IPAddressState.Error(
                resourceConverter.convertString(R.string.connection_failed)
            )
            return
        }
        // With no printer assigned, a reachable address only reports Success, and nothing is
        // written to the repository.
        val printer = printer ?: run {
            ipAddressState = IPAddressState.Success
            return
        }

        // The old id is read from the printer before the copy below replaces this.printer, so the
        // IP update can still refer to the previous record.
        printersRepository.updatePrinterIP(
            oldId = printer.id,
            newId = id
        )

        val updatePrinter = printer.copy(id = id, status = PrinterStatus.CONNECTED)

        printersRepository.updatePrinter(updatePrinter)
        this.printer = updatePrinter

        ipAddressState = IPAddressState.Success
    }

    private fun loadPrinterIP() = viewModelScope.launch {
        // A null ip becomes an empty string, which is still probed.
        ipAddress = printer?.ip ?: ""
        connectToPrinter(ipAddress)
    }

    override fun initFlow() {
        viewModelScope.launch {
            // With printer null, initFlow leaves the state unchanged until onConnect is called.
            printer?.let {
                ipAddressState = IPAddressState.Loading
                loadPrinterIP()
            }
        }
    }

    override fun onConnect() {
        viewModelScope.launch {
            ipAddressState = IPAddressState.Loading
            // Probes whatever ipAddress the base class holds at this moment.
            connectToPrinter(ipAddress)
        }
    }
}
