/*
 * Shows stacked toast-style notification cards in the bottom-left corner of the screen and
 * dismisses them on a timer. PosNotification lays out a list of PosNotificationModel values, and
 * NotificationContent draws one card from each model. The card's clicks, alarm, button actions and
 * dismissals go back to the caller through callbacks. Each card owns a 4-second dismiss timer and
 * an optional alarm effect. Both are tied to the card's place in composition, which the list keys
 * by id.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.managers.NotificationType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

import java.util.UUID

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Draws one card: a status icon, then the title and description with optional buttons, then a
 * colored bar on the trailing edge. ERROR versus any other type picks the icon, the title color
 * and the bar color. onButtonClicks is read by position, so it must hold at least as many lambdas
 * as buttonTexts has entries, each matching the text at the same index.
 */
@Composable
fun NotificationContent(
    modifier: Modifier = Modifier,
    id: String,
    title: String = "",
    description: String = "",
    customDescription: AnnotatedString? = null,
    titleMaxLines: Int = 1,
    subtitleMaxLines: Int = 2,
    notificationType: NotificationType = NotificationType.SUCCESS,
    alarmEnabled: Boolean = false,
    buttonTexts: List<String> = listOf(),
    onButtonClicks: List<() -> Unit> = listOf(),
    onNotificationClick: () -> Unit,
    onDismiss: (String) -> Unit,
    onAlarm: () -> Unit
) {
    // This runs in the composable body, so it logs on every recomposition of the card and not only
    // when the card first appears.
    Timber.tag("PosNotification").i("NotificationId =$id")
    // The remembered instance is kept across recompositions of this card, and both the card click
    // and every button click go through it.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }

    // Auto-dismisses after 4 seconds unless it is an error.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the timer starts once when the card enters composition. Recomposing does
        // not restart it, and it is cancelled if the card leaves composition first.
        delay(4000L)
        // The check reads the type captured when the effect started. An ERROR card is never
        // removed by this timer, so it stays until the caller drops it from the list.
        if (notificationType != NotificationType.ERROR) onDismiss(id)
    }

    // The effect sits inside this branch, so it only runs while alarmEnabled is true and is
    // cancelled when the flag turns false.
    if (alarmEnabled) {
        // Using the custom description text as the key means the effect will re-run if it changes.
        val alarmKey = customDescription?.text
        // With a null customDescription the key is null, so onAlarm fires once on entry. Going
        // from text "A" to "B" fires it again, and recomposing with unchanged text does not.
        LaunchedEffect(key1 = alarmKey) {
            onAlarm()
        }
    }

    val icon = if (notificationType == NotificationType.ERROR) R.drawable.exclamation_circle else R.drawable.check_circle
    val titleColor = if (notificationType == NotificationType.ERROR) ParrotRed else Color.Unspecified
    val barColor = if (notificationType == NotificationType.ERROR) ParrotRed else GreenBullet
    // Cards with buttons get normal spacing above the title and description, and cards without
    // buttons get zero spacing.
    val descriptionTopPadding = if (buttonTexts.isNotEmpty()) ParrotTheme.dimens.normalSpacing else Dp.Hairline

    // The card keeps its own interaction source, and indication = null below means a click shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Card(
        modifier = modifier
            .width(
                PosTheme.dimens.posNotificationWidth,
            )
            .heightIn(
                min = PosTheme.dimens.posNotificationMinHeight,
                max = PosTheme.dimens.posNotificationMaxHeight
            )
            .clickable(interactionSource = interactionSource, indication = null) {
                // The model-specific click is wrapped by the caller. Here it is only routed
                // through the event cutter.
                multipleEventsCutter.processEvent(onNotificationClick)
            },
        backgroundColor = Color.White,
        elevation = ParrotTheme.dimens.smallSpacing
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding is applied after the size, so it eats into posNotificationIcon and the
            // drawn glyph is smaller by mediumSpacing on each side.
            Image(
                painter = painterResource(id = icon), contentDescription = null,
                modifier = Modifier
                    .size(PosTheme.dimens.posNotificationIcon)
                    .padding(ParrotTheme.dimens.mediumSpacing)
            )
            // weight(1f) gives the text column all the width left after the icon and the trailing
            // bar, so long text wraps or truncates here instead of pushing the bar out.
            Column(
                modifier = Modifier.weight(1f).wrapContentHeight(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // An empty title is skipped entirely, so a description-only card has no blank
                // title line.
                if (title.isNotEmpty())
                    ParrotH5Text(
                        modifier = Modifier
                            .padding(top = descriptionTopPadding),
                        text = title,
                        textAlign = TextAlign.Start,
                        color = titleColor,
                        maxLines = titleMaxLines
                    )
                // Shows the custom description when it is not null or empty, else the default description.
                if (customDescription != null && customDescription.isNotEmpty()) {
                    // The annotated text keeps span styles such as the bold order number in the
                    // preview.
                    ParrotSubtitle1Text(
                        modifier = Modifier
                            .padding(
                                end = ParrotTheme.dimens.normalSpacing,
                                top = descriptionTopPadding
                            ),
                        annotatedText = customDescription,
                        textAlign = TextAlign.Start,
                        maxLines = subtitleMaxLines
                    )
                } else {
                    // If customDescription is null or empty, this plain description is shown, even
                    // when it is itself empty.
                    ParrotSubtitle1Text(
                        modifier = Modifier
                            .padding(
                                end = ParrotTheme.dimens.normalSpacing,
                                top = descriptionTopPadding
                            ),
                        text = description,
                        textAlign = TextAlign.Start,
                        maxLines = subtitleMaxLines
                    )
                }

                if (buttonTexts.isNotEmpty())
                    //Shows a row with text buttons.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = ParrotTheme.dimens.normalSpacing),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Indices come from buttonTexts, so extra lambdas in onButtonClicks are
                        // ignored.
                        for (index in buttonTexts.indices) {
                            // onButtonClicks[index] is looked up when the button is clicked, not
                            // when it is composed.
                            TextButton(onClick = { multipleEventsCutter.processEvent(onButtonClicks[index]) }) {
                                ParrotSubtitle1Text(text = buttonTexts[index])
                            }
                        }
                    }
            }
            // Colored bar on the trailing edge.
            Box(
                modifier = Modifier
                    .width(PosTheme.dimens.posNotificationWidthColor)
                    .fillMaxHeight()
                    .background(barColor)
                    .padding(start = ParrotTheme.dimens.mediumSpacing)
            )
        }
    }
}

