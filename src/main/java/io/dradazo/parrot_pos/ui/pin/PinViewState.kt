/*
 * Closed set of states the pin screen can be put in. Most are singletons, while the rest carry the
 * text, counts or actions the screen needs to show them.
 */
package io.dradazo.parrot_pos.ui.pin

import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction

sealed class PinViewState {


    object SyncMigration : PinViewState()


    object PinError : PinViewState()
    class Error(val message: String) : PinViewState()
    object Loading : PinViewState()
    object  ClearEvents : PinViewState()
    object Idle : PinViewState()
    object EmptyPin : PinViewState()
    object TaskSuccess : PinViewState()
    object  SyncingWorker: PinViewState()
    /**
     * As a data object it gets a generated readable toString, unlike the plain objects beside it.
     */
    data object  CleanupLogsWorker: PinViewState()
    class RegisterNotificationDialog(val action: RegisterAction, val message: String) :
        PinViewState()

    class ShowTimeZoneDialog(val timeZone: String, val utcOffset:String, val media: String) : PinViewState()
    class RegisterDialog(val action: RegisterAction, val pinCode: String? = null) :
        PinViewState()

    class TaskError(val message: String) : PinViewState()
    class TimeClockSuccess(val message: String) : PinViewState()
    class UnknownError(val message: String) : PinViewState()
    /**
     * Holds an Int rather than a String, unlike the other message-carrying states.
     */
    class NetworkError(val message: Int) : PinViewState()
    class SyncSuccess(val devicesCount: Int) : PinViewState()
    class Warning(val message: String) : PinViewState()


}
