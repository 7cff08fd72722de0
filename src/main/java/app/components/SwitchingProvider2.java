package app.components;

import app.di5.ApplicationComponentImpl;
import app.di5.HiltViewModelComponentImpl;
import app.jobs5.JobsRepository;

import dagger.internal.Provider;

import main.MainViewModel;

/**
 * This app's ViewModel providers, selected by the index HiltViewModelComponentImpl gives each of
 * its map entries. app/di5/SwitchingProvider2.java builds another variant's ViewModels and stays
 * out of the build; HiltViewModelComponentImpl imports this class under the same name. An index
 * whose ViewModel is not in the build yet fails on get(), naming the index.
 */
public final class SwitchingProvider2 implements Provider {
    public final ApplicationComponentImpl componentImpl;
    public final HiltViewModelComponentImpl activityImpl;
    public final int providerIndex;

    public SwitchingProvider2(ApplicationComponentImpl componentImpl, HiltViewModelComponentImpl activityImpl, int providerIndex) {
        this.componentImpl = componentImpl;
        this.activityImpl = activityImpl;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 61:
                return new MainViewModel((JobsRepository) componentImpl.jobsRepositoryProvider.get());
            default:
                throw new IllegalStateException("The ViewModel of index " + providerIndex + " is not in the build yet");
        }
    }
}
