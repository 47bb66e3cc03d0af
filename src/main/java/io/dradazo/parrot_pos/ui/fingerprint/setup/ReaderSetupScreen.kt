/*
 * Renders the fingerprint reader setup screen in Compose, driven by a single ReaderSetupStep
 * value. ReaderConfigurationScreen collects the view model's state and passes the current step to
 * ReaderConfigurationContent. That composable shows a spinner for LOADING, a two-column welcome
 * and instructions layout for INITIATED, and a success message with a finish button for FINISHED.
 * Button taps go back to the view model as readerValidation and configurationFinished calls. The
 * instruction texts are built from string resources as styled AnnotatedStrings and numbered in
 * list order by InstructionsSection, and test tags with layout ids mark each element for UI tests.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.ReaderSetupStep
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Draws one numbered step: a 22dp black circle holding the number, an 8dp gap, then the styled
 * text. The number string is both the visible label and the suffix of the tags and layout ids, so
 * "1" yields circleShapeIndicator1 and textDescription1, and two rows given the same number would
 * share tags.
 */
@Composable
fun InstructionRow(number: String, annotatedString: AnnotatedString) {
    Row(
        modifier = Modifier.padding(vertical = ParrotTheme.dimens.mediumSpacing)
    ) {
        // clip comes before background so the black fill is painted inside the circle; with the
        // order reversed the fill would be drawn as a square.
        Box(
            modifier = Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(color = black)
                .layoutId("circleShapeIndicator$number")
                .testTag("circleShapeIndicator$number"),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = number,
                color = whiteSmoke,
                style = ParrotTheme.typography.h4
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = annotatedString,
                modifier = Modifier
                    .layoutId("textDescription$number")
                    .testTag("textDescription$number"),
                textAlign = TextAlign.Justify,
                style = ParrotTheme.typography.h4
            )
        }
    }
}

/**
 * Emits the rows, a spacer and the button straight into the caller's layout with no container of
 * its own, so vertical stacking depends on the parent Column it is placed in.
 */
@Composable
fun InstructionsSection(
    onClickReaderValidation: () -> Unit
) {
    val instructions = getInstructions()
    // forEachIndexed is zero-based, so the first instruction is labelled "1"; with the four
    // entries from getInstructions the labels run from 1 to 4.
    instructions.forEachIndexed { index, instruction ->
        val number = (index + 1).toString()
        InstructionRow(
            number = number,
            annotatedString = instruction
        )
    }
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
    Button(
        onClick = onClickReaderValidation,
        modifier = Modifier
            .layoutId("buttonCheckConnection")
            .testTag("buttonCheckConnection")
    ) {
        Text(text = stringResource(R.string.lbl_check_connection))
    }
}

