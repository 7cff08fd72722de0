/*
 * Singleton navigation event for going home. The private constructor leaves INSTANCE as the only
 * instance, and equals, hashCode and toString give it a fixed identity.
 */
package app.navigation4;

public final class NavigateHomeEvent implements NavigationEvent {

	public static final NavigateHomeEvent INSTANCE = new NavigateHomeEvent();

	private NavigateHomeEvent() {}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigateHomeEvent)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1733548426;
	}

	@Override
	public final String toString() {
		return "NavigateHome";
	}
}
