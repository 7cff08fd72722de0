/*
 * Callback contract that receives a boolean flag together with two raw, untyped lists.
 */
package callback.listeners;

import java.util.ArrayList;

public interface DualListListener {
    void onDualLists(boolean flag, ArrayList first, ArrayList second);
}
