/*
 * A service-scoped component that injects CallService from application-scoped providers.
 */
package app.di5;

public final class ServiceComponentImpl
extends ServiceComponentBase {
    public final ApplicationComponentImpl singletonComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
    }

    @Override
    public void injectCallService(com.ralravan.consumer.repository.call.platform.CallService callService) {
        // Both fields get instances resolved at injection time; a provider yielding another type
        // makes the cast throw ClassCastException.
        callService.notificationManager = (app.call.audio2.CallNotifier) this.singletonComponent.callNotifierProvider.get();
        callService.audioDeviceManager = (app.call.audio2.AudioRouter) this.singletonComponent.audioRouterProvider.get();
    }
}
