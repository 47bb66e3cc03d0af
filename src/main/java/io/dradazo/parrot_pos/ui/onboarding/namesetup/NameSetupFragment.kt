/*
 * Hosts the POS name setup step as a Compose screen inside a view-binding layout. onCreateView
 * inflates the binding and subscribes to the view model's navigation events, then onViewCreated
 * fills the compose view, which reads the name, its validity and step progress from the view model
 * and writes edits back to it. onResume asks the view model to refresh step progress each time the
 * screen returns. Each navigation event maps to a nav-graph action, and the PIN route also
 * finishes the hosting activity.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.observe
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentNameSetupBinding

/**
 * Fragment for setting up the POS name
 */
class NameSetupFragment : BaseFragment() {
    
    private var _binding: FragmentNameSetupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    
    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment itself.
     */
    private val viewModel: NameSetupViewModel by viewModels()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNameSetupBinding.inflate(inflater, container, false)
        
        // Observe navigation events
        observe(viewModel.getNavigationEvent(), ::onNavigationEvent)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        initComposition()
    }
    
    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance stays alive, for example on the back stack.
        _binding = null
        
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // Refresh step progress when returning to this screen
        viewModel.refreshStepProgress()
    }
    
    
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun initComposition() {
        binding.cvContentPosNameSetup.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The width size class is passed on as themeId and is recalculated whenever this
                // content recomposes.
                val layoutType = calculateWindowSizeClass(requireActivity()).widthSizeClass
                val stepProgress = viewModel.stepProgress
                
                PosNameSetupScreen(
                    labelProgress = stringResource(
                        id = R.string.pin_progress_format,
                        stepProgress.currentStep,
                        stepProgress.numberOfSteps
                    ),
                    onClickNext = {
                        viewModel.onSetClicked()
                    },
                    modifier = Modifier.semantics {
                        // Marks the screen as one accessibility traversal group so its children
                        // are visited together.
                        isTraversalGroup = true
                    },
                    posName = viewModel.name,
                    onPosNameChange = { viewModel.name = it },
                    isNextButtonEnabled = viewModel.validName,
                    currentProgress = stepProgress.currentStep,
                    maxProgress = stepProgress.numberOfSteps,
                    themeId = layoutType
                )
            }
        }
    }
    
    /**
     * Handle navigation events from ViewModel
     */
    private fun onNavigationEvent(event: NameSetupNavigationEvent) {
        when (event) {
            NameSetupNavigationEvent.NavigateToRole -> {
                findNavController()
                    .ableToNavigate(
                        NameSetupFragmentDirections
                            .actionNameSetupFragmentToRoleSelectorFragment()
                    )
            }
            
            NameSetupNavigationEvent.NavigateToPin -> {
                findNavController()
                    .ableToNavigate(
                        NameSetupFragmentDirections
                            .actionNameSetupFragmentToPinActivity()
                    )
                // Finishing after the navigation call removes the hosting activity, so going back
                // from the PIN screen does not return here.
                requireActivity().finish()
            }
            
            NameSetupNavigationEvent.NavigateBack -> {
                // Handle back navigation
                findNavController().navigateUp()
            }
            
            // Idle needs no action and only means that no navigation is pending.
            NameSetupNavigationEvent.Idle -> {
                //idly waiting
            }
        }
    }
    
}
