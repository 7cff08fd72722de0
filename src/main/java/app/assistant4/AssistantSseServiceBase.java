/*
 * Android Service base that holds one lazily built Hilt ServiceComponentManager per instance and
 * runs its injection step once in onCreate, before the platform's onCreate. generatedComponent()
 * always goes through componentManager(), which creates the manager on first use.
 */
package app.assistant4;

import android.app.Service;

import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseForegroundService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AssistantSseServiceBase extends Service implements GeneratedComponentManagerHolder {

	public volatile ServiceComponentManager componentManagerInstance;
	public final Object lock;
	public boolean injected;

	public AssistantSseServiceBase() {
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final ServiceComponentManager componentManager() {
		// The volatile field lets this check run outside the lock and still see a manager set by
		// another thread. The second check inside the lock stops two threads from each creating a
		// manager.
		if (this.componentManagerInstance == null) {
			final Object obj = this.lock;
			synchronized (obj) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = new ServiceComponentManager(this);
				}
			}
		}
		return this.componentManagerInstance;
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public void onCreate() {
		// The flag makes the injection step run at most once per instance, even if onCreate is
		// entered again.
		if (!this.injected) {
			this.injected = true;
			// the entry point declares no members, so nothing is injected into the service
			final AssistantSseServiceComponent component = (AssistantSseServiceComponent) this.generatedComponent();
			final AssistantSseForegroundService service = UnsafeCasts.unsafeCast(this);
		}
		super.onCreate();
	}
}
