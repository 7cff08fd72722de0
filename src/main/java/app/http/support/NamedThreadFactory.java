/*
 * Creates threads that all share one fixed name and the daemon flag given at construction.
 */
package app.http.support;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory
implements ThreadFactory
{
	public final String threadName;
	
	public final boolean daemon;
	
	public NamedThreadFactory(
		final String threadName,
		final boolean daemon
	)
	{
		super();
		
		this.threadName = threadName;
		
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable r)
	{
		Thread t = new Thread(r, threadName);
		
		// Daemon threads do not keep the JVM alive once all non-daemon threads end.
		t.setDaemon(daemon);
		
		return t;
	}
}
