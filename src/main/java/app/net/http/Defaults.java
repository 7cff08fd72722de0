/*
 * Interface whose shared instance is a NoopCache created once, when the interface initializes.
 */
package app.net.http;

public interface Defaults {

    NoopCache instance = Defaults.createInstance();

    static NoopCache createInstance() {
        int version = Constants.version;
        return new NoopCache();
    }
}
