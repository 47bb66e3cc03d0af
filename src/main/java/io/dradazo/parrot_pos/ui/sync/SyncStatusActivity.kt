package io.dradazo.parrot_pos.ui.sync

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivitySyncStatusBinding

/**
 * Opened from the main POS and the PIN screen: hosts the sync status graph (what still waits to
 * be uploaded, by channel).
 */
class SyncStatusActivity : BaseActivity() {

    private lateinit var binding: ActivitySyncStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_status)
    }
}
