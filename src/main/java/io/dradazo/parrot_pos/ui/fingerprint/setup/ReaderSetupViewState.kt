/*
 * States the reader setup screen renders. The view model emits Idle, SuccessfullyAdded,
 * NavigateToUsers and both permission results. Cases that carry a message are plain classes, so
 * each instance compares unequal and is re-emitted.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

sealed class ReaderSetupViewState {
    data object Idle : ReaderSetupViewState()

    class AddReaderFailed(
        val message: String,
    ) : ReaderSetupViewState()

    data object SuccessfullyAdded : ReaderSetupViewState()

    data object NavigateToUsers : ReaderSetupViewState()

    data object ReaderHandler : ReaderSetupViewState()

    class RequestPermissions(val permissions: Array<String>): ReaderSetupViewState()
    data object RequestPermissionsGranted : ReaderSetupViewState()
    class RequestPermissionsFailed(val message: String): ReaderSetupViewState()
}
