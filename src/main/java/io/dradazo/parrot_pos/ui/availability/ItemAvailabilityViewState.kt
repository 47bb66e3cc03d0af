/*
 * Defines the closed set of states the item-availability screen can be told to render. Object
 * states are payload-free signals, while class states carry what that state needs: item or filter
 * lists, error details, progress timing or a limit text. Because the class is sealed, a `when`
 * over these states can be checked for completeness.
 */
package io.dradazo.parrot_pos.ui.availability

import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

sealed class ItemAvailabilityViewState {
    object Idle : ItemAvailabilityViewState()
    object Loading : ItemAvailabilityViewState()
    object Error : ItemAvailabilityViewState()

    /**
     * All three fields default to null, so this can be built with any subset of them.
     */
    class TimeZoneError(
        val timeZone: String? = null,
        val utcOffset: String? = null,
        val media: String? = null
    ) : ItemAvailabilityViewState()

    object FetchItems : ItemAvailabilityViewState()
    object ShowFilters : ItemAvailabilityViewState()
    object HideFilters : ItemAvailabilityViewState()
    class UpdateItems(val itemAvailabilitySelections: List<AvailabilityItem>) :
        ItemAvailabilityViewState()

    class UpdateFilterBrand(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewState()

    class UpdateFilterAvailability(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewState()

    class UpdateFilterMenu(val availabilityBrandMenuItem: List<AvailabilityBrandMenuItem>) :
        ItemAvailabilityViewState()

    /**
     * Built from the provider and the start time, interval and previous progress that
     * `getProgressTimes` returns once an update is accepted.
     */
    class ShowProgressBar(
        val provider: OrderProvider,
        val startTime: Long,
        val countDownInterval: Long,
        val prevProgress: Int
    ) : ItemAvailabilityViewState()

    class ProductsLimit(val productsLimit: String) : ItemAvailabilityViewState()
    object OnViewStateComplete : ItemAvailabilityViewState()
}
