/*
 * Draws the ic_cart drawable as an icon with no content description, so accessibility services
 * skip it.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import io.dradazo.parrot_pos.R

@Composable
fun ParrotCartIconSample() {
    Icon(painter = painterResource(id = R.drawable.ic_cart), contentDescription = null)
}
