/*
 * Supplies a UsbPermissionNotifier by calling AppPrintersModule.provideUsbPermissionNotifier,
 * which takes no dependencies, so the factory holds only the module. get() forwards to the static
 * helper, which throws a NullPointerException if the module returns null; each call reaches the
 * module anew.
 */
package io.dradazo.pos_printers.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppPrintersModule_ProvideUsbPermissionNotifierFactory implements Factory<UsbPermissionNotifier> {
  private final AppPrintersModule module;

  public AppPrintersModule_ProvideUsbPermissionNotifierFactory(AppPrintersModule module) {
    this.module = module;
  }

  @Override
  public UsbPermissionNotifier get() {
    return provideUsbPermissionNotifier(module);
  }

  public static AppPrintersModule_ProvideUsbPermissionNotifierFactory create(
      AppPrintersModule module) {
    return new AppPrintersModule_ProvideUsbPermissionNotifierFactory(module);
  }

  /**
   * Can be called directly with a module instance when no factory object is wanted.
   */
  public static UsbPermissionNotifier provideUsbPermissionNotifier(AppPrintersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsbPermissionNotifier());
  }
}
