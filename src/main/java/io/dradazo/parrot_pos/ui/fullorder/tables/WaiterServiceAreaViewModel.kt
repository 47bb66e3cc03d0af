/*
 * Loads the service areas and the waiter list for a table-selection screen and exposes them as
 * Compose state. initFlow launches in viewModelScope and runs fetchServiceAreas, then
 * fetchWaiters, inside withIOContext. Each fetch passes its repository result through
 * evaluateError, which turns a failure into CartViewState.Error on viewState.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WaiterServiceAreaViewModel @Inject constructor(
    private val serviceAreaRepository: ServiceAreaRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Starts as Idle, and this class only ever changes it to Error; nothing resets it afterwards.
     */
    private val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)
    val viewState: StateFlow<CartViewState> = _viewState

    /**
     * Stays an empty list until a fetch succeeds; a failed fetch keeps the previous value.
     */
    var serviceAreas by mutableStateOf<List<ServiceArea>>(emptyList())
    var waiters by mutableStateOf<List<AreaTableItem>>(emptyList())

    /**
     * Returns true after publishing the failure message, so callers return before reading
     * requireResult.
     */
    private fun evaluateError(result: RepositoryResult<*>): Boolean {
        if (result.isError) {
            _viewState.value = CartViewState.Error(result.requireError.message)
            return true
        }
        return false
    }

    suspend fun fetchServiceAreas() {
        val serviceAreas = serviceAreaRepository.posGetServiceAreas()
        if (evaluateError(serviceAreas))
            return
        this.serviceAreas = serviceAreas.requireResult
    }

    suspend fun fetchWaiters() {
        // Passes both permission values to the repository in one call.
        val userResult = userRepository.posUserByPermissions(
            listOf(
                Permission.CAN_VIEW_AREA_TABLES.value,
                Permission.ADMIN_PERMISSION.value
            )
        )
        if (evaluateError(userResult))
            return
        // Keeps only each user's id and full name for display.
        val items = userResult.requireResult.map {
            AreaTableItem(it.id, it.fullName)
        }
        waiters = items

    }

    /**
     * A failed service-area fetch does not stop fetchWaiters, because the early return leaves only
     * fetchServiceAreas. If both fail, the second error replaces the first in viewState.
     */
    fun initFlow(): Job = viewModelScope.launch {
        withIOContext {
            fetchServiceAreas()
            fetchWaiters()
        }
    }
}
