/*
 * Builds the first address input screen state: search mode, an empty state event and the flag
 * false.
 */
package app.actions3;

import app.address2.AddressSearchState;
import app.address3.AddressInputScreenState;

public abstract class InitialStateFactory {
    public static final AddressInputScreenState createInitialState() {
        return new AddressInputScreenState(new AddressSearchState.Search(), app.common2.EmptyStateEventKt.emptyStateEvent(), false);
    }
}
