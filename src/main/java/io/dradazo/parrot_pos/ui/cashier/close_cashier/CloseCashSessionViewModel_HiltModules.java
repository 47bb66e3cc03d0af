/*
 * Registers CloseCashSessionViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same class. BindsModule, in the ViewModelComponent, adds the view model to the map
 * of ViewModel bindings. KeyModule, in the ActivityRetainedComponent, adds a true entry to the key
 * set that lists the known view model classes.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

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
    topLevelClass = CloseCashSessionViewModel.class
)
public final class CloseCashSessionViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private CloseCashSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloseCashSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloseCashSessionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseCashSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
