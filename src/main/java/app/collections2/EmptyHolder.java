/*
 * Final class that cannot be created from outside, because its only constructor is private.
 */
package app.collections2;

public final class EmptyHolder extends BookingCacheHolder {

    private EmptyHolder() {
    }
}
