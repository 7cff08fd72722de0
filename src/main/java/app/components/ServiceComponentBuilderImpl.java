package app.components;

import android.app.Service;

import app.di5.ApplicationComponentImpl;
import app.di5.ServiceComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a service's component on the application component; the service must be set before
 * build.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public Service service;

    public ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // A null service fails here rather than in build().
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.singletonComponent);
    }
}
