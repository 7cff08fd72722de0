package app.ui.styleable;

/**
 * Holder that cannot be instantiated, with one fixed array of thirteen integers named ATTRIBUTES.
 */
public final class StyleableIds {
    public static final int[] ATTRIBUTES = {16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
            2130968757, 2130968946, 2130968947, 2130968949, 2130968950, 2130968952};

    private StyleableIds() {
    }
}
