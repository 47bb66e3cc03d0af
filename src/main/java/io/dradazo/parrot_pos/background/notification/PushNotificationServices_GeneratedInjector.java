/*
 * Entry point in the service component through which Hilt_PushNotificationServices.inject fills a
 * PushNotificationServices instance's fields.
 */
package io.dradazo.parrot_pos.background.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = PushNotificationServices.class
)
public interface PushNotificationServices_GeneratedInjector {
  void injectPushNotificationServices(PushNotificationServices pushNotificationServices);
}
