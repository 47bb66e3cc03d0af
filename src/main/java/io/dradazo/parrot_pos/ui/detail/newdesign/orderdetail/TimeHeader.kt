/*
 * Draws a full-width clickable header row with a text label on the left and an optional close
 * button on the right. The caller owns the selection state: tapping the row only reports the
 * inverse of isSelected through onSelectedChange, so the look changes only when the caller passes
 * a new value. Selected rows get a light blue background with dark blue top and bottom borders,
 * and other rows are gray with no borders. Two private composables render sample flag combinations
 * inside the app theme.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import io.dradazo.compose.components.bottomBorder
import io.dradazo.compose.components.topBorder
import io.dradazo.compose.theme.DarkBlue
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.parrot_pos.R

/**
 * With the defaults, a header is selected and shows the close button. Padding comes before
 * background and clickable, so the vertical spacing stays outside both the colored area and the
 * tap target.
 */
@Composable
fun TimeHeader(
    text: String,
    isSelected: Boolean = true,
    isUnassigned: Boolean = true, // Para mostrar botón cerrar
    onSelectedChange: (Boolean) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Contenedor con fondo y borde
    Row(
        modifier = Modifier
            .padding(
                vertical = ParrotTheme.dimens.normalSpacing
            )
            .background(
                if (isSelected) VeryLightBlue else Gray
            )
            .fillMaxWidth()
            .then(
                if (isSelected) {
                    Modifier
                        .topBorder(color = DarkBlue)
                        .bottomBorder(color = DarkBlue)
                } else {
                    // An empty Modifier leaves the chain unchanged, so unselected rows get no
                    // borders.
                    Modifier
                }
            )
            .clickable { onSelectedChange(!isSelected) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Texto en la izquierda
        Text(
            text = text,
            style = ParrotTheme.typography.overline,
            color = DarkGray,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ParrotTheme.dimens.largeSpacing)
        )

        // Botón cerrar en la derecha (opcional)
        Box(
            modifier = Modifier.size(ParrotTheme.dimens.iconButtonSize),
            contentAlignment = Alignment.Center
        ) {
            // The surrounding Box keeps its icon-button size even when this is false, so the
            // weighted label gets the same width in rows with and without the button.
            if (isUnassigned) {
                // The test tag lets UI tests find this button, and its click goes only to onClose,
                // not to the row's selection toggle.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.testTag("buttonCloseTime")
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Close",
                    )
                }
            }
        }
    }
}

/**
 * Renders three rows: unselected without the close button, selected with it, and unselected with
 * it.
 */
@Composable
private fun TimeHeaderPreview() {
    ProvideParrotMaterialTheme {
        Column {
            TimeHeader(
                text = "Monday, January 1, 2023",
                isSelected = false,
                isUnassigned = false
            )
            TimeHeader(
                text = "Tuesday, January 2, 2023",
                isSelected = true,
                isUnassigned = true
            )
            TimeHeader(
                text = "Wednesday, January 3, 2023",
                isSelected = false,
                isUnassigned = true
            )
        }
    }
}

/**
 * Both rows are unselected and show the close button. They differ only in whether onSelectedChange
 * is passed explicitly, and every handler here does nothing.
 */
@Composable
private fun TimeHeaderPreview2() {
    ProvideParrotMaterialTheme {
        Column {
            TimeHeader(
                text = "Time",
                isSelected = false,
                isUnassigned = true,
                onClose = {}
            )
            TimeHeader(
                text = "Time",
                isSelected = false,
                isUnassigned = true,
                onSelectedChange = {},
                onClose = {}
            )
        }
    }
}
