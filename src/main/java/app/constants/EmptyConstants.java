/*
 * Exposes the EmptyHolder singleton as this interface's Companion constant.
 */
package app.constants;

public interface EmptyConstants
{
    EmptyHolder Companion = EmptyHolder.INSTANCE;
}
