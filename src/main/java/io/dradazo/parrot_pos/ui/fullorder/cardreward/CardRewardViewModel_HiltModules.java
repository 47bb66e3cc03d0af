/*
 * Registers CardRewardViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model binding into the view model map in ViewModelComponent, keyed by its class. KeyModule
 * adds the same class key to the key set in ActivityRetainedComponent. Both use the same
 * LazyClassKey, which ties the two entries together.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CardRewardViewModel.class
)
public final class CardRewardViewModel_HiltModules {
  private CardRewardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CardRewardViewModel.class)
    public abstract ViewModel binds(CardRewardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CardRewardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
