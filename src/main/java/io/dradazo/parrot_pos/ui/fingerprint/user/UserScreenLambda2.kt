package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

// Title content of the user screen, padded at its end
internal val addUserTitle: @Composable () -> Unit = {
    ParrotSubtitle1Text(
        Modifier.padding(end = ParrotTheme.dimens.largeSpacing),
        stringResource(R.string.add_a_new_user),
        color = colorResource(R.color.white)
    )
}
