/*
 * Renders NumberOfCustomersContent with nine customers preset, the customer_list title, and both
 * selections shown.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

@Composable
private fun NumberOfCustomerDialogPreview6(orderTypeList: List<OrderTypeName>) {
    // The callbacks are empty lambdas, and first() throws NoSuchElementException if orderTypeList
    // is empty.
    NumberOfCustomersContent(
        customerCount = 9,
        buttonsInGrid = 6,
        onContinue = {},
        onDismissRequest = {},
        title = R.string.customer_list,
        showPeopleSelection = true,
        showOrderTypeSelection = true,
        orderTypeList = orderTypeList,
        orderTypeSelected = orderTypeList.first()
    )
}
