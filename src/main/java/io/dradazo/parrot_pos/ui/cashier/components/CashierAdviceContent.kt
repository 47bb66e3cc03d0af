/*
 * Composable panels telling the user that a cashier or session is closed. CashierClosedContent and
 * SessionClosedContent fill one private layout with string resources: an icon, a centered title,
 * an optional subtitle and an optional black button. SessionClosedSecondaryContent builds a
 * similar column directly. Nothing here holds state; callers supply the click handlers.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Shared layout that stacks its children centered, with large spacing between them.
 */
@Composable
private fun CashierAdviceContent(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String?,
    showButton: Boolean = true,
    buttonText: String = "",
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = icon,
            contentDescription = "icIcon",
        )
        ParrotH2Text(
            text = title,
            textAlign = TextAlign.Center
        )
        // A null subtitle leaves out the H4 line entirely, so no empty gap is added to the
        // spacing.
        subtitle?.let {
            ParrotH4Text(
                text = subtitle
            )
        }

        // When showButton is false, buttonText and onClick are ignored.
        if (showButton) {
            Button(
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                contentPadding = PaddingValues(
                    horizontal = ParrotTheme.dimens.xlargeSpacing
                ),
                shape = ParrotTheme.shapes.small,
                onClick = onClick,
            ) {
                Text(
                    text = buttonText
                )
            }
        }
    }

}

@Composable
fun CashierClosedContent(
    modifier: Modifier = Modifier,
    userName: String? = null,
    showButton: Boolean = true,
    buttonText: String? = null,
    onClick: () -> Unit = {},
) {
    CashierAdviceContent(
        modifier = modifier,
        icon = painterResource(R.drawable.ic_cashier_closed),
        title = userName?.takeIf { it.isNotEmpty() }?.let {
            stringResource(R.string.cashier_has_been_closed, it)
        } ?: stringResource(R.string.you_have_closed),
        subtitle = stringResource(R.string.transactions_and_apps_closed),
        showButton = showButton,
        buttonText = buttonText ?: stringResource(R.string.open_cashier),
        onClick = onClick,
    )
}

@Composable
fun SessionClosedContent(modifier: Modifier = Modifier, showButton: Boolean, onClick: () -> Unit) {
    // The Box centers the full-width advice content within the caller's modifier bounds.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // showButton is not passed here, so the layout's default of true applies and the button is
        // always drawn. The flag only picks the label, either open_session or
        // session_closed_restart_app.
        CashierAdviceContent(
            modifier = Modifier.fillMaxWidth(),
            icon = painterResource(R.drawable.ic_session_closed),
            title = stringResource(R.string.session_has_been_closed),
            subtitle = null,
            buttonText = stringResource(if (showButton) R.string.open_session else R.string.session_closed_restart_app),
            onClick = onClick,
        )
    }
}

@Composable
fun SessionClosedSecondaryContent() {
    // Limits the column to 40% of the available width.
    Column(
        modifier = Modifier.fillMaxWidth(0.4f),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_session_closed_home),
            contentDescription = "icIcon",
            modifier = Modifier.size(120.dp)
        )
        // The home string is formatted into user_can_open_session, and the title is drawn in
        // ParrotRed.
        ParrotH2Text(
            text = stringResource(R.string.user_can_open_session, stringResource(R.string.home)),
            textAlign = TextAlign.Center,
            color = ParrotRed
        )
        ParrotH4Text(
            text = stringResource(R.string.session_closed_from_admin)
        )
    }
}

/**
 * Renders with a Medium width class and the name "Alex". This exercises the formatted title branch
 * together with the default open_cashier button text.
 */
@Composable
fun OpenCashierContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosedContent(
            userName = "Alex",
        )
    }
}
