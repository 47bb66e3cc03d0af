/*
 * Renders one diagnostic error as a row: an icon chosen by connection type, then a column with
 * device name, relative creation time, error type and a description. The caller supplies the row
 * modifier, and the spacing comes from theme dimensions. The description falls back from the
 * message, to the detail, to a localized "not available" string.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.core.common.ext.toRelativeDateTimeString
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Diagnostic
import io.dradazo.parrot_pos.ui.printers.setIconForPrinter
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun DiagnosticErrorItem(modifier: Modifier = Modifier, printerError: Diagnostic) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so its contentDescription is null and screen readers skip it;
        // setIconForPrinter maps the connection type to a resource id.
        Icon(
            painter = painterResource(
                setIconForPrinter(printerError.connectionType)
            ),
            contentDescription = null,
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            ParrotSubtitle2Text(
                text = printerError.deviceName,
                style = ParrotTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.SemiBold
                ),
            )
            // A null createdAt shows an empty string, so this line stays in the column.
            ParrotSubtitle2Text(
                text = printerError.createdAt?.toRelativeDateTimeString() ?: "",
            )
            ParrotBody1Text(
                text = printerError.errorType,
            )
            ParrotBody1Text(
                modifier = Modifier.fillMaxWidth(),
                text = if (printerError.message.isNotEmpty()) {
                    printerError.message
                } else if (printerError.detail?.isNotEmpty() == true) {
                    printerError.detail ?: ""
                } else {
                    stringResource(R.string.not_available)
                },
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
