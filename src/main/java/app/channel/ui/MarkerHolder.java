/*
 * Interface exposing the EmptyMarker singleton as the constant emptyHolder.
 */
package app.channel.ui;

public interface MarkerHolder {
    EmptyMarker emptyHolder = EmptyMarker.instance;
}
