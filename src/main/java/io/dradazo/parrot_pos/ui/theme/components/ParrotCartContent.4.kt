package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * Title above content, each clipped to one line, so long values are cut instead of growing the
 * item's height.
 */
@Composable
fun PropertyItem(
    title: String, content: String, modifier: Modifier = Modifier, alignment: Alignment.Horizontal = Alignment.Start
) = Column(
    modifier = modifier,
    horizontalAlignment = alignment,
    verticalArrangement = Arrangement.Top
) {
    Text(
        text = title,
        modifier = Modifier.testTag("titleText"),
        maxLines = 1,
        style = ParrotTheme.typography.h3
    )
    Text(
        text = content,
        modifier = Modifier.testTag("contentText"),
        maxLines = 1,
        style = ParrotTheme.typography.body1
    )
}

@Composable
fun ServiceChargeContent(
    serviceCharge: ServiceChargeUsage,
    onApply: (ServiceChargeUsage) -> Unit = {},
    onRemove: (ServiceChargeUsage) -> Unit = {}
) = Row(
    modifier = Modifier.fillMaxWidth().padding(
        start = ParrotTheme.dimens.largeSpacing,
        top = ParrotTheme.dimens.normalSpacing,
        end = ParrotTheme.dimens.largeSpacing,
        bottom = ParrotTheme.dimens.normalSpacing
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
) {
    // Canceled charges are shown grayed out and struck through
    var textStyle = TextDecoration.None
    // The when must stay exhaustive over ServiceChargeState; adding a state will fail to compile
    // here until it is given a color and decoration.
    val color = when (serviceCharge.state) {
        ServiceChargeState.APPLIED -> Black
        ServiceChargeState.CANCELED -> {
            textStyle = TextDecoration.LineThrough
            GrayInactive
        }
    }
    ParrotH6Text(
        modifier = Modifier.weight(1f),
        text = serviceCharge.serviceChargeName,
        textAlign = TextAlign.Start,
        color = color,
        style = textStyle
    )
    // A canceled charge shows only a canceled label in place of its amount, with no edit field and
    // no remove action, so it cannot be changed again from this row.
    if (serviceCharge.state == ServiceChargeState.CANCELED) {
        ParrotH6Text(
            text = stringResource(R.string.lbl_canceled),
            color = color,
        )
    } else {
        // Only OPEN charges get an editable amount field; every other type shows the fixed amount
        // as formatted read-only text.
        if (serviceCharge.type == ServiceChargeType.OPEN) {
            val colorBorder = GrayBorder
            val shape = ParrotTheme.shapes.small
            val chargeAmount = serviceCharge.chargeAmount
            // The bordered amount box takes weight 0.3 against the name's weight 1, so the field
            // gets about 23% of the width left after spacing and the remove icon.
            Box(
                modifier = Modifier.border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = shape
                ).weight(0.3f).padding(ParrotTheme.dimens.normalSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                // Editing the amount never mutates the row: a copy of the charge carrying the new
                // decimal is handed to onApply, so the displayed value changes only once the
                // caller feeds the updated usage back in.
                AmountTextField(chargeAmount) { decimal ->
                    onApply(
                        serviceCharge.copy(
                            chargeAmount = decimal
                        )
                    )
                }
            }
        } else {
            ParrotH6Text(
                text = serviceCharge.chargeAmount.toPriceWithSymbol(),
                color = color,
            )
        }

        // Default charges have no remove icon, so onRemove can only fire for non-default,
        // non-canceled charges.
        if (!serviceCharge.isDefault) {
            Icon(
                painter = painterResource(R.drawable.ic_remove_discount),
                contentDescription = "removeDiscount",
                modifier = Modifier.size(PosTheme.dimens.iconSize)
                    .clickable {
                        onRemove(serviceCharge)
                    }
            )
        }
    }
}
