/*
 * Registers PrinterScanViewModel with Hilt in two modules keyed by the same lazy class key.
 * BindsModule, installed in ViewModelComponent, adds the view model to the map of ViewModel
 * bindings. KeyModule, installed in ActivityRetainedComponent, adds that same key to Hilt's key
 * set with the value true. Both modules need the same key for the view model to be created.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan;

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
    topLevelClass = PrinterScanViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterScanViewModel_HiltModules {
  // The private constructor leaves the outer class as a holder for the nested modules only.
  private PrinterScanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel multibinding map under its class key, so
     * Hilt can look it up by class without a direct reference.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrinterScanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrinterScanViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set; only the key carries meaning, and the value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrinterScanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
