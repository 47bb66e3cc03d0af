package io.dradazo.parrot_pos.ui.common.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosRefreshButton

/**
 * A page that shows [content], or in its place the loading state, a feedback message
 * ([feedBackState]) or the no-data state, the last two with a refresh button. Pending sales are
 * told above the content.
 */
@Composable
fun FeedbackPageStateComposable(
    feedBackState: String?,
    isLoading: Boolean,
    hasPendingSales: Boolean,
    showNoData: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    when {
        isLoading -> PosLoading(modifier = Modifier.fillMaxSize())
        feedBackState != null || showNoData -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = feedBackState.orEmpty())
            PosRefreshButton(text = stringResource(R.string.refresh), onClick = onRefresh)
        }
        else -> Box(modifier = Modifier.fillMaxSize()) {
            Column {
                if (hasPendingSales) Text(text = stringResource(R.string.you_have_pending_orders_title))
                content()
            }
        }
    }
}
