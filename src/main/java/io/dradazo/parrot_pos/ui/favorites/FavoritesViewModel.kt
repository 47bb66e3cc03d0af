/*
 * Holds the favorites selection as Compose state seeded from menuManager.favoritesConfig. Each
 * selection sets the state first and then stores the type's name back.
 */
package io.dradazo.parrot_pos.ui.favorites

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.domain.FavoriteType
import io.dradazo.parrot_pos.managers.MenuManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val menuManager: MenuManager
) : BaseViewModel() {

    /**
     * A null stored value falls back to FIRST_CATEGORY, while a stored name matching no constant
     * makes valueOf throw IllegalArgumentException.
     */
    var favoriteTypeSelected by mutableStateOf(
        FavoriteType.valueOf(
            menuManager.favoritesConfig.last() ?: FavoriteType.FIRST_CATEGORY.name
        )
    )

    /**
     * Returns the launched Job, which callers can join or cancel.
     */
    fun setSelectedFavoriteType(type: FavoriteType): Job = viewModelScope.launch {
        favoriteTypeSelected = type
        menuManager.favoritesConfig.set(type.name)
    }
}
