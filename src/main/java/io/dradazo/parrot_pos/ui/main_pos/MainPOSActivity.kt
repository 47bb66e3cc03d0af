package io.dradazo.parrot_pos.ui.main_pos

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityMainPosBinding
import io.dradazo.parrot_pos.ui.license.LicenseCanceledActivity
import io.dradazo.parrot_pos.ui.timeout.BaseTimeoutActivity

/**
 * The main POS, reached from the PIN screen: hosts the main POS navigation graph, whose start is
 * MainPOSFragment with its tabs (menu, areas and tables, orders, settings, cashier). Its
 * MainPOSViewModel is the one the fragment and its pages share.
 */
class MainPOSActivity : BaseTimeoutActivity() {

    private val viewModel: MainPOSViewModel by viewModels()

    private lateinit var binding: ActivityMainPosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_pos)
        // The status bar tells test mode from live mode.
        window.statusBarColor = ContextCompat.getColor(this, viewModel.statusBarColor)
        // A licence with no days left shows the cancelled-licence screen over the main POS.
        viewModel.licenseDaysLeft.observe(this) { daysLeft ->
            if (daysLeft <= 0) startActivity(Intent(this, LicenseCanceledActivity::class.java))
        }
    }
}
