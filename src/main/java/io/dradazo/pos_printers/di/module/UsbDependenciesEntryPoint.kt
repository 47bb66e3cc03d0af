package io.dradazo.pos_printers.di.module

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.pos_printers.usbprovider.UsbLauncherChecker
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier

/**
 * Entry point that gives components which cannot use Hilt injection access
 * to the Hilt-provided USB dependencies.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UsbDependenciesEntryPoint {
    /**
     * Both return the same singletons that AppPrintersModule provides.
     */
    fun usbLauncherChecker(): UsbLauncherChecker
    fun usbPermissionNotifier(): UsbPermissionNotifier
}
