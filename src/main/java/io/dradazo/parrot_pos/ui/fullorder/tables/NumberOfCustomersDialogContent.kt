/*
 * Passes each of its parameters unchanged to NumberOfCustomersContent as an expression body,
 * adding no state or logic of its own. Unlike the preview functions, it also forwards
 * onOrderTypeSelected, so the caller can react to a change of order type. Its arguments are passed
 * by name, so their order can differ from NumberOfCustomersContent's parameter order without
 * swapping values.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

/**
 * title is a nullable Int, which the previews fill with string resource ids. onContinue receives
 * the chosen customer count as a non-null Int, even though the initial customerCount may be null.
 */
@Composable
private fun NumberOfCustomersDialogContent(
        customerCount:                      Int?,
        orderTypeSelected:                  OrderTypeName?,
        onContinue:                         (customerCount: Int) -> Unit,
        onDismissRequest:                   () -> Unit,
        buttonsInGrid:                      Int,
        title:                              Int?,
        showPeopleSelection:                Boolean,
        showOrderTypeSelection:             Boolean,
        orderTypeList:                      List<OrderTypeName>,
        onOrderTypeSelected:                (orderType: OrderTypeName) -> Unit
) = NumberOfCustomersContent(
    customerCount           = customerCount,
    buttonsInGrid           = buttonsInGrid,
    title                   = title,
    onContinue              = onContinue,
    onDismissRequest        = onDismissRequest,
    showPeopleSelection     = showPeopleSelection,
    showOrderTypeSelection  = showOrderTypeSelection,
    orderTypeList           = orderTypeList,
    orderTypeSelected       = orderTypeSelected,
    onOrderTypeSelected     = onOrderTypeSelected
)
