/*
 * Keeps three composable lambdas as fixed values so each is built once: a loading icon and two
 * KdsSettingContent renderings, one for each empty-state navigation event, both with a no-op
 * callback.
 */
package io.dradazo.parrot_pos.ui.settings.kds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import io.dradazo.parrot_pos.R

object ComposableSingletonsKdsDeviceScreenKt {
    /**
     * The null content description means accessibility services announce nothing for this icon.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_loading_dots),
            null,
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Passes null as the last argument, where lambda_3 passes an empty list.
     */
    internal val lambda_2: @Composable () -> Unit = {
        KdsSettingContent(
            Modifier,
            KdsDeviceNavigationEvent.DefaultEmptyState,
            { },
            "", null
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        KdsSettingContent(
            Modifier,
            KdsDeviceNavigationEvent.UpsellingEmptyState,
            { },
            "",
            emptyList()
        )
    }
}
