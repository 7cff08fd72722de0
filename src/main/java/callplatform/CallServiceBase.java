package callplatform;

import androidx.lifecycle.LifecycleService;

import app.call.audio2.ServiceLifecycleContract;

import com.ralravan.consumer.repository.call.platform.CallService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the call service: a lifecycle service whose fields are injected through the
 * ServiceComponent before its own onCreate runs.
 */
public abstract class CallServiceBase extends LifecycleService implements GeneratedComponentManagerHolder {

	public volatile ServiceComponentManager componentManagerInstance;
	public final Object lock;
	public boolean injected;

	public CallServiceBase() {
		this.lock = new Object();
		this.injected = false;
	}

	@Override
	public final ServiceComponentManager componentManager() {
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
		// Injection runs at most once per instance, before the service's own set-up.
		if (!this.injected) {
			this.injected = true;
			((ServiceLifecycleContract) this.generatedComponent()).injectCallService(UnsafeCasts.<CallService>unsafeCast(this));
		}
		super.onCreate();
	}
}
