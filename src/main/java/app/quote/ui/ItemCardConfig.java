package app.quote.ui;

import app.ui.screens2.ScreenLambda;

import o1.b_2;

public final class ItemCardConfig {

    public static final ItemCardConfig INSTANCE;
    static{
        ItemCardConfig instance = new ItemCardConfig();
        INSTANCE = instance;
    }

    /**
     * Created once at class load and shared by every use.
     */
    public static final b_2 config = new b_2(1080910024, false, new ScreenLambda(8, (byte)0));

}
