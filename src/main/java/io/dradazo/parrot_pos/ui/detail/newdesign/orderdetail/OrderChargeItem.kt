/*
 * Shows one service-charge line by passing the ServiceChargeUsage and modifier unchanged to
 * ItemOrderChargeContent, with no state of its own.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage

@Composable
fun OrderChargeItem(
    serviceChargeUsage: ServiceChargeUsage,
    modifier: Modifier = Modifier
) {
    ItemOrderChargeContent(
        serviceChargeUsage = serviceChargeUsage,
        modifier = modifier
    )
}

/**
 * The preview sets up the Parrot material theme and draws nothing inside it.
 */
@Preview
@Composable
private fun OrderItemPreview() {
    ProvideParrotMaterialTheme {
    }
}
