/*
 * Renders a delivery order's customer and delivery details as one full-width Compose column. The
 * top row always shows the eater's name and, when a phone string is supplied, a phone icon with
 * the number. Below it, each behind its own condition, come a clickable address line, a labelled
 * delivery type row and a labelled secondary delivery type row. The caller passes every text
 * already formatted and decides which sections appear. The composable keeps no state of its own
 * and only forwards address taps to the optional callback.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.darkGray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * Each optional section is driven by a different kind of input. An empty phone string hides the
 * phone group, a false flag hides the address, and a null type value hides that type's row. A null
 * click callback leaves the address visible but tapping it does nothing.
 */
@Composable
fun DeliveryDataContent(
    eaterName: String,
    eaterPhoneWithoutLada: String,
    showDeliveryAddress: Boolean,
    deliveryAddress: String,
    deliveryTypeValue: String?,
    deliveryTypeSecondaryValue: String?,
    modifier: Modifier = Modifier,
    onDeliveryAddressClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .testTag("textOrderAttrDeliveryContainer")
                .layoutId("textOrderAttrDeliveryContainer"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name and the phone group both use weight(1f), and weight overrides fillMaxWidth
            // inside a Row. With a phone present, the two halves each take half the row width.
            // With no phone, the name is the only weighted child and takes the whole row.
            ParrotH4Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("textOrderAttrDeliveryName")
                    .layoutId("textOrderAttrDeliveryName"),
                text = eaterName,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = black
            )
            // The check is isNotEmpty rather than isNotBlank, so a phone made only of spaces still
            // shows the icon and an empty-looking number.
            if (eaterPhoneWithoutLada.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_ph),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(end = ParrotTheme.dimens.spacing8)
                    )
                    // Within its half of the row the number is pushed to the right edge by
                    // Arrangement.End, with the icon just before it.
                    ParrotH4Text(
                        modifier = Modifier
                            .testTag("textOrderAttrDeliveryPhone")
                            .layoutId("textOrderAttrDeliveryPhone"),
                        text = eaterPhoneWithoutLada,
                        style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.End,
                        color = black
                    )
                }
            }
        }
        // Only the flag is checked here. If it is true, deliveryAddress is drawn even when it is
        // an empty string.
        if (showDeliveryAddress) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
            // The clickable modifier is applied whether or not a callback was given. Because it
            // comes after fillMaxWidth, the whole row width is tappable, and a tap with a null
            // callback is consumed without any action.
            ParrotH6Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("textOrderAttrDeliveryAddress")
                    .layoutId("textOrderAttrDeliveryAddress")
                    .clickable { onDeliveryAddressClick?.invoke() },
                text = deliveryAddress,
                textAlign = TextAlign.Start,
                color = darkGray
            )
        }
        // The null check smart-casts deliveryTypeValue to String so it can be passed as text. The
        // 16-unit spacer is added only before this row.
        if(deliveryTypeValue != null) {
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.spacing16))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ParrotH6Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = ParrotTheme.dimens.spacing8)
                        .testTag("textOrderAttrDeliveryType")
                        .layoutId("textOrderAttrDeliveryType")
                    ,
                    text = stringResource(R.string.delivery_type),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                ParrotH6Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("textOrderAttrDeliveryTypeValue")
                        .layoutId("textOrderAttrDeliveryTypeValue")
                    ,
                    text = deliveryTypeValue,
                    textAlign = TextAlign.Start,
                    color = black
                )
            }
        }
        // This row does not depend on the primary one. It can appear even when deliveryTypeValue
        // is null, and it has no spacer, so it sits directly under whichever element comes before
        // it. It reuses the primary row's test tags and layout ids, so a lookup by those tags
        // matches both rows when both are shown.
        if(deliveryTypeSecondaryValue != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ParrotH6Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = ParrotTheme.dimens.spacing8)
                        .testTag("textOrderAttrDeliveryType")
                        .layoutId("textOrderAttrDeliveryType")
                    ,
                    text = stringResource(R.string.delivery_type_secondary),
                    textAlign = TextAlign.Start,
                    color = darkGray
                )
                ParrotH6Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("textOrderAttrDeliveryTypeValue")
                        .layoutId("textOrderAttrDeliveryTypeValue")
                    ,
                    text = deliveryTypeSecondaryValue,
                    textAlign = TextAlign.Start,
                    color = black
                )
            }
        }
    }
}

/**
 * The preview targets a TV 720p screen. Its arguments enable every section: a non-empty phone, a
 * true address flag and both type values non-null.
 */
@Preview(device = Devices.TV_720p)
@Composable
private fun DeliveryDataContentPreview() {
    ProvideParrotMaterialTheme {
        DeliveryDataContent(
            eaterName = "Name",
            eaterPhoneWithoutLada = "1234567890",
            showDeliveryAddress = true,
            deliveryAddress = "Address",
            deliveryTypeValue = "Scheduled",
            deliveryTypeSecondaryValue = "Scheduled",
        )
    }
}
