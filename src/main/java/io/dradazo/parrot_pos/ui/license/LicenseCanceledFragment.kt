/*
 * Hosts the license-canceled screen by returning a ComposeView that renders LicenseCanceledScreen
 * under the Parrot theme with a fixed light color set. The screen gets the fragment-scoped view
 * model and two callbacks: one navigates to the PIN activity and then finishes the current
 * activity, and the other shows a string-resource error on the fragment's view.
 */
package io.dradazo.parrot_pos.ui.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2

class LicenseCanceledFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so it outlives configuration changes but not the fragment's
     * removal.
     */
    private val viewModel: LicenseCanceledViewModel by viewModels()

    private fun navigateToPin() {
        findNavController().ableToNavigate(
            LicenseCanceledFragmentDirections.navToPinActivity()
        )
        // Finishing removes this activity from the back stack after navigating; it is skipped when
        // the fragment is detached.
        activity?.finish()
    }

    private fun showErrorMessage(@StringRes message: Int) {
        // Does nothing if the fragment's view is already gone.
        view?.showError(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the window's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ParrotMaterialTheme(
                    colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2),
                ) {
                    LicenseCanceledScreen(
                        viewModel = viewModel,
                        onNavigateToPin = {
                            navigateToPin()
                        },
                        onShowError = {
                            showErrorMessage(it)
                        },
                    )
                }
            }
        }
    }
}
