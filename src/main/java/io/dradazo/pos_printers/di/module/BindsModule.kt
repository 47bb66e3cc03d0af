/*
 * Tells Hilt which implementation class to supply whenever one of four printer interfaces is
 * requested. Each @Binds only aliases the type, so every implementation class must itself be
 * injectable. The bindings carry no scope annotation, so any scoping comes from the implementation
 * classes. The interface is internal, so these bindings are declared only inside this module.
 */
package io.dradazo.pos_printers.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.pos_printers.data.PrinterResources
import io.dradazo.pos_printers.data.PrinterResourcesImpl
import io.dradazo.pos_printers.data.TicketResources
import io.dradazo.pos_printers.data.TicketResourcesImpl
import io.dradazo.pos_printers.managers.NetworkPrinterScanner
import io.dradazo.pos_printers.managers.NetworkPrinterScannerImpl
import io.dradazo.pos_printers.managers.PrinterController
import io.dradazo.pos_printers.managers.PrinterControllerImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface BindsModule {

    @Binds
    fun bindsPrinterResources(
        printerResourcesImpl: PrinterResourcesImpl
    ): PrinterResources

    /**
     * This binding is where AppPrintersModule.providePrinterManager2 gets its PrinterController.
     */
    @Binds
    fun bindsPrinterController(
        printerControllerImpl: PrinterControllerImpl
    ): PrinterController

    @Binds
    fun bindsTicketResources(
        ticketResourcesImpl: TicketResourcesImpl
    ): TicketResources

    @Binds
    fun bindsNetworkPrinterScanner(
        networkPrinterScannerImpl: NetworkPrinterScannerImpl
    ): NetworkPrinterScanner
}
