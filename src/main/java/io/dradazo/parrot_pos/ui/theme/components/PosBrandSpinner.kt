/*
 * Renders a brand picker by handing everything to the shared Spinner composable: the caller's list
 * and current selection go in, and picks come back through onBrandSelected. Spinner gets two
 * content lambdas, one drawing the closed field (logo, brand name, drop-down arrow) and one
 * drawing each list entry. The enabled flag goes to Spinner and also picks the logo drawable and
 * the text and arrow colours, so the disabled look stays consistent.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme

/**
 * brandViewSelected may be null, in which case the field still shows the logo and arrow, with an
 * empty name.
 */
@Composable
fun PosBrandSpinner(
    list: List<BrandView>,
    brandViewSelected: BrandView?,
    onBrandSelected: (BrandView) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The caller's modifier is passed as modifier, while the white background goes separately as
    // containerModifier; the unnamed lambda after onChange fills the next parameter by position,
    // and the trailing lambda renders each entry.
    Spinner(
        modifier = modifier,
        containerModifier = Modifier.background(Color.White),
        list = list,
        value = brandViewSelected,
        enabled = enabled,
        onChange = { brand ->
            brand?.let {
                // Null values from Spinner are dropped here, so onBrandSelected only ever receives
                // a non-null brand.
                onBrandSelected(it)
            }
        },
        { modifier, brandView ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The drawable is swapped rather than tinted for the disabled state; the null
                // contentDescription makes the logo decorative.
                Image(
                    painter = painterResource(id = if (enabled) R.drawable.parroto_main_light else R.drawable.parroto_inactive),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = PosTheme.dimens.brandSpinnerIconWidth,
                        height = PosTheme.dimens.brandSpinnerIconHeight,
                    ),
                )

                // The fixed width, single line and ellipsis keep long brand names from resizing
                // the field: a name wider than brandSelectedItemSpinnerWidth is cut off with an
                // ellipsis.
                ParrotH6Text(
                    text = brandView?.brandName.orEmpty(),
                    modifier = Modifier.width(PosTheme.dimens.brandSelectedItemSpinnerWidth),
                    textAlign = TextAlign.Start,
                    color = if (enabled) Color.Black else grayInactive,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Uses the same colour rule as the name, so the arrow and the text grey out
                // together.
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    tint = if (enabled) Color.Black else grayInactive,
                    contentDescription = null,
                )
            }
        }
    ) { itemModifier, brand ->
        ParrotBody1Text(
            text = brand?.brandName.orEmpty(),
            modifier = itemModifier,
        )
    }
}
