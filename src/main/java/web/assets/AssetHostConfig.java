package web.assets;

import java.util.ArrayList;

/**
 * Holds the configured host for asset serving and a list of path handlers.
 */
public final class AssetHostConfig {
    /**
     * Default host; pathHandlers starts empty, and the list itself is never reassigned.
     */
    public String host = "appassets.androidplatform.net";
    public final ArrayList pathHandlers = new ArrayList<>();
}
