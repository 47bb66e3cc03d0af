/*
 * Wraps the Material Scaffold and passes every slot straight through. Only the background default
 * changes: it becomes the Parrot theme's background color instead of Material's.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.ParrotTheme

/**
 * Material scaffold on the Parrot theme's background color.
 */
@Composable
fun ParrotScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    backgroundColor: Color = ParrotTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    // content receives the PaddingValues that Scaffold works out for the top and bottom bars. A
    // screen applies these to its content so nothing is hidden under the bars.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        backgroundColor = backgroundColor,
        content = content,
    )
}
