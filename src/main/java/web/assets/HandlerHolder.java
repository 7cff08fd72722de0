/*
 * Stores the given list by reference, without copying, so changes the caller makes to it show
 * through here.
 */
package web.assets;

import java.util.ArrayList;
import java.util.List;

public final class HandlerHolder {

    public final List handlers;

    public HandlerHolder(ArrayList arrayList) {
        this.handlers = arrayList;
    }
}
