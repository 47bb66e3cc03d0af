/*
 * Draws the QR code pairing screen. It picks one of five layouts from a PayQrCodeViewState and
 * centers it in a white Box that fills the screen. The caller supplies everything besides the
 * state: the QR bitmap, a time-left string that is already formatted, an optional error drawable,
 * title and subtitle, and two callbacks. Each branch receives only the values it uses. The expired
 * and error layouts send their button to onGenerateNewQrCode, and the synced layout sends its OK
 * button to onNavigateBack. No state is held here except the remembered Lottie composition, so the
 * screen changes only when the caller passes a new state.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading

/**
 * Side length, in dp, of the square success animation; it is turned into a Dp with .dp where it is
 * used.
 */
const val ANIMATION_SIZE = 100

/**
 * Success layout for DeviceSynced: an animation that plays once, a title, a description and an OK
 * button wired to onNavigateBack.
 */
@Composable
private fun DeviceSyncedContent(
    onNavigateBack: () -> Unit
) {
    // rememberLottieComposition loads the raw resource asynchronously and keeps it across
    // recompositions. The composition is null until loading finishes, and the LottieAnimation
    // draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.success_anim)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iterations = 1 plays the animation a single time instead of looping it.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(ANIMATION_SIZE.dp),
            iterations = 1
        )
        ParrotH1Text(
            text = stringResource(R.string.device_synced),
            textAlign = TextAlign.Center,
            color = Color.Black
        )
        ParrotH3Text(
            text = stringResource(R.string.device_synced_desc),
            style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Normal),
            textAlign = TextAlign.Center,
            color = Color.Black
        )
        Button(
            onClick = onNavigateBack,
            modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing),
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = ParrotTheme.colors.primary,
                contentColor = ParrotTheme.colors.onPrimary
            )
        ) {
            ParrotH3Text(text = stringResource(R.string.ok))
        }
    }
}

/**
 * Loading layout: a spinner and two centered text lines. It takes no parameters, so it depends on
 * no caller values.
 */
@Composable
private fun LoadingContent() {
    // spacedBy with CenterVertically puts mediumSpacing between the children and centers them as a
    // group. The column only fills the width, so the parent Box's Center alignment places it
    // vertically on screen.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = ParrotTheme.dimens.mediumSpacing,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            PosLoading()
        }
        ParrotH2Text(
            text = stringResource(R.string.waiting_qr_created),
            textAlign = TextAlign.Center
        )
        ParrotH3Text(
            text = stringResource(R.string.cancel),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The caller's modifier is applied before background and fillMaxSize. Any padding it carries
 * therefore sits outside the white area and stays unpainted.
 */
@Composable
fun PayQrCodeContent(
    viewState: PayQrCodeViewState,
    bitmap: Bitmap?,
    qrValidTimeLeftFormatted: String,
    errorDrawableRes: Int?,
    errorTitle: String?,
    errorSubtitle: String?,
    onGenerateNewQrCode: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the matching state's inputs are forwarded. For example, with QrCodeReady only
        // bitmap and qrValidTimeLeftFormatted reach the child, and the error values are dropped.
        // With QrCodeError the three error values pass through unchanged and may each be null.
        when (viewState) {
            is PayQrCodeViewState.Loading -> LoadingContent()
            is PayQrCodeViewState.QrCodeReady -> QrCodeReadyContent(
                bitmap = bitmap,
                qrValidTimeLeftFormatted = qrValidTimeLeftFormatted,
            )
            is PayQrCodeViewState.QrCodeExpired -> QrCodeExpiredContent(
                onGenerateNewQrCode = onGenerateNewQrCode
            )
            is PayQrCodeViewState.QrCodeError -> QrCodeErrorContent(
                drawableRes = errorDrawableRes,
                title = errorTitle,
                subtitle = errorSubtitle,
                onGenerateNewQrCode = onGenerateNewQrCode
            )
            is PayQrCodeViewState.DeviceSynced -> DeviceSyncedContent(
                onNavigateBack = onNavigateBack,
            )
        }
    }
}

