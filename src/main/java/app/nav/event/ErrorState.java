/*
 * Marker interface for screen states that stand for an error.
 */
package app.nav.event;

public interface ErrorState extends ScreenState {}
