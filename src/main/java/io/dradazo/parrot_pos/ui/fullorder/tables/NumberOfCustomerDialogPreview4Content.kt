/*
 * Renders NumberOfCustomersContent with no preset customer count, six grid buttons, and both the
 * people and order-type selections shown.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

@Composable
private fun NumberOfCustomerDialogPreview4(orderTypeList: List<OrderTypeName>) {
    // The callbacks do nothing, and first() throws NoSuchElementException if orderTypeList is
    // empty.
    NumberOfCustomersContent(
        customerCount = null,
        buttonsInGrid = 6,
        orderTypeSelected = orderTypeList.first(),
        onContinue = {},
        onDismissRequest = {},
        title = R.string.enter_number_of_customer,
        showPeopleSelection = true,
        showOrderTypeSelection = true,
        orderTypeList = orderTypeList
    )
}
