/*
 * Registers OpenCashierViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * keyed by its class. KeyModule, installed in ActivityRetainedComponent, adds that same class key
 * to the HiltViewModelMap key set.
 */
package io.dradazo.parrot_pos.ui.cashier.open;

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
    topLevelClass = OpenCashierViewModel.class
)
public final class OpenCashierViewModel_HiltModules {
  private OpenCashierViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a ViewModel map value under its class key, so it can be
     * looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OpenCashierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpenCashierViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is a constant true; the class key is what this entry contributes to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OpenCashierViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {return true;}
  }
}
