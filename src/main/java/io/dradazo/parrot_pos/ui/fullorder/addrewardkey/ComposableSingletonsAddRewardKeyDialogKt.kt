/*
 * Holds composable lambdas as single shared values: contents for the cancel and add buttons, a
 * white text row, a currency symbol label, and two full-screen previews of AddRewardKeyContent.
 * Each lambda is stored once in a val of this object, so every use refers to the same instance
 * instead of building a new one.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey

import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag

import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

import androidx.compose.foundation.layout.RowScope

import androidx.compose.material.Text

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.graphics.Color

import io.dradazo.compose.theme.ParrotTheme

import io.dradazo.compose.states.TextFieldState
import io.dradazo.pos_services.parrot_api.entities.APICardReward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column

import androidx.compose.ui.Alignment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The members are internal, so only this module can use them. Each button text uses one string for
 * both its test tag and its layout id, so tests and a layout can find the same node.
 */
internal object ComposableSingletonsAddRewardKeyDialogKt {
    // Content of the cancel button
    internal val lambda_1: @Composable RowScope.() -> Unit =
        {
            ParrotButtonText(
                Modifier
                    .testTag("buttonCancel")
                    .layoutId("buttonCancel"),
                2132017183,
            )
        }

    // Content of the add button
    internal val lambda_2: @Composable RowScope.() -> Unit =
        {
            ParrotButtonText(
                Modifier
                    .testTag("buttonAdd")
                    .layoutId("buttonAdd"),
                2132017742,
            )
        }

    /**
     * Renders in white the text that stringResource looks up from a numeric resource id. Unlike
     * the two button lambdas, it sets no test tag or layout id.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit =
        {
            Text(
                stringResource(2132017747),
                color = Color.White,
            )
        }

    /**
     * Shows a literal dollar sign in the theme's h6 style; the backslash only escapes the string
     * template marker.
     */
    internal val lambda_4: @Composable () -> Unit =
        {
            Text(
                "\$",
                style = ParrotTheme.typography.h6,
            )
        }

    // Preview of the dialog content with a reward
    internal val lambda_5: @Composable () -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color(0x80000000)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The reward here holds fixed sample values. The TextFieldState lambda returns
                // true for every string, the third argument is null and all four callbacks are
                // empty, so interacting with the preview changes nothing.
                AddRewardKeyDialogKt.AddRewardKeyContent(
                    APICardReward(
                        "uuidCard",
                        "certified",
                        200L,
                        "22/12/23",
                        "comment",
                    ),
                    TextFieldState({ _: String ->
                        true
                    }),
                    null,
                    true,
                    {
                    },
                    {
                    },
                    {
                    },
                    { },
                )
            }
        }

    // Preview of the dialog content without a reward
    internal val lambda_6: @Composable () -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color(0x80000000)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same setup as the preview above, except that the reward is null and the Boolean
                // argument is false, so the two previews differ only in those two inputs.
                AddRewardKeyDialogKt.AddRewardKeyContent(
                    null,
                    TextFieldState({ _: String ->
                        true
                    }),
                    null,
                    false,
                    {
                    },
                    {
                    },
                    {
                    },
                    { },
                )
            }
        }
}