/**
 * Anchors a list of notification cards to the bottom-left of a full-size box. Every card gets the
 * same onButtonClicks list, so button N on any card calls the same lambda, with no notification id
 * passed. Card clicks, by contrast, pass the clicked model.
 */
@Composable
fun PosNotification(
    posNotifications: List<PosNotificationModel>,
    onNotificationClick : (PosNotificationModel) -> Unit,
    onDismiss: (String) -> Unit,
    onButtonClicks: List<() -> Unit> = listOf(),
    onAlarm: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Aligned BottomStart inside a fillMaxSize Box, the list grows upward from the bottom-left
        // corner as items are added.
        LazyColumn(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = ParrotTheme.dimens.largeSpacing, bottom = ParrotTheme.dimens.normalSpacing,
                )
        ) {
            // LazyColumn requires unique keys, so two models with the same id cannot be shown
            // together. Keying by id lets each card's timer, alarm effect and remembered state
            // follow its own model when earlier items are removed.
            items(posNotifications, key = { it.id }) { posNotificationModel ->
                key(posNotificationModel.id) {
                    // onDismiss gets only the id, so the caller must remove the matching model
                    // from posNotifications for the card to disappear.
                    NotificationContent(
                        id = posNotificationModel.id,
                        title = posNotificationModel.title,
                        description = posNotificationModel.description,
                        customDescription = posNotificationModel.customDescription,
                        notificationType = posNotificationModel.notificationType,
                        alarmEnabled = posNotificationModel.alarmEnabled,
                        buttonTexts = posNotificationModel.buttonTexts,
                        onButtonClicks = onButtonClicks,
                        onNotificationClick = {
                            onNotificationClick(posNotificationModel)
                        },
                        onDismiss = onDismiss,
                        onAlarm = onAlarm
                    )
                }
                // The spacer is part of each item, so there is a gap below the last card as well.
                Spacer(
                    modifier = Modifier.height(ParrotTheme.dimens.normalSpacing)
                )
            }
        }
    }
}

/**
 * Builds three sample models and renders them through PosNotification with no-op callbacks.
 */
@Composable
fun PosNotificationPreview() {

    val descriptionBold = buildAnnotatedString {
        append("La orden ")
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Black
            )
        ) {
            append("#140723-P-0001")
        }
        append(" fue creada con éxito. Haz clic si deseas realizar una acción.")
    }

    // This sample has no title, so only the bold-styled description is shown, with the check icon
    // and the green bar.
    val notification1 = PosNotificationModel(
        id = "",
        posNotificationType = PosNotificationType.ORDER,
        customDescription = descriptionBold,
        notificationType = NotificationType.SUCCESS,
    )

    val errorDescriptionBold = buildAnnotatedString {
        append("La impresora ")
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Black
            )
        ) {
            append("caja")
        }
        append(" falló. Haz clic si deseas configurarla nuevamente.")
    }
    // The ERROR type gives the red title, the exclamation icon and the red bar, and the card is
    // not removed by the 4-second timer.
    val notification2 = PosNotificationModel(
        id = UUID.randomUUID().toString(),
        posNotificationType = PosNotificationType.ORDER,
        title = "Error de impresión",
        customDescription = errorDescriptionBold,
        notificationType = NotificationType.ERROR,
    )

    val textCertificateBold = buildAnnotatedString {
        append("El certificado de regalo se agrego correctamente.")
    }

    val notification3 = PosNotificationModel(
        id = UUID.randomUUID().toString(),
        posNotificationType = PosNotificationType.INFO,
        customDescription = textCertificateBold,
        notificationType = NotificationType.SUCCESS
    )

    val posNotifications = listOf(
        notification1,
        notification2,
        notification3
    )

    // POSThemeV2 wraps the list at the Medium width class before PosNotification reads the
    // PosTheme and ParrotTheme dimensions.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosNotification(
            posNotifications = posNotifications,
            onNotificationClick = {},
            onDismiss = {},
            onAlarm = {}
        )
    }
}
