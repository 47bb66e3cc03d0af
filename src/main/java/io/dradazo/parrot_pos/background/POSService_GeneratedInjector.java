/*
 * Entry point in the service component through which Hilt_POSService.inject fills a POSService's
 * dependencies.
 */
package io.dradazo.parrot_pos.background;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = POSService.class
)
public interface POSService_GeneratedInjector {
  void injectPOSService(POSService posService);
}
