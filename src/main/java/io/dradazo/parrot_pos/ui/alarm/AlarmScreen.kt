/*
 * Shows a screen where the user picks one of two alarm modes, drawn as side-by-side cards that
 * each hold an image, a switch, a title and a description. AlarmScreen reads the current type from
 * AlarmViewModel and hands AlarmContent a callback that calls updateAlarmType. A tap on a card
 * goes up through that callback, and the new alarmType comes back down as the selected state.
 * AlarmContent keeps no state of its own, and AlarmItem only draws a card, leaving clicks to the
 * modifier its caller passes in.
 */
package io.dradazo.parrot_pos.ui.alarm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.AlarmType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Alarm Preview Screen
 */
@Composable
fun AlarmPreview() {
    // Uses ProvideParrotMaterialTheme instead of POSThemeV2, so no window size class is needed.
    // AlarmContent runs with its defaults, which means SIMPLE_ALARM is selected and taps do
    // nothing.
    ProvideParrotMaterialTheme {
        AlarmContent()
    }
}

/**
 * Alarm Screen
 * @param[themeMode] The theme mode of the app
 */
@Composable
fun AlarmScreen(
    model: AlarmViewModel = viewModel(),
    themeMode: WindowWidthSizeClass
) {
    // The theme is chosen from themeMode, so the same content can be styled per window width
    // class.
    POSThemeV2(themeMode) {
        // The lambda is remembered with model as its key, so the same instance is reused across
        // recompositions until the model changes. This keeps the onclick argument stable between
        // passes.
        AlarmContent(
            type = model.alarmType,
            onclick = remember(model) {
                { model.updateAlarmType(it) }
            }
        )
    }
}


/**
 * Alarm Content
 */
@Composable
fun AlarmContent(
    type: AlarmType? = AlarmType.SIMPLE_ALARM,
    onclick: (AlarmType) -> Unit = {}
) {

    ParrotScaffold {

        // The padding arguments run start, top, end, bottom, giving xxxlargeSpacing on both sides
        // and largeSpacing above and below.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    ParrotTheme.dimens.xxxlargeSpacing,
                    ParrotTheme.dimens.largeSpacing,
                    ParrotTheme.dimens.xxxlargeSpacing,
                    ParrotTheme.dimens.largeSpacing
                )
        ) {

            val (title, alarmColumn) = createRefs()

            ParrotH1Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The title is linked between the parent top and the column's top, so it sits
                    // in the space above the card row.
                    bottom.linkTo(alarmColumn.top)
                },
                text = stringResource(id = R.string.selectAlarm)
            )

            // The column is linked to all four parent edges, which centres it in the layout.
            // selectableGroup marks the two selectable cards as one selection set for
            // accessibility.
            Column(
                modifier = Modifier.constrainAs(alarmColumn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.selectableGroup(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    val (simpleAlarm, fullAlarm) = createRefs()
                    // The guideline sits at 50% of the width, splitting the row into two equal
                    // halves, one for each card.
                    val centerGuideline = createGuidelineFromStart(.5f)

                    // If type is null or any AlarmType other than these two, both flags are false
                    // and no card shows as selected.
                    val simpleAlarmSelected = type == AlarmType.SIMPLE_ALARM
                    val fullAlarmSelected = type == AlarmType.FULL_ALARM

                    AlarmItem(
                        modifier = Modifier.constrainAs(simpleAlarm) {
                            // The simple card's top and bottom are tied to the full card, and its
                            // height uses fillToConstraints. It therefore stretches to the full
                            // card's height, so both cards match even when their descriptions
                            // differ in length.
                            top.linkTo(fullAlarm.top)
                            bottom.linkTo(fullAlarm.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(centerGuideline)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                            .padding(all = ParrotTheme.dimens.normalSpacing)
                            .selectable(
                                selected = simpleAlarmSelected,
                                onClick = { onclick(AlarmType.SIMPLE_ALARM) },
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    color = Color.Unspecified
                                ),
                                role = Role.Button
                            ).testTag("alarmItemSimpleAlarm"),
                        state = simpleAlarmSelected,
                        image = R.drawable.image,
                        title = R.string.simpleAlarm,
                        description = R.string.simpleAlarmDescription
                    )

                    // This card has only horizontal constraints, so its height wraps its content
                    // and sets the height of the whole row.
                    AlarmItem(
                        modifier = Modifier.constrainAs(fullAlarm) {
                            start.linkTo(centerGuideline)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                            .padding(all = ParrotTheme.dimens.normalSpacing)
                            .selectable(
                                selected = fullAlarmSelected,
                                onClick = { onclick(AlarmType.FULL_ALARM) },
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    color = Color.Unspecified
                                ),
                                role = Role.Button
                            ).testTag("alarmItemFullAlarm"),
                        state = fullAlarmSelected,
                        image = R.drawable.image_6,
                        title = R.string.fullAlarm,
                        description = R.string.fullAlarmDescription
                    )
                }
            }

        }
    }
}

/**
 * Alarm Item
 */
@Composable
fun AlarmItem(
    modifier: Modifier = Modifier,
    state: Boolean = false,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes description: Int
) {
    // The Surface draws the card's medium shape, its background and a border xsmallSpacing wide.
    // It adds no click handling of its own, so the card reacts only through the modifier passed
    // in.
    Surface(
        modifier = modifier,
        shape = ParrotTheme.shapes.medium,
        color = ParrotTheme.colors.background,
        border = BorderStroke(
            ParrotTheme.dimens.xsmallSpacing,
            ParrotTheme.colors.border,
        )
    ) {

        ConstraintLayout(
            modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing)
        ) {
            val (titleRef, switchRef, imageRef, descriptionRef) = createRefs()

            // Both cards use the same fixed contentDescription, whatever image they show.
            Image(
                painter = painterResource(id = image),
                contentDescription = "fullAlarmIcon",
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            // With onCheckedChange set to null the switch only displays state and is not
            // interactive itself, so taps fall through to the card's selectable modifier. Its
            // checked value mirrors the selection passed in as state.
            Switch(
                checked = state,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .constrainAs(switchRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = parrotRed
                )
            )

            ParrotH3Text(
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing)
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        // The title is placed under the image and the description under the title.
                        // All three are start-aligned, while the switch sits in the top-end
                        // corner.
                        top.linkTo(imageRef.bottom)
                    },
                text = stringResource(id = title)
            )

            ParrotBody1Text(
                modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)
                    .constrainAs(descriptionRef) {
                        start.linkTo(parent.start)
                        top.linkTo(titleRef.bottom)
                    },
                text = stringResource(id = description),
                textAlign = TextAlign.Start,
            )

        }

    }

}
