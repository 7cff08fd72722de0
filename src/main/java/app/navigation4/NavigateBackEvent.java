/*
 * Singleton navigation event for going back. The private constructor leaves INSTANCE as the only
 * instance, and equals, hashCode and toString give it a fixed identity.
 */
package app.navigation4;

public final class NavigateBackEvent implements NavigationEvent {

	public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

	private NavigateBackEvent() {}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigateBackEvent)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1733740930;
	}

	@Override
	public final String toString() {
		return "NavigateBack";
	}
}
