/*
 * Registers CashMovementViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * to the view model key set in the activity-retained component. BindsModule maps that class key to
 * the injected instance in the view model component.
 */
package io.dradazo.parrot_pos.ui.cashier.movements;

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
    topLevelClass = CashMovementViewModel.class
)
public final class CashMovementViewModel_HiltModules {
  private CashMovementViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is only a marker. The KeySet qualifier together with the class key is what
     * Hilt reads to see which view models it may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        CashMovementViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. Dagger fills this map slot with the injected CashMovementViewModel,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        CashMovementViewModel.class
    )
    public abstract ViewModel binds(CashMovementViewModel vm);
  }
}
