package io.dradazo.parrot_pos.ui.theme.components

import H.j3

import K0.d_2

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import a1.j_2
import a1.v_2

import androidx.compose.foundation.h
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag

import d1.h_2

import e.O_2
import e.h

import h0.e_2

import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme

import k.f_2
import k.z0_2

import o0.s0_2

/**
 * Generic over T so the caller gets back the same item it passed in; the click hands over item,
 * not the text.
 */
@Composable
fun <T> PosMenuCard(
    modifier: Modifier = Modifier,
    color: s0_2 = s0_2.b.k(),
    text: String,
    item: T,
    emphasized: Boolean = true,
    onClick: (T) -> Unit = {},
    onTime: Boolean = false,
    showDashedBorder: Boolean = false
) {
    // An off-time card always gets the inactive border, even when emphasized; the emphasized color
    // applies only when onTime is true.
    val borderColor = when {
        !onTime -> grayInactive
        emphasized -> s0_2.b.a()
        else -> grayInactive
    }

    val containerColor = when {
        showDashedBorder -> veryLightBlue
        else -> color
    }
    
    // The dashed border replaces the solid one rather than adding to it, so borderColor is unused
    // when showDashedBorder is true.
    val finalModifier = if (showDashedBorder) {
        modifier.dashedBorder(
            width = h_2.g(if (emphasized) 2f else 1f),
            color = lightBlue,
            shape = ParrotTheme.shapes.medium,
            dashLength = ParrotTheme.dimens.spacing8,
            gapLength = ParrotTheme.dimens.spacing8
        )
    } else {
        modifier.h(
            h_2.b.a(),
            borderColor,
            ParrotTheme.shapes.medium
        )
    }

    j3.c(
        finalModifier
            .v(PosTheme.dimens.menuCardWidthSize)
            .i(PosTheme.dimens.menuCardHeightSize)
            .h(onClick = { onClick(item) }),
        ParrotTheme.shapes.medium,
        containerColor
    ) {
        Row(
            modifier = Modifier
                .r(
                    start = ParrotTheme.dimens.spacing16,
                    end = ParrotTheme.dimens.spacing16
                ),
            verticalAlignment = e_2.a.i(),
            horizontalArrangement = f_2.a.e()

        ) {
            // The clock icon shows only for off-time cards that are not dashed; a dashed card
            // shows the add icon instead, so at most one icon appears.
            if (!onTime && !showDashedBorder) {
                O_2.c(
                    d_2.c(R.drawable.ic_clock),
                    "imageClockDisabled",
                    Modifier
                        .testTag("imageClockDisabled")
                        .layoutId("imageClockDisabled")
                )
                z0_2.a(Modifier.q(ParrotTheme.dimens.smallSpacing))
            }

            if (showDashedBorder) {
                // This icon reuses the disabled-clock content description, test tag and layout id,
                // so a test looking up that tag finds it on dashed cards too.
                O_2.c(
                    d_2.c(R.drawable.ic_add_circle_outline),
                    "imageClockDisabled",
                    Modifier
                        .q(ParrotTheme.dimens.iconSize)
                        .testTag("imageClockDisabled")
                        .layoutId("imageClockDisabled"),
                    colorFilter = ColorFilter.tint(s0_2.b.a())
                )
                z0_2.a(Modifier.q(ParrotTheme.dimens.smallSpacing))
            }

            // Text color follows onTime alone, so a dashed card with the default onTime = false
            // gets inactive text.
            ParrotH7Text(
                text = text,
                textAlign = j_2.b.a(),
                color = if (onTime) s0_2.b.a() else grayInactive,
                maxLines = 2,
                overflow = v_2.a.b()
            )
        }
    }
}

@Composable
private fun PosMenuCardPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Popular",
            emphasized = false,
            item = MenuCategoryData.POPULAR
        )
    }
}

/**
 * No onTime argument is passed, so this card renders off-time with the clock icon despite
 * emphasized = true.
 */
@Composable
private fun PosMenuCardPreviewDisabled() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Starter",
            emphasized = true,
            item = MenuCategoryData.STARTER
        )
    }
}

@Composable
private fun PosMenuCardPreviewDashed() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Starter",
            emphasized = false,
            item = MenuCategoryData.MAIN,
            showDashedBorder = true,
        )
    }
}
