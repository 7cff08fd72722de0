package app.di5;

/**
 * Service-scoped component that holds only the application component it came from.
 */
public final class ServiceComponentImpl
extends ServiceComponentBase {
    public final ApplicationComponentImpl singletonComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
    }
}
