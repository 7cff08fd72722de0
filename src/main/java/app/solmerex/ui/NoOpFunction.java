package app.solmerex.ui;

import app.function.l_2;

public final class NoOpFunction implements l_2 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
