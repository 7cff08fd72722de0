/*
 * Groups the interfaces the service-scoped component serves: Hilt's service component plus the
 * app's assistant and call-service contracts.
 */
package app.di5;

import app.assistant4.AssistantSseServiceComponent;
import app.call.audio2.ServiceLifecycleContract;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase
implements AssistantSseServiceComponent,
ServiceLifecycleContract,
ServiceComponent,
GeneratedComponent {
}
