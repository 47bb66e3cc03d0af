/*
 * Renders the confirmation layout for closing a cash session: an icon, a title built by nesting
 * one string resource inside another, a fixed message and, when a session is given, its finish
 * time plus a print button beside the confirm button. The composable holds no state; the caller
 * handles both actions through the onConfirm and onPrint callbacks.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosOutlinedButton
import io.dradazo.parrot_pos.utils.POSFormats

/**
 * Every parameter has a default, so it can be called with none; with a null session the
 * finish-time line and print button are left out, and only onConfirm can fire.
 */
@Composable
fun CashSessionCloseContent(
    modifier: Modifier = Modifier,
    session: CashSession? = null,
    onConfirm: () -> Unit = {},
    onPrint: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.ic_close_session),
            contentDescription = "icIcon",
        )
        // The close_session text is passed as the format argument of how_to, so the title's
        // wording comes from both resources.
        ParrotH2Text(
            text = stringResource(R.string.how_to, stringResource(R.string.close_session)),
            textAlign = TextAlign.Center,
        )
        ParrotH4Text(text = stringResource(R.string.cash_session_close_msg))
        if (session != null) {
            // Shown for any session; an unfinished one gets an empty time
            ParrotH4Text(
                text = stringResource(
                    R.string.you_closed_session,
                    session.finishedAt?.let { POSFormats.to12HoursDateTime(it) } ?: "",
                )
            )
        }

        // Max intrinsic height plus fillMaxHeight on each button makes both buttons match the
        // taller one, even when their contents differ in height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
        ) {
            // This uses the same null check as the finish-time line above, so the print button and
            // that line always appear or vanish together.
            if (session != null)
                PosOutlinedButton(
                    onClick = onPrint,
                    modifier = Modifier.fillMaxHeight(),
                    text = stringResource(R.string.print_details),
                    icon = painterResource(R.drawable.ic_print_filled),
                )
            // Confirm shows in every case; only this button gets the extra-large horizontal
            // padding.
            PosFilledButton(
                onClick = onConfirm,
                modifier = Modifier.fillMaxHeight(),
                contentPadding = PaddingValues(horizontal = ParrotTheme.dimens.xlargeSpacing),
                text = stringResource(R.string.confirm),
            )
        }
    }
}

/**
 * Passes a null session under the medium window width class, so the preview shows neither the
 * finish time nor the print button.
 */
@Composable
fun CashSessionCloseContentPreview() {
    POSThemeV2(androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Medium) {
        CashSessionCloseContent(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            session = null,
        )
    }
}
