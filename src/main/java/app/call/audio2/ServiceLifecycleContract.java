package app.call.audio2;

import com.ralravan.consumer.repository.call.platform.CallService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The call service's injector on the ServiceComponent: CallServiceBase calls it once, before the
 * service's own onCreate.
 */
@OriginatingElement(
		topLevelClass = CallService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface ServiceLifecycleContract {
	void injectCallService(CallService callService);
}
