/*
 * An empty interface with no members; CountValue implements it.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

public interface CountMarker {
}
