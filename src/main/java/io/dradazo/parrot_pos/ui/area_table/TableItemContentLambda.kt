/*
 * Lays out the body of a table card as one column: a header row with an optional icon, the title
 * and the amount, then a subtitle line, a dashed divider and a bottom area holding the
 * description. All content comes from the constructor fields, and the code holds no other state.
 * bgColor is used twice, once for the divider and once for the bottom area's background, so the
 * two always match. Test tags on the title, amount and description let UI tests find those texts.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.d_2
import androidx.compose.ui.platform.testTag

import H.m1_2

import a1.j_2
import a1.v_2

import io.dradazo.compose.components.ParrotDashedDivider
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

import k.f_2

/**
 * The strings are shown exactly as passed, so any formatting, such as for the amount, must be done
 * by the caller.
 */
class TableItemContentLambda(
    private val bgColor: Color,
    private val amount: String,
    private val icon: d_2?,
    private val title: String,
    private val subTitle: String,
    private val description: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The column fills the size its caller gives it. Children are measured in order, so the
        // last Box's fillMaxSize takes only the height left after the header, subtitle and
        // divider.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = f_2.a.k(),
            horizontalAlignment = h0.e_2.a.k()
        ) {
            // Header: icon and table name on the left, amount on the right
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ParrotTheme.dimens.largeSpacing,
                        start = ParrotTheme.dimens.largeSpacing,
                        end = ParrotTheme.dimens.largeSpacing,
                    ),
                horizontalArrangement = f_2.a.h(),
                verticalAlignment = h0.e_2.a.i()
            ) {
                // This inner row only wraps its content width, so the icon and title stay together
                // as one group inside the header. Its horizontal arrangement is built from
                // normalSpacing.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = f_2.a.r(ParrotTheme.dimens.normalSpacing),
                    verticalAlignment = h0.e_2.a.i()
                ) {
                    // When icon is null nothing is added, and the title comes first. The content
                    // description is the fixed string "ic_multi_order", whatever painter is
                    // passed.
                    icon?.let {
                        m1_2.c(
                            painter = icon,
                            contentDescription = "ic_multi_order",
                        )
                    }
                    // maxLines = 1 keeps a long table name to a single line.
                    ParrotH3Text(
                        text = title,
                        fontWeight = j_2.b.f(),
                        maxLines = 1,
                        modifier = Modifier.testTag("orderItemTableName")
                    )
                }
                // Like the title, the amount is limited to one line.
                ParrotSubtitle2Text(
                    text = amount,
                    fontWeight = j_2.b.b(),
                    maxLines = 1,
                    modifier = Modifier.testTag("orderItemTablePrice")
                )
            }
            // Pads the subtitle by largeSpacing horizontally and normalSpacing vertically, so it
            // lines up with the header's side padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ParrotTheme.dimens.largeSpacing,
                        vertical = ParrotTheme.dimens.normalSpacing
                    ),
                contentAlignment = h0.e_2.a.o()
            ) {
                ParrotSubtitle2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subTitle,
                    fontWeight = j_2.b.f(),
                    maxLines = 1,
                )
            }
            // The divider shares bgColor with the area below it.
            ParrotDashedDivider(color = bgColor)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = bgColor),
                contentAlignment = h0.e_2.a.o(),
            ) {
                // The description is limited to two lines, with largeSpacing padding on every side
                // inside the coloured area.
                ParrotBody1Text(
                    modifier = Modifier
                        .padding(ParrotTheme.dimens.largeSpacing)
                        .testTag("orderItemTableCustomers"),
                    text = description,
                    textAlign = v_2.a.b(),
                    maxLines = 2,
                    fontWeight = j_2.b.a()
                )
            }
        }
    }
}
