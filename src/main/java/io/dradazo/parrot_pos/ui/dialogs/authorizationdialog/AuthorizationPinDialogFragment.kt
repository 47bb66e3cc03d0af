/*
 * Shows a dialog that asks for authorization of a list of permissions and reports the outcome
 * through the fragment result API under the caller's request key. Callers build it with
 * instance(), which packs every input into the arguments bundle, and the private getters reread
 * that bundle on each access. initViews subscribes to the view model's view state and fingerprint
 * capture stream and then starts the flow. Fingerprint events are forwarded to the view model, and
 * view states come back as messages or as a final result followed by dismissal.
 * handleAuthorizationPinDialogResult unpacks what this dialog posts.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.observe
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.databinding.DialogFragmentAuthorizationPinBinding
import io.dradazo.parrot_pos.domain.authorization.AuthorizationResult
import io.dradazo.parrot_pos.managers.FingerprintCaptureState

@AndroidEntryPoint
class AuthorizationPinDialogFragment : Hilt_AuthorizationPinDialogFragment() {

    companion object {

        private const val ARGS_REQUEST_KEY = "requestKey"
        private const val ARGS_PERMISSIONS = "permissions"
        private const val ARGS_REQUEST_CODE = "requestCode"
        private const val ARGS_TARGET = "target"
        private const val ARGS_MODE = "mode"
        private const val ARGS_MANAGE_FINGERPRINT = "manageFingerprint"

        /**
         * Used when no request code is given; a null requestCode stored by instance() also reads
         * back as -1, because getInt returns its default for a null value.
         */
        private const val ARGS_REQUEST_CODE_DEFAULT = -1

        private const val EXCEPTION_MISSING_REQUEST_KEY =
            "Missing request key argument, use instance() function to use this dialog"
        private const val EXCEPTION_MISSING_PERMISSIONS =
            "Missing permission argument, use instance() function to use this dialog"

        /**
         * These public keys name the result bundle entries read by
         * handleAuthorizationPinDialogResult.
         */
        const val FRAGMENT_RESULT_PERMISSION = "PERMISSION"
        const val FRAGMENT_RESULT_AUTHORIZATION_RESULT = "AUTHORIZATION_RESULT"
        const val FRAGMENT_RESULT_TARGET = "TARGET"

        /**
         * requestKey routes the result to the matching listener. permissions and target are echoed
         * back unchanged in the result bundle, and target may be null.
         */
        fun instance(
            requestKey: String,
            permissions: ArrayList<Permission>,
            requestCode: Int? = ARGS_REQUEST_CODE_DEFAULT,
            target: Parcelable?,
            mode: AuthorizationMode? = AuthorizationMode.PERMISSION,
            manageFingerprint:Boolean = true,
        ) = AuthorizationPinDialogFragment().apply {
            arguments = bundleOf(
                ARGS_REQUEST_KEY to requestKey,
                ARGS_PERMISSIONS to permissions,
                ARGS_REQUEST_CODE to requestCode,
                ARGS_TARGET to target,
                ARGS_MODE to mode,
                ARGS_MANAGE_FINGERPRINT to manageFingerprint
            )
        }
    }

    lateinit var binding: DialogFragmentAuthorizationPinBinding

    private val viewModel by viewModels<AuthorizationViewModel>()

    /**
     * Each getter calls requireArguments(), so it throws if the dialog was created without
     * instance(); a missing request key or permission list throws IllegalArgumentException.
     */
    private val target: Parcelable? get() = requireArguments().getParcelable(ARGS_TARGET)
    private val requestKey: String get() = requireArguments().getString(ARGS_REQUEST_KEY) ?: throw IllegalArgumentException(EXCEPTION_MISSING_REQUEST_KEY)
    private val permissions: ArrayList<Permission> get() = requireArguments().getParcelableArrayList(ARGS_PERMISSIONS) ?: throw IllegalArgumentException(EXCEPTION_MISSING_PERMISSIONS)
    private val requestCode: Int get() = requireArguments().getInt(ARGS_REQUEST_CODE, ARGS_REQUEST_CODE_DEFAULT)
    /**
     * The mode is stored as a Parcelable and cast back to AuthorizationMode.
     */
    private val mode: AuthorizationMode get() = requireArguments().getParcelable<Parcelable>(ARGS_MODE) as AuthorizationMode
    private val manageFingerprint: Boolean get() = requireArguments().getBoolean(ARGS_MANAGE_FINGERPRINT, true)

    override fun isCancelableDialog(): Boolean {
        return false
    }

    /**
     * The lifecycle owner lets the layout's bindings to the view model update while the dialog is
     * alive; the connection-check text is drawn underlined.
     */
    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogFragmentAuthorizationPinBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.textFingerprintCheckConnection.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        return binding
    }

    /**
     * Both subscriptions are attached before initFlow starts validating the given permissions in
     * the given mode.
     */
    override fun initViews() {
        observe(viewModel.viewState, ::onViewState)
        collect(viewModel.fingerprintCaptureState, ::onFingerprintCaptureState)

        viewModel.initFlow(permissionsToValidate = permissions, mode = mode)
    }


    /**
     * Starting here and stopping in onDestroy pairs the fingerprint calls over the fragment's
     * lifetime; with manageFingerprint false, neither call is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (manageFingerprint) viewModel.startFingerprint()
    }

    override fun onDestroy() {
        if (manageFingerprint) viewModel.stopFingerprint()
        super.onDestroy()
    }

    /**
     * Captured data goes to fingerprintCaptured, errors go to errorCapturing by their code, and
     * Idle is ignored.
     */
    fun onFingerprintCaptureState(state: FingerprintCaptureState) {
        when (state) {
            is FingerprintCaptureState.Captured -> viewModel.fingerprintCaptured(state.fmd)
            is FingerprintCaptureState.Error -> viewModel.errorCapturing(state.code)
            FingerprintCaptureState.Idle -> Unit
        }
    }

    /**
     * Posts a successful result carrying the authorizing user's id and the view model's auth type
     * name; it does not dismiss, so the caller must dismiss afterwards.
     */
    private fun returnAuthorizedResult(authorizedById: String) {
        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(
                FRAGMENT_RESULT_PERMISSION to permissions,
                FRAGMENT_RESULT_AUTHORIZATION_RESULT to AuthorizationResult(
                    isSuccess = true,
                    requestCode = requestCode,
                    authorizedById = authorizedById,
                    authType = viewModel.authType.name
                ),
                FRAGMENT_RESULT_TARGET to target
            )
        )
    }

    /**
     * Unlike the success path, this posts a result without authorizedById and dismisses the dialog
     * itself.
     */
    private fun dismissWithUnauthorizedResult() {
        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(
                FRAGMENT_RESULT_PERMISSION to permissions,
                FRAGMENT_RESULT_AUTHORIZATION_RESULT to AuthorizationResult(
                    isSuccess = false,
                    requestCode = requestCode,
                    authType = viewModel.authType.name
                ),
                FRAGMENT_RESULT_TARGET to target
            )
        )
        dismiss()
    }


    /**
     * Only the two dismiss states end the dialog; Error and Warning show a message on the view and
     * are skipped when the view is already gone.
     */
    private fun onViewState(viewState: AuthorizationPinViewState) {

        when (viewState) {
            is AuthorizationPinViewState.DismissWithUser -> {
                returnAuthorizedResult(viewState.posUser.id)
                dismiss()
            }

            is AuthorizationPinViewState.DismissUnauthorized -> {
                dismissWithUnauthorizedResult()
            }

            is AuthorizationPinViewState.Error -> {
                view?.showError(viewState.message)
            }

            is AuthorizationPinViewState.Warning -> {
                view?.showWarning(viewState.message)
            }

            // The PIN error and validating states are shown by the layout through the view model.
            AuthorizationPinViewState.Idle,
            AuthorizationPinViewState.Validating,
            is AuthorizationPinViewState.PinError -> Unit
        }
    }
}
