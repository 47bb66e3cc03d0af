package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.gray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme

// region Content
@Composable
fun ParrotHeader(
    title: String,
    modifier: Modifier = Modifier,
    onExpandChange: (Boolean) -> Unit = { },
    content: @Composable () -> Unit = { },
) {

    // region  Fields
    var expanded by remember { mutableStateOf(true) }

    // endregion

    // region Structure
    Column(
        modifier = modifier,
    ) {
        // The whole header row is the click target, so tapping the title or the chevron both
        // toggle; the header starts expanded on first composition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gray)
                    .clickable {
                        // The state is flipped before the callback runs, so onExpandChange
                        // receives the new value: false when collapsing, true when expanding.
                        expanded = !expanded
                        onExpandChange(expanded)
                    },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = darkGray,
                style = ParrotTheme.typography.overline,
                modifier = Modifier.padding(
                    start = ParrotTheme.dimens.largeSpacing,
                    top = ParrotTheme.dimens.normalSpacing,
                    end = ParrotTheme.dimens.largeSpacing,
                    bottom = ParrotTheme.dimens.normalSpacing,
                ),
            )

            // The chevron follows the local expanded state, not anything the caller passes in, so
            // the icon and content visibility always agree.
            Image(
                painter = painterResource(
                    id = if (expanded)
                        R.drawable.ic_chevron_up
                    else
                        R.drawable.ic_chevron_down
                ),
                contentDescription = "arrowUp",
                modifier = Modifier.padding(
                    end = ParrotTheme.dimens.largeSpacing,
                ),
            )
        }

        // Collapsing removes the content from composition entirely rather than hiding it, so any
        // state remembered inside content is lost and recreated on the next expand.
        if (expanded) {
            Column(
                modifier = Modifier,
            ) {
                content()
            }
        }
    }

    // endregion

}

@Composable()
fun ParrotSubjectAmount(
    modifier: Modifier = Modifier,
    subject: String,
    amount: String,
    amountColor: Color = Color.Unspecified,
    isRemovable: Boolean = false,
    textStyle: TextStyle = ParrotTheme.typography.h6,
    tag: String? = "subjectAmountContainer",
    horizontalPadding: Float = ParrotTheme.dimens.largeSpacing.value,
    verticalPadding: Float = ParrotTheme.dimens.normalSpacing.value,
    onRemove: () -> Unit = {
        "NOP".log()
    },
) {
    // Padding values arrive as plain Floats and are converted to dp here; the defaults read the
    // theme spacing values so callers can override them without building Dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding.dp,
                vertical = verticalPadding.dp,
            )
            .testIfNotNull(tag),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the subject take all remaining width, keeping the amount and trash icon
        // pinned to the end whatever the subject's length.
        Text(
            text = subject,
            modifier = Modifier.weight(1F).testIfNotNull("subjectText"),
            style = textStyle,
        )

        Text(
            text = amount,
            modifier = Modifier.testIfNotNull("amountText"),
            color = amountColor,
            style = textStyle,
        )

        // The trash icon exists only when isRemovable is true; without it onRemove can never fire.
        if (isRemovable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = "remove",
                modifier = Modifier
                    .size(PosTheme.dimens.iconSize)
                    .clickable(onClick = onRemove)
            )
        }
    }
}

// endregion
