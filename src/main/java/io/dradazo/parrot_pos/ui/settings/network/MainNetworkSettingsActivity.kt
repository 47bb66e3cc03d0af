package io.dradazo.parrot_pos.ui.settings.network

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityMainNetworkSettingsBinding

/**
 * Opened from the settings menu: hosts the main network graph (the store's main network, then
 * the change of it).
 */
class MainNetworkSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityMainNetworkSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_network_settings)
    }
}
