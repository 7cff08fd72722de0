/*
 * Contract for returning a List of values under a String key. Its shared instance is an
 * EmptyLookups.EmptyLookup built when the interface initializes.
 */
package app.net.http;

import java.util.List;

public interface MultiValueLookup {

    EmptyLookups.EmptyLookup instance = MultiValueLookup.createInstance();

    static EmptyLookups.EmptyLookup createInstance() {
        int version = EmptyLookups.version;
        return new EmptyLookups.EmptyLookup();
    }

    List valuesFor(String key);
}
