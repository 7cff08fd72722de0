/*
 * Exposes a minimum and a maximum int value through two getters.
 */
package chat.providers;

public interface IntRangeProvider {
    int getMinValue();

    int getMaxValue();
}
