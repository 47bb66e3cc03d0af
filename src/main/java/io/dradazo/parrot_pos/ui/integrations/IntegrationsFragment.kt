/*
 * Lists provider integrations and sends each switch toggle through an authorization check before
 * any update. The fragment binds its view model to the layout, registers it as a lifecycle
 * observer, and observes two of its streams: item lists, which go to the adapter, and view-state
 * events, which either redraw the rows or show an error. Items are fetched only after the recycler
 * has its adapter.
 */
package io.dradazo.parrot_pos.ui.integrations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.switchmaterial.SwitchMaterial
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.observe
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentIntegrationsBinding
import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration

class IntegrationsFragment : BaseAuthorizationFragment(), IntegrationsAdapter.ProvideSwitchListener {

    private lateinit var binding: FragmentIntegrationsBinding
    private val viewModel: IntegrationsViewModel by viewModels()

    private val integrationsAdapter by lazy { IntegrationsAdapter(this) }

    /**
     * Gives the base class this same view model instance, so the authorization flow and this
     * screen share one state.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIntegrationsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)

        observe(viewModel.items) {
            // A new list copy is passed each time, so the adapter never holds the view model's own
            // list instance.
            integrationsAdapter.submitList(it.toMutableList())
        }

        observe(viewModel.viewState, ::onViewState)

        return binding.root
    }

    private fun onViewState(viewState: IntegrationsViewState) {
        when (viewState) {
            // Rebinds every row without diffing, so each switch is redrawn from current item data.
            IntegrationsViewState.UpdateIntegrationsAdapter -> integrationsAdapter.notifyDataSetChanged()
            is IntegrationsViewState.IntegrationUpdateError -> {
                view?.showError(viewState.message)
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerIntegrations.adapter = integrationsAdapter

        viewModel.fetchItems()
    }

    override fun onProviderSwitchListener(providerIntegration: ProviderIntegration, view: View) {
        // The switch's isChecked state becomes the requested next value, paired with its provider
        // for the authorization check.
        viewModel.verifyIntegrationsManagementAuthorization(
            UpdateIntegrationTarget(
                providerIntegration = providerIntegration,
                nextValue = (view as SwitchMaterial).isChecked
            )
        )
    }
}
