/*
 * Sets its data-binding layout as the content and keeps the binding in a lateinit field.
 */
package io.dradazo.parrot_pos.ui.settings.more

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityMoreSettingsBinding

/**
 * Opened from the settings menu: hosts the more-settings graph (the inactivity timeout).
 */
class MoreSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityMoreSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only after super.onCreate, and reading binding before this line throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_settings)
    }
}
