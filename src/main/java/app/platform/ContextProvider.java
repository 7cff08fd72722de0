/*
 * Get and set contract for holding an Android Context.
 */
package app.platform;

import android.content.Context;

public interface ContextProvider {
    Context getContext();

    void setContext(Context context);
}
