/*
 * Registers TipsPaymentViewModel with Hilt's view model factory. BindsModule puts the instance
 * into the class-keyed view model map. KeyModule adds the class to the key set, which the factory
 * reads to decide whether a requested view model comes from Hilt.
 */
package io.dradazo.parrot_pos.ui.payment.tips;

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
    topLevelClass = TipsPaymentViewModel.class
)
public final class TipsPaymentViewModel_HiltModules {
  private TipsPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The TipsPaymentViewModel that Dagger supplies is stored in the ViewModel map under its class
     * key, created once per view model component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TipsPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TipsPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry exists only to put the class key into the key set; true is never read, and the
     * class key is matched by name without loading the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TipsPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
