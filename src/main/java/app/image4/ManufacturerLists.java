package app.image4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Device manufacturer sets */
public abstract class ManufacturerLists {

    /** Lower-case manufacturer names */
    public static final List SPECIAL_MANUFACTURERS = CollectionsKt.listOf("xiaomi");
}
