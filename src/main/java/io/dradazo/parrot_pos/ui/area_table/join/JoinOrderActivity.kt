package io.dradazo.parrot_pos.ui.area_table.join

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ActivityJoinOrderBinding
import io.dradazo.parrot_pos.ui.timeout.BaseTimeoutActivity

/**
 * Opened from the table panel of the areas and tables tab: hosts JoinOrderFragment, which finishes
 * this activity when the join is done or cancelled.
 */
class JoinOrderActivity : BaseTimeoutActivity() {

    private lateinit var binding: ActivityJoinOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order)
    }
}
