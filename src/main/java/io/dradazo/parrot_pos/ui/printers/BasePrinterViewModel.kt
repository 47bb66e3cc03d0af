package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Shared by the printers screen and the printer diagnostic: the stored printers joined with the
 * brands and kitchen areas they are linked to, and whether the store still prints kitchen
 * tickets the legacy way (without kitchen areas). Brands and kitchen areas come from the main
 * POS, so each has its own load state and retry.
 */
abstract class BasePrinterViewModel(
    private val printersRepository: PrintersRepository,
    private val brandRepository: BrandRepository,
    private val kitchenAreaRepository: KitchenAreaRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val resourceConverter: ResourceConverter,
    coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    private val _brands = MutableStateFlow<List<Brand>>(emptyList())
    private val _kitchenAreas = MutableStateFlow<List<KitchenArea>>(emptyList())
    private val _useLegacyKitchen = MutableStateFlow(false)

    protected val brands: List<Brand> get() = _brands.value
    protected val kitchenAreas: List<KitchenArea> get() = _kitchenAreas.value

    var brandsLoadState by mutableStateOf(LoadState.IDLE)
        private set
    var kitchenAreasLoadState by mutableStateOf(LoadState.IDLE)
        private set

    /** True when the legacy-kitchen setting could not be read from the main POS. */
    var hasError by mutableStateOf(false)
        private set

    /**
     * Each stored printer with the loaded brands and kitchen areas whose ids it holds; emits again
     * whenever the printers, brands, kitchen areas or the legacy-kitchen setting change.
     */
    val printerList: Flow<List<PrinterWithBrands>> = combine(
        printersRepository.getFlowPrinters(),
        _brands,
        _kitchenAreas,
        _useLegacyKitchen
    ) { printers, brands, kitchenAreas, useLegacyKitchen ->
        printers.map { printer ->
            PrinterWithBrands(
                printer = printer,
                brands = brands.filter { it.id in printer.brandsIds.orEmpty() },
                kitchenAreas = kitchenAreas.filter { it.id in printer.kitchenAreasIds.orEmpty() },
                useLegacyKitchen = useLegacyKitchen
            )
        }
    }

    protected suspend fun loadBrands() {
        brandsLoadState = LoadState.Loading
        val result = brandRepository.posAllBrands()
        if (result == null || result.isError()) {
            brandsLoadState = LoadState.Error
        } else {
            _brands.value = result.result.orEmpty()
            brandsLoadState = LoadState.Loaded
        }
    }

    protected suspend fun loadKitchenAreas() {
        kitchenAreasLoadState = LoadState.Loading
        val result = kitchenAreaRepository.posGetKitchenAreas()
        if (result.isError()) {
            kitchenAreasLoadState = LoadState.Error
        } else {
            _kitchenAreas.value = result.result.orEmpty()
            kitchenAreasLoadState = LoadState.Loaded
        }
    }

    protected suspend fun loadKitchenLegacy() {
        val result = orderPrinterRepository.posShouldUseLegacyKitchen()
        hasError = result.isError()
        if (!result.isError()) {
            _useLegacyKitchen.value = result.result == true
        }
    }

    fun retryBrands(): Job = viewModelScope.launch { withIOContext { loadBrands() } }

    fun retryKitchenAreas(): Job = viewModelScope.launch { withIOContext { loadKitchenAreas() } }
}
