package app.image4;

import java.util.List;

import app.collections2.v_2;

/** Device manufacturer sets */
public abstract class ManufacturerLists {

    /** Lower-case manufacturer names */
    public static final List SPECIAL_MANUFACTURERS = v_2.c("xiaomi");
}
