/*
 * Hosts a Compose registration screen in a non-cancelable dialog and hands its outcome back to the
 * caller as a fragment result. The values passed to instance() are stored as arguments and read
 * back in onCreate to start the view model's flow. onViewCreated then collects the view state and
 * the fingerprint capture state. A captured fingerprint goes back to the view model for
 * validation. Success, Error and Warning are published under SAVE_STATE_REGISTER and then close
 * the dialog, while Cancel and Dismiss close it without a result.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.ext.collect
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.managers.FingerprintCaptureState
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RegisterDialogFragment : Hilt_RegisterDialogFragment() {

    companion object {
        private const val ARGS_CODE_KEY = "code"
        private const val ARGS_ACTION_KEY = "action"
        private const val ARGS_MESSAGE_KEY = "message"
        private const val ARGS_AUTH_TYPE_REGISTER_KEY = "authTypeRegister"

        const val TAG = "RegisterDialogFragment"

        /**
         * Request key for every result this dialog publishes; a caller must register its result
         * listener under this key.
         */
        const val SAVE_STATE_REGISTER = "SAVE_STATE_REGISTER"

        /**
         * Keys inside the result bundle: the action is "SUCCESS", "ERROR" or "WARNING", and a
         * message is included only for ERROR and WARNING.
         */
        const val SAVE_STATE_ACTION = "SAVE_STATE_ACTION"
        const val SAVE_STATE_MESSAGE = "SAVE_STATE_MESSAGE"

        /**
         * Only requestAction is required; omitted values are stored as null, so the matching
         * getters below return null.
         */
        fun instance(
            requestAction: String,
            requestAuthTypeRegister: String? = null,
            requestCode: String? = null,
            requestMessage: String? = null,
        ) = RegisterDialogFragment().apply {
            arguments = bundleOf(
                ARGS_CODE_KEY to requestCode,
                ARGS_ACTION_KEY to requestAction,
                ARGS_MESSAGE_KEY to requestMessage,
                ARGS_AUTH_TYPE_REGISTER_KEY to requestAuthTypeRegister,
            )
        }
    }

    @Inject
    lateinit var loggerManager: LoggerManager

    private val viewModel: RegisterViewModel by viewModels()

    /**
     * These getters read the arguments on every access, and requireArguments throws if the
     * fragment was created without arguments.
     */
    private val requestCode get() = requireArguments().getString(ARGS_CODE_KEY)
    /**
     * The "PIN" fallback applies only when the arguments hold no non-null action, which cannot
     * happen for a fragment built with instance().
     */
    private val requestAction get() = requireArguments().getString(ARGS_ACTION_KEY, "PIN")
    private val requestMessage get() = requireArguments().getString(ARGS_MESSAGE_KEY)
    private val requestAuthTypeRegister get() = requireArguments().getString(ARGS_AUTH_TYPE_REGISTER_KEY)

    /**
     * Only a Captured state triggers work; every other state is just logged.
     */
    private fun onFingerprintCaptureState(state: FingerprintCaptureState) {
        Timber.tag("FingerprintManager").d("onFingerprintCaptureState: $state")
        when (state) {
            is FingerprintCaptureState.Captured -> viewModel.onValidateFingerprint(captured = state)
            else -> {

            }
        }
    }

    /**
     * For example, Error("x") publishes action "ERROR" with message "x" and then dismisses, while
     * Idle leaves the dialog open.
     */
    private fun onViewState(viewState: RegisterViewState) {
        when (viewState) {
            is RegisterViewState.Success -> {
                returnRegisterResult(
                    bundleOf(
                        SAVE_STATE_ACTION to "SUCCESS"
                    )
                )
            }
            is RegisterViewState.Error -> {
                returnRegisterResult(
                    bundleOf(
                        SAVE_STATE_ACTION to "ERROR",
                        SAVE_STATE_MESSAGE to viewState.message
                    )
                )
            }
            is RegisterViewState.Warning -> {
                returnRegisterResult(
                    bundleOf(
                        SAVE_STATE_ACTION to "WARNING",
                        SAVE_STATE_MESSAGE to viewState.message
                    )
                )
            }
            RegisterViewState.Cancel,
            RegisterViewState.Dismiss -> {
                dismiss()
            }
            RegisterViewState.Idle -> Unit
        }
    }

    /**
     * The result is set before dismiss(), so the listener receives it as the dialog closes.
     */
    private fun returnRegisterResult(bundle: Bundle) {
        setFragmentResult(
            SAVE_STATE_REGISTER,
            bundle
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the arguments to the view model before any view is built; if the fragment is
        // recreated, onCreate runs again with the same arguments.
        viewModel.initFlow(
            validation = requestAction,
            code = requestCode,
            message = requestMessage,
            requestAuthTypeRegister = requestAuthTypeRegister,
        )
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RegisterScreen(
                    viewModel = viewModel,
                    theme = calculateWindowSizeClass(requireActivity()).widthSizeClass
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // view states handled in onViewState.
        isCancelable = false

        collect(lifecycleOwner = this, flow = viewModel.viewState, action = ::onViewState)
        collect(lifecycleOwner = this, flow = viewModel.fingerprintCaptureState, action = ::onFingerprintCaptureState)
    }

}
