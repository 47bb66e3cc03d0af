package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.Green
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme

/** Colours of the printer status chips. */
object AppColors {
    val ErrorRed: Color = ParrotRed
    val SuccessGreen: Color = Green
}

/** The card a printer status chip sits on. */
@Composable
fun ParrotCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier) {
        Box(modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing)) {
            content()
        }
    }
}

/** The spinner of a connecting printer. */
@Composable
fun ParrotLoading(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = ParrotRed)
}
