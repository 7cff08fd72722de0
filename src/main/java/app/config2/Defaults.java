package app.config2;

import kotlin.Unit;

public abstract class Defaults {
    /**
     * Set in the static block, so reads are not inlined and trigger initialisation.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the shared instance makes sure its class is initialised.
        kotlin.Unit unit = Unit.INSTANCE;
    }
}
