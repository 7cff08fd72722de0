/*
 * Declares a closeable type that adds no members to AutoCloseable.
 */
package app.cache;

public interface CacheEditor extends AutoCloseable {}
