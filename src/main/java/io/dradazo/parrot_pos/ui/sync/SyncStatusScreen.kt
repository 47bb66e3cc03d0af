/*
 * Draws the sync status. SyncStatusScreen collects the view model's channel list and connectivity
 * and passes plain values to SyncStatusContent. That shows a title, an online or offline line, a
 * nothing-pending note when no channel fails isSuccess(), and a lazy list with one bordered
 * SyncStatusItem per channel. SyncStatusContent takes no view model, so plain data is enough to
 * draw it.
 */
package io.dradazo.parrot_pos.ui.sync

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.connectivity.ConnectivityStatus
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

@Composable
internal fun SyncStatusScreen(viewModel: SyncStatusViewModel) {
    // Collected only while the lifecycle is at least started; the first value is each flow's
    // current state.
    val list by viewModel.syncStatusList.collectAsStateWithLifecycle()
    val connectivity by viewModel.connectivity.collectAsStateWithLifecycle()
    // Only Available counts as online; every other connectivity status shows the offline line in
    // red.
    SyncStatusContent(list, connectivity == ConnectivityStatus.Available)
}

/** A row per channel with its counts; the pending ones in red. */
@Composable
fun SyncStatusContent(list: List<SyncStatus>, isOnline: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ParrotTheme.dimens.xxlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
    ) {
        ParrotH3Text(id = R.string.sync_status_title)
        ParrotBody1Text(
            text = stringResource(if (isOnline) R.string.sync_status_online else R.string.sync_status_offline),
            color = if (isOnline) GreenBullet else ParrotRed
        )
        // An empty list also shows the note, since none() is true when there are no elements.
        if (list.none { !it.isSuccess() }) {
            ParrotBody1Text(text = stringResource(R.string.sync_status_nothing_pending), color = DarkGray)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
            // Keyed by channel name, so each name must appear only once; LazyColumn rejects
            // repeated keys.
            items(list, key = { it.channel.name }) { status ->
                SyncStatusItem(status)
            }
        }
    }
}

@Composable
private fun SyncStatusItem(status: SyncStatus) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("syncStatus_${status.channel.name}")
            .border(1.dp, if (status.isSuccess()) GrayInactive else ParrotRed, ParrotTheme.shapes.small)
            .padding(ParrotTheme.dimens.largeSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParrotH6Text(text = status.channel.name)
        // The four counts fill the format string in this order: sync required, sending,
        // processing, done.
        ParrotBody1Text(
            text = stringResource(
                R.string.sync_status_counts,
                status.syncRequiredCount,
                status.sendingCount,
                status.processingCount,
                status.doneCount
            ),
            color = if (status.isSuccess()) DarkGray else ParrotRed
        )
    }
}
