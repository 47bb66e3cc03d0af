package io.dradazo.parrot_pos.ui.onboarding.namesetup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text

/**
 * Description text of the POS name setup screen, tagged for layout and tests
 */
internal val posNameDescription: @Composable () -> Unit = {
    ParrotH2Text(
        text = stringResource(R.string.pos_description),
        modifier = Modifier
            .layoutId("textPosNameDescription")
            .testTag("textPosNameDescription")
            .fillMaxWidth()
    )
}
