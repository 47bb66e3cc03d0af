/*
 * Renders a delivery-code card with two rows, one for the RT code and one for the delivery code.
 * Each row shows a loader, an underlined retry link or the code value, chosen from the flags
 * passed in. The composable holds no state of its own, so every change must come from the caller.
 * The caller recomposes it with new values and also owns the retry callbacks. Expired codes turn
 * their row text red, and either one turns the whole card red.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.delivery

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.DarkBlue
import io.dradazo.compose.theme.LightRedStatus
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.PosSimpleLoader

/**
 * Both rows use the same order of checks: loading beats expired, which beats showing the code.
 * With isRtLoading=true and isRtExpired=true, the loader replaces the retry link. The RT title and
 * subtitle still turn red and read as expired, because their text and color depend only on the
 * expired flag.
 */
@Composable
fun DeliveryCodeContent(
    rtExpiration: String,
    rtCode: String,
    deliveryCode: String,
    isRtExpired: Boolean,
    isRtLoading: Boolean,
    isDeliveryExpired: Boolean,
    isDeliveryLoading: Boolean,
    onRetryRTCode: () -> Unit,
    onRetryDeliveryCode: () -> Unit
){
    // Color.Unspecified passes no explicit color, so a row that is not expired keeps whatever
    // color the text component applies by default.
    val rtCodeColor = if (isRtExpired) ParrotRed else Color.Unspecified
    val deliveryCodeColor = if (isDeliveryExpired) ParrotRed else Color.Unspecified
    // rtExpiration is only formatted into the string when the code is still valid. For example,
    // "55:00" from the preview fills the resource argument. Once expired, the fixed expired
    // message replaces it and the value is ignored.
    val textRT = if (isRtExpired) stringResource(id = R.string.order_detail_delivery_code_rt_expired)
        else stringResource(id = R.string.order_detail_delivery_code_rt, rtExpiration)
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
    ){
        ParrotH2Text(
            text = stringResource(id = R.string.order_detail_delivery_code_title),
            textAlign = TextAlign.Start
        )
        // Blue border and background need both codes to be valid. With isRtExpired=false and
        // isDeliveryExpired=true, the card goes red, but the RT row text keeps its default color
        // because each row's color follows only its own flag.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .dashedBorder(
                    color = if (!isRtExpired && !isDeliveryExpired) DarkBlue else ParrotRed,
                    shape = RoundedCornerShape(ParrotTheme.dimens.spacing8),
                    off = ParrotTheme.dimens.spacing8
                )
                .background(if (!isRtExpired && !isDeliveryExpired) VeryLightBlue else LightRedStatus)
                .testTag("addTimeButton")
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ParrotTheme.dimens.largeSpacing)
                    .testTag("addTimeButton"),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        ParrotH4Text(
                            text = stringResource(id = R.string.order_detail_rt_code),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = rtCodeColor
                        )
                        ParrotBody1Text(
                            text = textRT,
                            color = rtCodeColor
                        )
                    }
                    // The loader is checked first, so a caller that sets loading while retrying
                    // hides the retry link without clearing the expired flag.
                    if (isRtLoading) {
                        PosSimpleLoader()
                    } else if (isRtExpired) {
                        ParrotH4Text(
                            modifier = Modifier.clickable {
                                onRetryRTCode()
                            },
                            text = stringResource(id = R.string.lets_retry_now),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = rtCodeColor,
                            textDecoration = TextDecoration.Underline
                        )
                    } else {
                        // An empty RT code shows nothing instead of the formatted placeholder
                        val rtCodeText = rtCode.takeIf { it.isNotEmpty() }
                            ?.let { stringResource(id = R.string.order_detail_code_value, it) } ?: ""
                        ParrotH4Text(
                            text = rtCodeText,
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = rtCodeColor
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        ParrotH4Text(
                            text = stringResource(id = R.string.order_detail_delivery_code),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = deliveryCodeColor
                        )
                        // Unlike the RT subtitle, this subtitle is one fixed resource whatever the
                        // delivery state is. When expired, only its color changes.
                        ParrotBody1Text(
                            text = stringResource(id = R.string.delivery_code_1),
                            color = deliveryCodeColor
                        )
                    }
                    if (isDeliveryLoading) {
                        PosSimpleLoader()
                    } else if (isDeliveryExpired) {
                        ParrotH4Text(
                            modifier = Modifier.clickable {
                                onRetryDeliveryCode()
                            },
                            text = stringResource(id = R.string.lets_retry_now),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = deliveryCodeColor,
                            textDecoration = TextDecoration.Underline
                        )
                    } else {
                        // The RT branch shows nothing for an empty code. Here deliveryCode is
                        // always formatted into the resource, so an empty code still shows the
                        // resource's surrounding text.
                        ParrotH4Text(
                            text = stringResource(id = R.string.order_detail_code_value, deliveryCode),
                            style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                            color = deliveryCodeColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the card inside POSThemeV2 at medium width with every flag false. That shows the normal
 * blue card with both code values and no loaders or retry links.
 */
@Composable
fun DeliveryCodeContentPreview(){
    // The RT subtitle here comes from the "55:00" expiration, and both rows show the formatted
    // "xxxx" values.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        DeliveryCodeContent(
            rtExpiration = "55:00",
            rtCode = "xxxx",
            deliveryCode = "xxxx",
            isRtExpired = false,
            isRtLoading = false,
            isDeliveryExpired = false,
            isDeliveryLoading = false,
            onRetryDeliveryCode = {},
            onRetryRTCode = {}
        )
    }
}
