/*
 * Renders a printer-error notification in Compose: a printer icon at the trailing edge, above a
 * white elevated card that shows an alert image next to the model's title and annotated
 * description. The caller passes a PosNotificationModel and an onAlarm callback. A LaunchedEffect
 * keyed on the model calls that callback on first composition, and again only when a model not
 * equal to the previous key arrives, and then only if alarmEnabled is true. A preview wraps the
 * composable in POSThemeV2 with a sample printer model.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

/**
 * The modifier parameter is applied only to the outer Column. The card's width always comes from
 * PosTheme.dimens.posNotificationWidth, so callers cannot resize the card through this modifier.
 */
@Composable
fun PrinterNotification(
    modifier: Modifier,
    posNotificationModel: PosNotificationModel,
    onAlarm: () -> Unit
) {
    // Fires the alarm once per notification model when alarms are enabled
    LaunchedEffect(
        key1 = posNotificationModel
    ) {
        // The flag is read inside the effect, so changing only alarmEnabled on an equal model does
        // not re-run the check. When the flag is false, the effect finishes without calling
        // onAlarm.
        if (posNotificationModel.alarmEnabled) {
            // Calling the callback from the effect's coroutine, not from composition, keeps the
            // alarm out of recompositions.
            onAlarm()
        }
    }
    Column(
        modifier = modifier
    ) {
        // Alignment.End places the icon at the column's trailing edge, and Color.Unspecified keeps
        // the drawable's own colours instead of tinting it with the content colour.
        Icon(
            modifier = Modifier.align(Alignment.End),
            painter = painterResource(R.drawable.printer_x_svg),
            contentDescription = "printer_icon",
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.size(ParrotTheme.dimens.mediumSpacing))
        // The card uses the material Surface, whose elevation parameter takes a Dp, here the
        // theme's small spacing.
        Surface(
            modifier = Modifier
                .width(PosTheme.dimens.posNotificationWidth)
                .wrapContentHeight(),
            color = Color.White,
            elevation = ParrotTheme.dimens.smallSpacing,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(ParrotTheme.dimens.largeSpacing),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
                ) {
                    Image(
                        modifier = Modifier
                            .size(ParrotTheme.dimens.iconSize),
                        painter = painterResource(R.drawable.ic_alert),
                        contentDescription = null
                    )

                    // weight(1f) gives the text column the row width left after the alert image
                    // and the spacing, so long text wraps inside the card.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title is drawn in ParrotRed, with the subtitle2 style switched to
                        // medium weight.
                        ParrotSubtitle2Text(
                            modifier = Modifier,
                            text = posNotificationModel.title,
                            style = ParrotTheme.typography.subtitle2.copy(fontWeight = FontWeight.Medium),
                            color = ParrotRed
                        )

                        // Because the description is an AnnotatedString, callers can style parts
                        // of it; the top padding separates it from the title.
                        ParrotSubtitle1Text(
                            modifier = Modifier.padding(
                                top = ParrotTheme.dimens.normalSpacing
                            ),
                            annotatedText = posNotificationModel.customDescription,
                            style = ParrotTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium),
                        )
                    }
                }
            },
        )
    }
}

@Preview
@Composable
fun PrinterNotificationPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // With alarmEnabled set to true, the preview's onAlarm prints the sample message once when
        // the effect first runs.
        PrinterNotification(
            modifier = Modifier,
            posNotificationModel = PosNotificationModel(
                title = "Printer Error",
                id = "printer",
                posNotificationType = PosNotificationType.PRINTER,
                customDescription = AnnotatedString("Printer is not connected. Please connect the printer and try again."),
                alarmEnabled = true
            ),
            onAlarm = {
                println("Printer is not connected. Please connect the printer and try again.")
            }
        )
    }
}
