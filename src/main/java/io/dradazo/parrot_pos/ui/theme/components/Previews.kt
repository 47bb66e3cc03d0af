package io.dradazo.parrot_pos.ui.theme.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Preview of a POS component in the light and the dark theme. */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewPosTheme

/** Preview in both themes and on the POS screen sizes (phone and tablet). */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Phone", showBackground = true, device = Devices.PHONE)
@Preview(name = "Tablet", showBackground = true, device = Devices.TABLET)
annotation class ThemeAndDevicesPreviews
