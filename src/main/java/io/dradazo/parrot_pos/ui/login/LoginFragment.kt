/*
 * Hosts the login screen as a Compose view inside an inflated binding. The composition renders the
 * view model's email, password, button enablement, version code and error, and sends edits and
 * login clicks back to it. The fragment observes two view model streams: view state toggles the
 * loading indicator, and navigation events route to onboarding, back, or an app update screen. The
 * binding is usable only between onCreateView and onDestroyView. onViewCreated hands version and
 * package name to the view model before composing, and onResume asks it to select the initial flow
 * on every resume.
 */
package io.dradazo.parrot_pos.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.dradazo.arch.design.hideKeyboard
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.appVersion
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.databinding.LoginFragmentBinding

class LoginFragment : BaseFragment() {

    private var _binding: LoginFragmentBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding: LoginFragmentBinding
        get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun initComposition() {

        // Ties disposal of the composition to the view tree lifecycle, so it is torn down with the
        // view whose binding onDestroyView releases.
        binding.cvContentLogin.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.cvContentLogin.setContent {
            val email = viewModel.email
            val password = viewModel.password
            val enableLoginButton = viewModel.enableButtonLogin
            // A null version code is shown as an empty string rather than failing.
            val versionCode = viewModel.versionCode.value ?: ""
            val loginError = viewModel.loginError
            val activity = requireActivity()
            // Width size class is computed from the activity window and passed to PosLoginScreen
            // along with the other values.
            val windowSize =
                calculateWindowSizeClass(activity).widthSizeClass
            PosLoginScreen(
                loginError,
                email,
                { viewModel.email = it },
                password,
                { viewModel.password = it },
                { viewModel.onLoginClicked() },
                enableLoginButton,
                versionCode,
                windowSize,

                // Expose test tags as resource ids for UI tests
                Modifier.semantics {
                    testTagsAsResourceId = true
                })
        }
    }

    private fun onNavigationEvent(navigationEvent: LoginNavigationEvent) {

        // Runs before every event, Idle included; skipped when the view is already gone.
        view?.let { hideKeyboard(it, true) }

        when (navigationEvent) {
            LoginNavigationEvent.NavigateToOnboarding -> {

                findNavController().ableToNavigate(LoginFragmentDirections.actionLoginFragmentToOnboardingActivity())
                // Finishing the host activity after navigating means back cannot return to this
                // login screen.
                requireActivity().finish()
            }

            LoginNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()

            }

            // Idle is deliberately a no-op apart from the keyboard hiding above.
            LoginNavigationEvent.Idle -> {

            }

            is LoginNavigationEvent.NavigateToAppUpdate -> {
                findNavController().ableToNavigate(
                    LoginFragmentDirections.actionLoginFragmentToAppUpdateFragmet(
                        navigationEvent.apkLink
                    )
                )
            }
        }

    }

    private fun onViewState(viewState: LoginViewState) {

        when (viewState) {
            // Only Loading shows the indicator; any other state hides it.
            LoginViewState.Loading -> {
                showLoading()
            }

            else -> {
                hideLoading()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginFragmentBinding.inflate(inflater)

        // Observers are registered here, before the view is returned.
        observe(viewModel.viewState, ::onViewState)
        observe(viewModel.loginNavEvent, ::onNavigationEvent)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.selectInitialFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Version and package name are set before initComposition, so they are in place before the
        // first composition.
        viewModel.setVersionCode(requireContext().appVersion())
        viewModel.packageName = requireContext().packageName


        initComposition()
    }
}
