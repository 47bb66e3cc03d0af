package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.parrotRed

/**
 * Una función composable que muestra un diálogo personalizado con un título, un subtítulo y dos botones, uno positivo y uno negativo.
 * El diálogo tiene un estilo personalizado con colores y formas que se adaptan al tema de la aplicación.
 *
 * @param title El título del diálogo.
 * @param subtitle El subtítulo del diálogo.
 * @param positiveButtonLabel El texto del botón positivo.
 * @param negativeButtonLabel El texto del botón negativo.
 * @param positiveButtonColor El color del botón positivo. Por defecto, es el color rojo principal del tema.
 * @param negativeButtonColor El color del botón negativo. Por defecto, es el color negro del tema.
 * @param negativeTextColor El color del texto del botón negativo.
 * @param onPositiveClick Una función lambda que se llama cuando se hace clic en el botón positivo.
 * @param onDismissRequest Una función lambda que se llama cuando se solicita cerrar el diálogo o se hace clic en el botón negativo.
 */
@Composable
fun ParrotDialog(title: String,
                 subtitle: String,
                 positiveButtonLabel: String,
                 negativeButtonLabel: String,
                 positiveButtonColor: Color = parrotRed,
                 negativeButtonColor: Color = black,
                 negativeTextColor: Color = Color.Unspecified,
                 onPositiveClick: () -> Unit,
                 onDismissRequest: () -> Unit){
    // Back press and outside taps are both disabled, so the dialog closes only when the caller
    // stops composing it. In practice that happens from onPositiveClick or from the negative
    // button, which reuses onDismissRequest.
    Dialog(onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The surface takes 90% of the width the dialog window offers, so a 400dp-wide window
        // gives a 360dp card.
        Surface(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .wrapContentHeight(),
            shape = ParrotTheme.shapes.medium,
            color = Color.White,
            elevation = ParrotTheme.dimens.spacing8
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(ParrotTheme.dimens.largeSpacing),
                horizontalAlignment = Alignment.CenterHorizontally){
                ParrotH2Text(text = title)
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
                ParrotH4Text(text = subtitle)
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
                // Each button has weight .5f, so the two split the row evenly no matter how long
                // their labels are.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically){
                    // Weight fixes each button's share of the row, and fillMaxWidth then fills
                    // that share. The padding sits inside the share, so the gap between the
                    // buttons is twice normalSpacing.
                    Button(modifier = Modifier
                        .fillMaxWidth()
                        .padding(ParrotTheme.dimens.normalSpacing)
                        .weight(.5f),
                        shape = ParrotTheme.shapes.small,
                        border = BorderStroke(
                            width = 1.dp,
                            color = Color.Black
                        ),
                        colors = ButtonDefaults.buttonColors(backgroundColor = positiveButtonColor),
                        onClick = onPositiveClick) {
                        ParrotH3Text(text = positiveButtonLabel)
                    }
                    // The negative button leaves out the shape and border set on the positive one,
                    // so it uses the ButtonDefaults shape and has no outline. Its padding comes
                    // after weight here, but since weight only affects the parent Row, both
                    // buttons still end up the same size.
                    Button(modifier = Modifier
                        .fillMaxWidth()
                        .weight(.5f)
                        .padding(ParrotTheme.dimens.normalSpacing),
                        colors = ButtonDefaults.buttonColors(backgroundColor = negativeButtonColor),
                        onClick = onDismissRequest) {
                        // Only the negative label takes a custom color, so its text stays readable
                        // on the dark default background.
                        ParrotH3Text(text = negativeButtonLabel, color = negativeTextColor)
                    }
                }
            }
        }
    }
}



@Preview
@Composable
fun ParrotDialogPreview(){
    // ParrotDialog reads ParrotTheme shapes and dimens, so the preview must be wrapped in the
    // theme provider to render.
    ProvideParrotMaterialTheme {
        ParrotDialog(
            title = "Error",
            subtitle = "Error de conexion",
            positiveButtonLabel = "Reintentar",
            negativeButtonLabel = "Cancelar",
            onPositiveClick = {},
            onDismissRequest = {}
        )
    }
}
