package app.state5;

import app.function.q_2;

public final class EmptyFunction3 implements q_2 {
    public static final EmptyFunction3 instance = new EmptyFunction3();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
