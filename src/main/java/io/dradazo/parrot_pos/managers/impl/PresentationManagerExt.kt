package io.dradazo.parrot_pos.managers.impl

import androidx.activity.ComponentActivity
import io.dradazo.arch.ext.startOverlayPermissionActivity
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extensión para iniciar la detección y gestión de pantallas duales (doble display).
 *
 * Esta función encapsula el flujo necesario para gestionar la presentación en pantallas
 * secundarias. El proceso incluye:
 *
 * 1. **Verificación de permisos de superposición (overlay)**  
 *    Si no se tienen permisos, inicia la actividad de solicitud de permisos.
 *
 * 2. **Identificación de pantallas**  
 *    Identifica las pantallas usando el administrador de presentación.
 *
 * 3. **Creación y presentación inicial**  
 *    Utiliza el `providePresentation` del manager para crear la presentación
 *    en `WAITING_MODE` y la muestra.
 *
 * @param presentationManager Instancia de [PresentationFacadeManager] que maneja la lógica de presentación.
 * @param scope Alcance de corrutinas donde se ejecutará la función.
 * @param validateInstance Se pasa a `present` al mostrar la presentación.
 */
@Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
fun ComponentActivity.checkDualDisplay(
    presentationManager: PresentationFacadeManager,
    scope: CoroutineScope,
    validateInstance: Boolean = false
) {
    // Runs in the given scope because providePresentation suspends; if the scope is cancelled,
    // nothing is shown.
    scope.launch {
        // Without overlay permission, only the permission screen is opened; screens are not
        // identified and nothing is presented in this call, so it must be called again after
        // permission is granted.
        if (!presentationManager.checkOverlayPermission()) {
            this@checkDualDisplay.startOverlayPermissionActivity()
        } else {
            presentationManager.identifyScreens(this@checkDualDisplay)
            presentationManager.apply {
                // The result may be null (for example when dual screen is disabled) and is still
                // passed to present, which skips the call itself while disabled.
                providePresentation(PresentationMode.WAITING_MODE).also {
                    present(it, validateInstance)
                }
            }
        }
    }
}
