/*
 * Contract for anything that yields an IconPainter on request; the result may be null.
 */
package ui.widgets;

import graphics.painter.IconPainter;

public interface ValueProvider {
    IconPainter provideValue();
}
