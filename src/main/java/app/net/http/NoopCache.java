/*
 * Implementation of Defaults that adds no members of its own.
 */
package app.net.http;

public final class NoopCache implements Defaults {
}
