/*
 * Drives the integrations screen: it loads the current store's brand integrations and switches a
 * provider between OPEN and CLOSED. An update is requested with
 * verifyIntegrationsManagementAuthorization, which hands the target to verifyAuthorization. When
 * onAuthorized gets INTEGRATIONS_MANAGEMENT and an UpdateIntegrationTarget, it runs
 * updateIntegrationStatus. Every screen state goes through one _viewState, and the loading,
 * refreshing and error flags are mapped from it. Status changes mutate the ProviderIntegration
 * objects in place and then emit UpdateIntegrationsAdapter so observers redraw.
 */
package io.dradazo.parrot_pos.ui.integrations

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.getUserMessage
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.AuthorizationErrorType
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem
import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.ProviderStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IntegrationsViewModel @Inject constructor(
    private val integrationsRepository: IntegrationsRepository,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
) : BaseAuthorizationViewModel() {
    /**
     * Single source of screen state. Each derived flag below is true only while this holds that
     * exact state, so any other emission, such as UpdateIntegrationsAdapter, turns loading,
     * refreshing and fetchItemsError false.
     */
    private val _viewState: MutableLiveData<IntegrationsViewState> = MutableLiveData()
    val loading: LiveData<Boolean> = _viewState.map { it == IntegrationsViewState.Loading }
    val refreshing: LiveData<Boolean> = _viewState.map { it == IntegrationsViewState.Refreshing }
    val fetchItemsError: LiveData<Boolean> = _viewState.map { it == IntegrationsViewState.FetchItemsError }
    val displayList: LiveData<LiveData<Boolean>> = loading.map {
        fetchItemsError.map { err -> !it && !err }
    }
    /**
     * Last fetched list. It is kept while a refresh runs and set to empty when a fetch fails.
     */
    private val _items: MutableLiveData<List<BrandIntegrationItem>> = MutableLiveData()

    /**
     * Builds the attributes sent with each update log. message_error is added only when a message
     * is given, so other logs carry just provider, providerStatus and authorizedById. It is called
     * after providerStatus is set, so the logged status is the one left after the attempt.
     */
    private fun getLogAttributes(
        providerIntegration: ProviderIntegration,
        authorizedById: String,
        messageError: String? = null
    ): Map<String, Any> {
        var map = mapOf(
            "provider" to providerIntegration.provider.name,
            "providerStatus" to providerIntegration.providerStatus.name,
            "authorizedById" to authorizedById
        )

        if (messageError != null) {
            map = map.plus("message_error" to messageError)
        }

        return map
    }

    fun fetchItems() {
        // Picks Refreshing when a non-empty list is already held and Loading otherwise. A null or
        // empty list gives Loading, including the empty list left by a failed fetch.
        _viewState.value = if (_items.value?.isNotEmpty() == true) {
            IntegrationsViewState.Refreshing
        } else {
            IntegrationsViewState.Loading
        }
        viewModelScope.launch {
            val response = integrationsRepository.getIntegrations(posConfigManager.getStore().id)
            // A null response and an error response are handled alike. The list is cleared before
            // the error state is emitted, so the next fetchItems starts with Loading.
            if (response == null || response.isError) {
                _items.value = emptyList()
                _viewState.value = IntegrationsViewState.FetchItemsError
                return@launch
            }
            // A successful but null result becomes an empty list.
            _items.value = response.requireResult.orEmpty()
            _viewState.value = IntegrationsViewState.ItemsUpdate
        }
    }

    val items: LiveData<List<BrandIntegrationItem>>
        get() = _items
    val viewState: LiveData<IntegrationsViewState>
        get() = _viewState

    override fun onAuthorizationError(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizationErrorType: AuthorizationErrorType?,
        message: String?
    ) {
        // Emits the adapter refresh without changing any item, so rows redraw with their current,
        // unchanged providerStatus.
        _viewState.value = IntegrationsViewState.UpdateIntegrationsAdapter
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // Acts only on an INTEGRATIONS_MANAGEMENT grant whose target is an
        // UpdateIntegrationTarget. Any other permission or target is ignored.
        if (permissions.contains(Permission.INTEGRATIONS_MANAGEMENT)) {
            (target as? UpdateIntegrationTarget)?.also {
                updateIntegrationStatus(it.providerIntegration, it.nextValue, authorizedById)
            }
        }
    }

    fun updateIntegrationStatus(
        providerIntegration: ProviderIntegration,
        nextValue: Boolean,
        authorizedById: String,
    ) {
        viewModelScope.launch {
            // Maps the switch value to the provider status sent to the backend
            fun status(value: Boolean): ProviderStatus = if (value) {
                ProviderStatus.OPEN
            } else {
                ProviderStatus.CLOSED
            }

            // Marks the row busy and redraws before the network call, so the row's loading flag is
            // set while waiting.
            providerIntegration.isLoading = true
            _viewState.value = IntegrationsViewState.UpdateIntegrationsAdapter
            val response = integrationsRepository.updateIntegrationStatus(
                posConfigManager.getStore().id,
                providerIntegration.brandId,
                providerIntegration.provider,
                status(nextValue),
            )
            providerIntegration.isLoading = false
            if (response == null || response.isError) {
                // On failure, sets the status opposite the requested one; for example, nextValue
                // true leaves CLOSED.
                providerIntegration.providerStatus = status(!nextValue)
                loggerManager.parrotError(
                    "AVAILABILITY_STORE",
                    "updateIntegrationStatus",
                    "ERROR",
                    getLogAttributes(providerIntegration, authorizedById, response?.requireError?.message),
                )
                // A user-facing error is emitted only when the response carries an error. A null
                // response is logged but produces no message.
                response?.requireError?.let {
                    _viewState.value = IntegrationsViewState.IntegrationUpdateError(
                        it.getUserMessage()
                    )
                }
            } else {
                providerIntegration.providerStatus = status(nextValue)
                loggerManager.parrotInfo(
                    "AVAILABILITY_STORE",
                    "updateIntegrationStatus",
                    "SUCCESS",
                    getLogAttributes(providerIntegration, authorizedById),
                )
            }
            // Redraws after every call so the cleared isLoading and the final providerStatus reach
            // the list.
            _viewState.value = IntegrationsViewState.UpdateIntegrationsAdapter

        }
    }

    /**
     * Launches the permission check in viewModelScope. The update itself runs only if onAuthorized
     * is later called with this target.
     */
    fun verifyIntegrationsManagementAuthorization(target: UpdateIntegrationTarget) {
        viewModelScope.launch {
            verifyAuthorization(arrayListOf(Permission.INTEGRATIONS_MANAGEMENT), target = target)
        }
    }
}
