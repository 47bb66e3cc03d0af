/*
 * Drives the screen that downloads and installs an app update. The layout is bound to
 * AppUpdateViewModel, which gets the APK address from the navigation arguments. The view-model's
 * states are turned into showing or hiding a non-cancelable progress dialog, or into an error
 * message. Back presses are swallowed while the fragment lives, and both bindings are cleared when
 * the view is destroyed.
 */
package io.dradazo.parrot_pos.ui.app_update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.databinding.DialogDownloadProgressBinding
import io.dradazo.parrot_pos.databinding.FragmentAppUpdateBinding

class AppUpdateFragment : BaseFragment() {
    private var _binding: FragmentAppUpdateBinding? = null
    /**
     * Throws before onCreateView or after onDestroyView, so it is only usable between them.
     */
    private val binding get() = _binding ?: throw UninitializedPropertyAccessException()

    private val viewModel by viewModels<AppUpdateViewModel>()
    private val args by navArgs<AppUpdateFragmentArgs>()
    /**
     * Error is shown on the root view and is dropped silently when the view is already gone.
     */
    private fun onViewState(state: AppUpdateViewState) {
        when (state) {
            is AppUpdateViewState.ProgressDialog -> downloadProgressDialog.show()
            AppUpdateViewState.DismissProgressDialog -> downloadProgressDialog.dismiss()
            is AppUpdateViewState.Error -> view?.showError(state.error)
        }
    }

    /**
     * Built on first use from dialogProgressBinding, so it must not be touched before onCreateView
     * inflates that binding. Cancel and outside taps are disabled, so only DismissProgressDialog
     * closes it.
     */
    private val downloadProgressDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setView(dialogProgressBinding.root)
            .create().apply {
                setCanceledOnTouchOutside(false)
            }
    }
    private var _dialogProgressBinding: DialogDownloadProgressBinding? = null
    private val dialogProgressBinding get() = _dialogProgressBinding ?: throw UninitializedPropertyAccessException()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses so the update screen cannot be left
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppUpdateBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AppUpdateFragment.viewModel
            // Here lifecycle is the fragment's own, not the view's, so the view-model observes the
            // fragment's lifecycle events.
            lifecycle.addObserver(this@AppUpdateFragment.viewModel)
        }
        observe(viewModel.viewState, ::onViewState)
        // Must be set before downloadApk runs, because apkUrl is lateinit in the view-model.
        viewModel.apkUrl = args.apkUrl
        _dialogProgressBinding = DialogDownloadProgressBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before the bindings are nulled, since a first access here still builds the
        // lazy dialog from dialogProgressBinding.
        downloadProgressDialog.dismiss()
        super.onDestroyView()
        _dialogProgressBinding = null
        _binding = null
    }

}
