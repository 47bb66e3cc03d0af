package io.dradazo.parrot_pos.ui.alarm.trigger

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import io.dradazo.arch.activity.BaseActivity
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityAlarmBinding

/**
 * The full-screen alarm for new orders. The order download tasks start it by its class name as
 * the intent action, with the count of new orders as the String extra "newOrders"; every such
 * intent adds its count to the one FullAlarmFragment shows until the alarm is closed.
 */
class FullAlarmActivity : BaseActivity() {

    private val viewModel: FullAlarmActivityViewModel by viewModels()

    private lateinit var binding: ActivityAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm)
        // A recreated activity keeps its count in the view model.
        if (savedInstanceState == null) {
            onNewOrders(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewOrders(intent)
    }

    private fun onNewOrders(intent: Intent?) {
        intent?.getStringExtra(EXTRA_NEW_ORDERS)?.toIntOrNull()?.let(viewModel::increase)
    }

    private companion object {
        const val EXTRA_NEW_ORDERS = "newOrders"
    }
}
