/*
 * Hilt module in the singleton component that builds the app-wide printers manager and the USB
 * helpers. The printers manager is assembled from the context, the provider list taken from the
 * factory, the bound printer controller and the analytics manager. The USB launcher checker gets
 * the context and the logger. The permission notifier is an existing object that is handed out as
 * is.
 */
package io.dradazo.pos_printers.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.pos_printers.managers.PrinterController
import io.dradazo.pos_printers.managers.PrintersManager
import io.dradazo.pos_printers.managers.PrintersManagerImpl
import io.dradazo.pos_printers.providers.PrinterProvidersFactory
import io.dradazo.pos_printers.usbprovider.UsbLauncherChecker
import io.dradazo.pos_printers.usbprovider.UsbLauncherCheckerImpl
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifierImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppPrintersModule {

    /**
     * Singleton scope means getPrinterProviders is called once, when the manager is first
     * requested. The manager then keeps that same provider list for the life of the component.
     */
    @Singleton
    @Provides
    fun providePrinterManager2(
        context: Context,
        printerProvidersFactory: PrinterProvidersFactory,
        printerController: PrinterController,
        analyticsManager: AnalyticsManager,
    ): PrintersManager =
        PrintersManagerImpl(
            context,
            printerProvidersFactory.getPrinterProviders(),
            printerController,
            analyticsManager
        )

    @Singleton
    @Provides
    fun provideUsbLauncherChecker(
        context: Context,
        loggerManager: LoggerManager,
    ): UsbLauncherChecker =
        UsbLauncherCheckerImpl(context, loggerManager)

    /**
     * UsbPermissionNotifierImpl is referenced as an object rather than constructed, so every
     * request gets that one instance.
     */
    @Singleton
    @Provides
    fun provideUsbPermissionNotifier(): UsbPermissionNotifier =
        UsbPermissionNotifierImpl
}
