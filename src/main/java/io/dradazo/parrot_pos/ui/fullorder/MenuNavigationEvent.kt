package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.utils.ConfirmationLevel

/**
 * Represents navigation or UI commands for the menu screen.
 */
sealed class MenuNavigationEvent {
    /**
     * Event to navigate to the main screen of the application.
     */
    object NavigateToMain : MenuNavigationEvent()

    /**
     * Event to log out.
     */
    object Logout : MenuNavigationEvent()

    /**
     * Event to navigate back to the previous screen.
     */
    object NavigateBack : MenuNavigationEvent()

    /**
     * Event to navigate back to the previous screen with confirmation.
     */
    object NavigateBackWithConfirmation : MenuNavigationEvent()

    /**
     * Event meaning no navigation is pending.
     */
    object Idle : MenuNavigationEvent()

    /**
     * Event to navigate to the order attributes screen.
     *
     * @property order The [Order] for which to set the attributes.
     */
    class NavigateToOrderAttr(
        val order: Order,
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the payment screen.
     *
     * @property order The [IOrderBase] to pay.
     * @property authorizedById The ID of the user who authorized the payment.
     */
    class NavigateToPayment(
        val order: IOrderBase,
        val authorizedById: String? = null
    ) : MenuNavigationEvent()
    /**
     * Event to show an optional confirmation.
     *
     */
    class NavigateToOptionalConfirmation(
        val title: String,
        val description: String,
        val confirm: String,
        val requestCode: Int,
        val displayCancel: Boolean,
        val confirmationLevel: ConfirmationLevel
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the transfer items screen.
     *
     * @property authorizedById The ID of the user who authorized the transfer.
     * @property order The [Order] involved in the transfer, if any.
     * @property splitFlowEnabled Whether the split flow is enabled.
     */
    class NavigateToTransferItems(
        val authorizedById: String,
        val order: Order?,
        val splitFlowEnabled: Boolean
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the input text screen.
     *
     * @property title The title of the input text.
     * @property description The description of the input text.
     * @property confirm The text to display on the confirm button.
     * @property requestCode The request code for the input text.
     */
    class NavigateToInputText(
        val title: String,
        val description: String?,
        val confirm: String,
        val requestCode: Int
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the edit modifier screen.
     *
     * @property orderItem The [OrderItem] to edit.
     */
    class NavigateToEditModifier(
        val orderItem: OrderItem
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the modifiers screen.
     *
     * @property productView The [ProductView] to set modifiers for.
     * @property menuId The ID of the menu the product belongs to.
     */
    class NavigateToModifiers(
        val productView: ProductView,
        val menuId: String
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the cancel item confirmation screen.
     *
     * @property orderItem The [OrderItem] to cancel.
     * @property authorizedById The ID of the user who authorized the cancellation.
     */
    class NavigateToCancelItemConfirmation(
        val orderItem: OrderItem,
        val authorizedById: String? = null
    ) : MenuNavigationEvent()

    /**
     * Event to navigate to the cancel service charge confirmation screen.
     *
     * @property serviceCharge The [ServiceChargeUsage] to cancel.
     * @property authorizedById The ID of the user who authorized the cancellation.
     */
    class NavigateToCancelServiceChargeConfirmation(
        val serviceCharge: ServiceChargeUsage,
        val authorizedById: String? = null
    ) : MenuNavigationEvent()
}
