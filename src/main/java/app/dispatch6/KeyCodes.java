/*
 * Holds key values as static longs. Each is computed once, when the class loads, by passing an int
 * code to ua.j_2.h. The private constructor means INSTANCE is the only instance created here, and
 * callers read the constants directly.
 */
package app.dispatch6;

public final class KeyCodes {

    public static final KeyCodes INSTANCE;
    public static final long KEY_A;
    public static final long KEY_C;
    public static final long KEY_H;
    public static final long KEY_V;
    public static final long KEY_Y;
    public static final long KEY_X;
    public static final long KEY_Z;
    public static final long KEY_BACKSLASH;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_CENTER;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long MOVE_HOME;
    public static final long MOVE_END;
    public static final long INSERT;
    public static final long ENTER;
    public static final long NUMPAD_ENTER;
    public static final long DEL;
    public static final long FORWARD_DEL;
    public static final long PASTE;
    public static final long CUT;
    public static final long COPY;
    public static final long TAB;
    static {
        KeyCodes keyCodes = new KeyCodes();
        INSTANCE = keyCodes;
        // The assignment order here differs from the declaration order. That is harmless, because
        // each value depends only on its own int. Adding a key needs both a field declaration and
        // an assignment here, since Java requires each static final field to be set exactly once
        // in the initializer.
        KEY_A = ua.j_2.h(29);
        KEY_C = ua.j_2.h(31);
        KEY_X = ua.j_2.h(52);
        KEY_V = ua.j_2.h(50);
        KEY_Y = ua.j_2.h(53);
        KEY_Z = ua.j_2.h(54);
        KEY_H = ua.j_2.h(36);
        KEY_BACKSLASH = ua.j_2.h(73);
        DPAD_LEFT = ua.j_2.h(21);
        DPAD_RIGHT = ua.j_2.h(22);
        DPAD_UP = ua.j_2.h(19);
        DPAD_DOWN = ua.j_2.h(20);
        DPAD_CENTER = ua.j_2.h(23);
        PAGE_UP = ua.j_2.h(92);
        PAGE_DOWN = ua.j_2.h(93);
        MOVE_HOME = ua.j_2.h(122);
        MOVE_END = ua.j_2.h(123);
        INSERT = ua.j_2.h(124);
        ENTER = ua.j_2.h(66);
        NUMPAD_ENTER = ua.j_2.h(160);
        DEL = ua.j_2.h(67);
        FORWARD_DEL = ua.j_2.h(112);
        PASTE = ua.j_2.h(279);
        CUT = ua.j_2.h(277);
        COPY = ua.j_2.h(278);
        TAB = ua.j_2.h(61);
    }

    private KeyCodes() {
    }
}
