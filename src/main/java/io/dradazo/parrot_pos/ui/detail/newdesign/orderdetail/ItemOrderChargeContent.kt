/*
 * Shows one service charge line of an order as a row, with the charge name on the left and its
 * formatted amount on the right. The name is struck through when the usage is canceled. The amount
 * text comes from getItemPrice, using the resources of the current Android context. Each element
 * carries a test tag and a layoutId with the same string, so tests and any layout that reads ids
 * can find it.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.utils.getItemPrice

@Composable
fun ItemOrderChargeContent(
    serviceChargeUsage: ServiceChargeUsage,
    modifier: Modifier = Modifier
) {
    // Resources are read from LocalContext because getItemPrice needs them to build the amount
    // text.
    val context = LocalContext.current
    val resources = context.resources
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = ParrotTheme.dimens.spacing8)
            .testTag("layout_discount")
            .layoutId("layout_discount")
    ) {
        // The weights 1 and 0.2 split the row's width: of a total weight of 1.2, the name gets
        // about 83% and the amount about 17%. The fillMaxWidth before each weight does not
        // override this split.
        ParrotH4Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .testTag("textServiceChargeName")
                .layoutId("textServiceChargeName"),
            text = serviceChargeUsage.serviceChargeName,
            textDecoration = if (serviceChargeUsage.canceled) {
                TextDecoration.LineThrough
            } else {
                TextDecoration.None
            },
            textAlign = TextAlign.Start
        )

        ParrotH4Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(.2f)
                .testTag("textServiceChargeAmount")
                .layoutId("textServiceChargeAmount"),
            text = getItemPrice(serviceChargeUsage, resources),
            textAlign = TextAlign.End
        )
    }
}

@Preview
@Composable
fun OrderItemChargeContentPreview() {
    ProvideParrotMaterialTheme {
    }
}
