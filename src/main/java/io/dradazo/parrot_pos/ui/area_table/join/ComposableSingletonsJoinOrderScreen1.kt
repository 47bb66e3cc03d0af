/*
 * A row-scoped composable lambda that shows the pedir_areas string resource as Text, kept in one
 * top-level property so every use shares it.
 */
package io.dradazo.parrot_pos.ui.area_table.join

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R

internal val composableSingletonsJoinOrderScreen1: @Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(id = R.string.pedir_areas)) }
