/*
 * Uses DataBindingUtil to inflate the devices overview layout as the activity's content and keeps
 * the returned binding; onCreate is the only method it adds to BaseActivity.
 */
package io.dradazo.parrot_pos.ui.devicesoverview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityDevicesOverviewBinding

/** Opened from the PIN screen: hosts the devices overview graph. */
class DevicesOverviewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; as a lateinit property, reading it before then throws.
     */
    private lateinit var binding: ActivityDevicesOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_overview)
    }
}