@Composable
private fun PayQrCodeContentPreview(
    viewState: PayQrCodeViewState
) {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        PayQrCodeContent(
            viewState = viewState,
            bitmap = null,
            qrValidTimeLeftFormatted = "00:45",
            errorDrawableRes = R.drawable.ic_qr,
            errorTitle = "Hubo un error generando tu\nC\u00f3digo QR",
            errorSubtitle = "Int\u00e9ntalo de nuevo o ingresa con usuario y\ncontrase\u00f1a desde tu terminal",
            onGenerateNewQrCode = {},
            onNavigateBack = {},
        )
    }
}

/**
 * Error layout in which the drawable, title and subtitle are all optional. Each one is skipped
 * when null, so with all three null only the Reload button remains.
 */
@Composable
private fun QrCodeErrorContent(
    drawableRes: Int?,
    title: String?,
    subtitle: String?,
    onGenerateNewQrCode: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        drawableRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.wrapContentHeight()
            )
        }
        title?.let {
            ParrotH1Text(
                text = it,
                textAlign = TextAlign.Center
            )
        }
        subtitle?.let {
            ParrotH3Text(
                text = it,
                style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Normal),
                textAlign = TextAlign.Center
            )
        }
        // fillMaxWidth(0.25f) sizes the button to a quarter of the padded column width. For
        // example, 800dp of content width gives a 200dp button.
        Button(
            onClick = onGenerateNewQrCode,
            modifier = Modifier.fillMaxWidth(0.25f),
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White
            )
        ) {
            ParrotH3Text(text = stringResource(R.string.reload))
        }
    }
}

/**
 * Expired layout: a red heading, a static QR icon, and a button that asks for a new code through
 * onGenerateNewQrCode.
 */
@Composable
private fun QrCodeExpiredContent(
    onGenerateNewQrCode: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.bigSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotH2Text(
            text = stringResource(R.string.qr_code_expired),
            textAlign = TextAlign.Center,
            color = ParrotRed
        )
        // wrapContentSize drops the minimum size constraints, and fillMaxHeight(0.35f) then takes
        // 35% of the maximum height the column offers. The padding is applied inside that box.
        // Crop scales the drawable to cover the padded area while keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_qr),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .fillMaxHeight(0.35f)
                .padding(ParrotTheme.dimens.largeSpacing),
            contentScale = ContentScale.Crop
        )
        Button(
            onClick = onGenerateNewQrCode,
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White
            )
        ) {
            ParrotH3Text(text = stringResource(R.string.generate_new_qr_code))
        }
    }
}

/**
 * Ready layout: an instruction, the QR bitmap, the countdown text and a disabled button. The
 * column fills the whole size so that the image's weight has a bounded height to share.
 */
@Composable
private fun QrCodeReadyContent(
    bitmap: Bitmap?,
    qrValidTimeLeftFormatted: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(
            space = ParrotTheme.dimens.bigSpacing,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ParrotH3Text(
            text = stringResource(R.string.scan_qr_code),
            textAlign = TextAlign.Center,
            color = Color.Black
        )
        // When bitmap is null no image is drawn, and the other items stay centered through
        // CenterVertically. Otherwise weight(1f) gives the image all the height left after the
        // other children and the spacing. FillWidth then scales the bitmap to the full width while
        // keeping its aspect ratio.
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = stringResource(R.string.scan_qr_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(ParrotTheme.dimens.largeSpacing),
                contentScale = ContentScale.FillWidth
            )
        }
        // qrValidTimeLeftFormatted is passed unchanged as the format argument of qr_expires_in,
        // for example "00:45". Any time formatting happens in the caller.
        ParrotH3Text(
            text = stringResource(
                R.string.qr_expires_in,
                qrValidTimeLeftFormatted
            ),
            style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center,
            color = Color.Black
        )

        // With enabled set to false, the onClick lambda never runs, and the container is drawn
        // with disabledContainerColor, which is GrayInactive.
        Button(
            onClick = {},
            enabled = false,
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                disabledContainerColor = GrayInactive
            )
        ) {
            Text(stringResource(id = R.string.out_of_set_configuration))
        }
    }
}
