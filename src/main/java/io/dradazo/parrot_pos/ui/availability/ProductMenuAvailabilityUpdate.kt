/*
 * Sends one batch of product ids to turn on and off for a provider, then drives the screen from
 * the outcome. The callback brackets the work, receiving true before the request and false on each
 * normal exit. A repository error shows Error and reloads the provider's items. Any result whose
 * state is not FAILED may show a progress bar and becomes the new baseline; a FAILED state only
 * shows Error.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem
import io.dradazo.pos_services.parrot_api.entities.ItemAvailabilityStates

internal suspend fun ItemAvailabilityViewModel.sendProductMenuAvailability(
    callback: (Boolean) -> Unit,
    turnOnProducts: List<AvailabilityItem>,
    turnOffProducts: List<AvailabilityItem>,
    providerName: String
) {
    // Reports the busy state before the request is made.
    callback(true)
    onNavigationComplete()
    tracking.logEvent("availability_sent")
    val turnOnIds = turnOnProducts.map { it.id }
    val turnOffIds = turnOffProducts.map { it.id }

    val itemAvailability =
        itemAvailabilityRepository.posUpdateProductMenuAvailabilityItemsV2(
            posConfigManager.store.id,
            providerName, turnOnIds, turnOffIds
        )

    // `valueOf` throws `IllegalArgumentException` when `providerName` matches no `OrderProvider`
    // constant, and this happens after the request has already been sent.
    val provider = OrderProvider.valueOf(providerName)

    // On error the items are refreshed from the provider and the original state is kept, and the
    // early return is preceded by callback(false).
    if (itemAvailability.isError()) {
        onViewState(ItemAvailabilityViewState.Error)
        updateItems(provider)

        loggerManager.parrotError(
            "AVAILABILITY_SENT",
            "updateItemsAvailability",
            "ERROR",
            getLogAttributes(
                providerName,
                turnOnProducts,
                turnOffProducts,
                itemAvailability.requireError.message
            )
        )
        // The callback is reset on failure
        callback(false)
        return
    } else {
        loggerManager.parrotInfo(
            "AVAILABILITY_SENT",
            "updateItemsAvailability",
            "SUCCESS",
            getLogAttributes(
                providerName,
                turnOnProducts,
                turnOffProducts
            )
        )

        val availability = itemAvailability.requireResult

        if (availability.state != ItemAvailabilityStates.FAILED) {
            val progressData = getProgressTimes(provider.name, null)

            // When `getProgressTimes` returns null, no progress bar is shown; otherwise its three
            // values are destructured into the bar's timing fields.
            progressData?.let { (startTime, countDownInterval, prevProgress) ->
                onViewState(
                    ItemAvailabilityViewState.ShowProgressBar(
                        provider, startTime, countDownInterval, prevProgress
                    )
                )
            }
        } else {
            onViewState(ItemAvailabilityViewState.Error)
        }

        // Records the sent ids as the new baseline only when the state was not FAILED.
        if (availability.state != ItemAvailabilityStates.FAILED) {
            updateOriginal(provider, turnOnIds, turnOffIds)
        }
    }

    // Reached on both success branches, FAILED included, to clear the busy state.
    callback(false)
}
