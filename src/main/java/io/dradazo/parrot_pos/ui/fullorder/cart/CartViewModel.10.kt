package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferErrorType
import io.dradazo.parrot_pos.utils.POSFormats
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val resourceConverter: ResourceConverter,
    private val areaTableViewRepository: AreaTableViewRepository,
    private val settingMaxOrderItems: () -> Long
) : BaseAuthorizationViewModel() {

    var originalOrder: Order? = null
        private set

    private var servicesCharges: List<ServiceChargeUsage> = emptyList()

    fun validateMaxOrderItems(): Boolean {
        val totalItems = preOrder.items.size
        // The limit is reached when the count equals the setting, so with a setting of 50 an order
        // that already holds 50 items rejects another one. The supplier is read on each call, so
        // changes to the setting apply without recreating the view model.
        if (totalItems >= settingMaxOrderItems()) {
            onViewState(
                CartViewState.Error(
                    resourceConverter.convertString(
                        R.string.msg_max_order_items_allowed,
                        settingMaxOrderItems()
                    )
                )
            )
            return false
        }
        return true
    }

    @VisibleForTesting
    internal fun verifyTransferAndSplit(isSplitTable: Boolean) = viewModelScope.launch {
        // Each check below stops at the first failure, so only one warning is shown and
        // authorization is requested only when every check passes.
        if (originalOrder != null) {
            // The detail is fetched again from the repository, not read from originalOrder, so
            // payments taken since the order was loaded are taken into account.
            val resOrder = orderPOSRepository.posOrderDetail(originalOrder?.id ?: "")
            if (resOrder.isError) {
                onViewState(CartViewState.Warning(resOrder.requireError.message))
                return@launch
            }

            // The first payment found in CHARGED state blocks the action, because an order that
            // has already taken money cannot be split or transferred; later payments are not
            // inspected.
            resOrder.requireResult.payments.let { payments ->
                payments.forEach { payment ->
                    if (payment.state == OrderPaymentState.CHARGED) {
                        val textTableOrder = if (isSplitTable) {
                            R.string.msg_table_with_payments
                        } else {
                            R.string.msg_order_with_payments
                        }
                        onViewState(
                            CartViewState.Warning(
                                resourceConverter.convertString(
                                    textTableOrder
                                )
                            )
                        )
                        logTransferEvent(
                            isSplitTable,
                            false,
                            TransferErrorType.PAYMENT
                        )
                        return@launch
                    }
                }
            }
        }

        if (isSplitTable) {
            // A missing area table id is sent as an empty string, so the repository decides
            // whether that is valid.
            val res = areaTableViewRepository.posValidateSplit(preOrder.areaTableId ?: "")
            if (res.isError) {
                logTransferEvent(isSplitTable, false, TransferErrorType.MAX_SPLIT)
                onViewState(CartViewState.Warning(res.requireError.message))
                return@launch
            }
        }


        // validate that no item is still new
        preOrder.items.forEach { item ->
            if (item.stage == OrderStage.NEW) {
                logTransferEvent(isSplitTable, false, TransferErrorType.ORDER_ITEM_STATUS)
                val textMessageResId = if (isSplitTable) {
                    R.string.msg_all_items_must_be_delivered_before_transfer
                } else {
                    R.string.msg_all_items_must_be_delivered_before_split
                }
                onViewState(
                    CartViewState.Warning(
                        resourceConverter.convertString(
                            textMessageResId
                        )
                    )
                )
                return@launch
            }
        }

        // validate if has services charges
        preOrder.servicesCharges.forEach { item ->
            if (item.state == ServiceChargeState.APPLIED) {
                logTransferEvent(isSplitTable, false, TransferErrorType.SERVICE_CHARGE)
                val textMessageResId = if (isSplitTable) {
                    R.string.msg_service_charge_applied_before_transfer
                } else {
                    R.string.msg_service_charge_applied_before_split
                }
                onViewState(
                    CartViewState.Warning(
                        resourceConverter.convertString(
                            textMessageResId
                        )
                    )
                )
                return@launch
            }
        }

        if (preOrder.cardRewards.isNotEmpty()) {
            logTransferEvent(isSplitTable, false, TransferErrorType.CARD_REWARD)
            val textMessageResId = if (isSplitTable) {
                R.string.card_rewards_transfer
            } else {
                R.string.card_rewards_split
            }
            onViewState(
                CartViewState.Warning(
                    resourceConverter.convertString(
                        textMessageResId
                    )
                )
            )
            return@launch
        }

        // A discount in APPLIED state blocks the action; a null discount usage lets it proceed.
        if (preOrder.discountUsage?.state == DBDiscountState.APPLIED) {
            logTransferEvent(isSplitTable, false, TransferErrorType.DISCOUNT)
            val textMessageResId = if (isSplitTable) {
                R.string.msg_discount_applied_before_transfer
            } else {
                R.string.msg_discount_applied_before_split
            }
            onViewState(
                CartViewState.Warning(
                    resourceConverter.convertString(
                        textMessageResId
                    )
                )
            )
        } else {
            // request codes for the split table and transfer items authorization
            val resultRequestCode =
                if (isSplitTable) {
                    1005
                } else 1001

            verifyAuthorization(
                arrayListOf(Permission.TRANSFER_ITEMS),
                resultRequestCode
            )
        }
    }

    fun warnIsVisible(): Boolean {
        // A missing or non-numeric delivery amount counts as 0.0, so a cash order with no amount
        // entered always shows the warning when the total is above zero.
        val total = paymentInformation.deliveryPaymentAmount?.toDoubleOrNull() ?: 0.0
        val grandTotal= POSFormats.toPriceWithoutSymbol(preOrder.total)
        // The warning applies only to cash delivery payments whose entered amount is below the
        // order total, for example 150.0 entered against a total of 200.00.
        return paymentInformation.deliveryPaymentType == "CASH" && total < grandTotal
    }

    /**
     * An order with no tab name, or an empty one, is labelled with the "no name" text.
     */
    private fun getOrderNumber(preOrder: PreOrder) = if (preOrder.tabName.isNullOrEmpty()) {
        resourceConverter.convertString(R.string.msg_no_name)
    } else {
        preOrder.tabName ?: ""
    }

    private fun getTableDescription(preOrder: PreOrder): String? {
        return when {
            // Area name and guest count are merged into one description when both are present;
            // when only one is present it is shown alone, and when neither is present the result
            // is null.
            preOrder.serviceAreaName != null && preOrder.customerCount != null -> {
                resourceConverter.convertString(
                    R.string.title_table_description,
                    preOrder.serviceAreaName ?: "",
                    preOrder.customerCount ?: ""
                )
            }

            preOrder.serviceAreaName != null -> {
                preOrder.serviceAreaName
            }

            preOrder.customerCount != null -> {
                resourceConverter.convertString(
                    R.string.title_guests, preOrder.customerCount ?: ""
                )
            }

            else -> null
        }
    }

    companion object

}
