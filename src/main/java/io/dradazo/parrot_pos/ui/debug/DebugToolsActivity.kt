package io.dradazo.parrot_pos.ui.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened from the PIN screen's debug tools: the database seeders and the maintenance fault
 * simulation, in Compose. Back closes it.
 */
@AndroidEntryPoint
class DebugToolsActivity : Hilt_DebugToolsActivity() {

    private val viewModel: DebugToolsViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DebugToolsScreen(
                viewModel = viewModel,
                theme = calculateWindowSizeClass(this).widthSizeClass,
                onBackClick = ::finish
            )
        }
    }
}