/**
 * The opt-in is needed because testTagsAsResourceId is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ReaderConfigurationContent(
    step: ReaderSetupStep = ReaderSetupStep.LOADING,
    onClickFinishedAction: () -> Unit,
    onClickReaderValidation: () -> Unit = {}
) {
    // Setting testTagsAsResourceId on this root column exposes every descendant's test tag as a
    // resource id, so tests that look elements up by resource id can find them.
    Column(
        modifier = Modifier.fillMaxWidth()
            .semantics {
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The step defaults to LOADING, so a caller that passes no step, such as the first
        // preview, gets the spinner.
        when (step) {
            ReaderSetupStep.LOADING -> CircularProgressIndicator(
                modifier = Modifier
                    .testTag("progressRegister")
                    .layoutId("progressRegister")
                    .width(100.dp)
                    .height(100.dp),
                color = parrotRed
            )

            // The row fills 60% of the available height and 80% of the width; both inner columns
            // get weight 1f, so each half takes an equal share of that width, with the title on
            // the left and the instructions on the right.
            ReaderSetupStep.INITIATED -> Row(
                modifier = Modifier.fillMaxHeight(0.6f)
                    .fillMaxWidth(0.8f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves share the same weighted, full-height modifier
                val halfModifier = Modifier.weight(1f).fillMaxHeight()
                Column(modifier = halfModifier) {
                    ParrotH1Text(
                        modifier = Modifier.testTag("textPosNameTitle"),
                        text = stringResource(R.string.lbl_pos_name),
                        style = ParrotTheme.typography.h1
                    )
                    Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                    ParrotH4Text(
                        modifier = Modifier.testTag("textPosNameDescription"),
                        text = stringResource(R.string.lbl_welcome_title)
                    )
                }
                // Wrapping InstructionsSection in a Column is what stacks its rows, spacer and
                // button vertically, because the section emits them without a container.
                Column(modifier = halfModifier) {
                    InstructionsSection(onClickReaderValidation)
                }
            }

            // This branch emits several children directly into the centered root Column, so they
            // stack vertically, centered horizontally.
            ReaderSetupStep.FINISHED -> {
                // fillMaxSize(0.2f) sizes the image to 20% of the space it is given in both
                // directions.
                Image(
                    painter = painterResource(R.drawable.ic_reader_connected),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(0.2f).testTag("imageFinish")
                )
                ParrotH1Text(
                    modifier = Modifier.testTag("textDeviceConnected"),
                    text = stringResource(R.string.lbl_device_connected)
                )
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                ParrotH4Text(
                    modifier = Modifier.testTag("textDeviceMessageSuccess"),
                    text = stringResource(R.string.lbl_device_message_success)
                )
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
                // The button spans 20% of the column's width, with black background and white
                // content colours.
                Button(
                    onClick = onClickFinishedAction,
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .layoutId("buttonFinish")
                        .testTag("buttonFinish"),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = black,
                        contentColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {
                    Text(text = stringResource(R.string.lbl_finished))
                }
            }
        }
    }
}

/**
 * No step is passed, so this preview shows the LOADING spinner.
 */
@Preview
@Composable
fun ReaderConfigurationPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ReaderConfigurationContent(
            onClickFinishedAction = {}
        )
    }
}

/**
 * Shows the FINISHED state so the success layout can be checked without a view model.
 */
@Preview
@Composable
fun ReaderConfigurationPreviewComplete() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        ReaderConfigurationContent(
            onClickFinishedAction = {},
            step = ReaderSetupStep.FINISHED
        )
    }
}

/**
 * Connects the view model to the stateless content: the state is read as Compose state and each
 * callback calls one view model method, so the content itself holds no state.
 */
@Composable
fun ReaderConfigurationScreen(
    viewModel: ReaderSetupViewModel,
    windowSizeClass: WindowWidthSizeClass
) {
    // collectAsState recomposes the screen on each new value of the view model's state, which is
    // how the screen moves between spinner, instructions and success.
    val step by viewModel.state.collectAsState()
    POSThemeV2(windowSizeClass) {
        ReaderConfigurationContent(
            step = step,
            onClickFinishedAction = { viewModel.configurationFinished() },
            onClickReaderValidation = { viewModel.readerValidation() }
        )
    }
}

@Composable
private fun getInstructions(): List<AnnotatedString> {
    return listOf(
        // Step 1
        buildAnnotatedString {
            append(stringResource(id = R.string.lbl_instruction_step_one_part_1))
            append(" ")
            // Only the middle phrase is bold; the literal spaces around it keep it apart from the
            // plain text on both sides.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.lbl_on))
            }
            append(" ")
            append(stringResource(id = R.string.lbl_instruction_step_one_part_2))
        },

        // Step 2
        buildAnnotatedString {
            append(stringResource(id = R.string.lbl_green_line))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.lbl_start_message))
            }
            append(" ")
            append(stringResource(id = R.string.lbl_instruction_step_two))
        },

        // Step 3
        buildAnnotatedString {
            append(stringResource(id = R.string.lbl_instruction_step_3))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.lbl_device_alias))
            }
            // No literal space is added before this part or before the italic text below, so any
            // spacing there has to come from the string resources themselves.
            append(stringResource(id = R.string.lbl_instruction_step_3_part_2))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.lbl_internet_server))
            }
            withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                append(stringResource(id = R.string.lbl_instruction_bamboo_processor))
            }
        },

        // Step 4
        buildAnnotatedString {
            // The fourth step is a single string, bold in full.
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.lbl_head_to))
            }
        }
    )
}
