/*
 * Turns an Android resource id into an android.resource URI for the app's own package, and returns
 * null when the id names no resource.
 */
package app.image.fetch;

import app.coroutines.tasks.RequestOptions;

import android.content.Context;
import android.content.res.Resources;

import image.loader.ImageUri;

import gk.InternalConfigDestination;

public final class ResourceIdMapper implements ImageMapper {

    @Override
    public final ImageUri fetch(Object object, RequestOptions options) {
        // identify resId
        int resId = ((Number) object).intValue();
        // Both the Resources lookup and the package name come from the context carried in the
        // options.
        Context ctx = options.context;
        boolean exists;
        try {
            String name = ctx.getResources().getResourceEntryName(resId);
            exists = (name != null);
        } catch (Resources.NotFoundException exception) {
            exists = false;
        }
        if (!exists) return null;

        // establish a string representation (uri)
        String uriStr = "android.resource://" + ctx.getPackageName() + "/" + resId;

        return InternalConfigDestination.parse(uriStr);
    }
}
