package io.dradazo.parrot_pos.ui.fingerprint

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityFingerprintBinding
import io.dradazo.parrot_pos.managers.FingerprintManager
import javax.inject.Inject

/**
 * Opened from the settings: hosts the fingerprint graph (the reader setup, the users and the
 * assignment of a fingerprint). The reader is watched while the activity lives.
 */
@AndroidEntryPoint
class FingerprintActivity : Hilt_FingerprintActivity() {

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    private lateinit var binding: ActivityFingerprintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint)
        fingerprintManager.initialize()
    }

    override fun onDestroy() {
        fingerprintManager.stop()
        super.onDestroy()
    }
}
