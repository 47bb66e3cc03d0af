/*
 * Registers DiagnosticCardViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, adds the view model to the map of ViewModel
 * bindings, keyed lazily by its class. KeyModule, installed in the activity-retained component,
 * adds the same class key, with the value true, to the view model key set.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DiagnosticCardViewModel.class
)
public final class DiagnosticCardViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private DiagnosticCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the map yields it when asked for
     * its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DiagnosticCardViewModel.class)
    public abstract ViewModel binds(DiagnosticCardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DiagnosticCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
