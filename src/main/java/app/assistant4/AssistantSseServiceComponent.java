/*
 * Hilt entry point installed in the ServiceComponent for AssistantSseForegroundService. It
 * declares no members and only gives the service base a component type to cast to.
 */
package app.assistant4;

import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseForegroundService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = AssistantSseForegroundService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface AssistantSseServiceComponent {
}
