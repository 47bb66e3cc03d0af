/*
 * Turns a network service discovery sync result into pin screen state. Success revalidates the
 * network alerts and shows a success message, and error shows a failure message. Any other result
 * leaves the view state unchanged.
 */
package io.dradazo.parrot_pos.ui.pin

import io.dradazo.local_comm.domain.entities.PosHost
import io.dradazo.local_comm.managers.nsd.NsdResult
import io.dradazo.parrot_pos.R
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PinSyncCollector(
    private val model: PinViewModel
) : FlowCollector<NsdResult<PosHost>> {

    override suspend fun emit(result: NsdResult<PosHost>) = when (result) {
        is NsdResult.Success -> {
            Timber.d("SyncSuccess")
            model.networkAlertProvider.revalidate()
            model._viewState.value =
                PinViewState.UnknownError(model.resource.convertString(R.string.sync_successful))
        }

        is NsdResult.Error -> {
            Timber.d("SyncError")
            model._viewState.value =
                PinViewState.UnknownError(model.resource.convertString(R.string.import_not_successful))


        }

        else -> {}
    }.also {
        // Runs after every branch, including the empty one, so loading is turned off once for each
        // emitted result.
        model.setShowLoading(false)
    }


}
