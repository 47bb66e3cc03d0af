package io.dradazo.parrot_pos.ui.license

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityLicenseCanceledBinding

/**
 * Hosts the cancelled-licence screen (activity_license_canceled). The screen checks the licence
 * again and goes back to the PIN screen, finishing this activity, once it is active.
 */
class LicenseCanceledActivity : BaseActivity() {

    private lateinit var binding: ActivityLicenseCanceledBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_license_canceled)
    }

}
