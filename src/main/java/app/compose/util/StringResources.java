package app.compose.util;

import androidx.compose.runtime.Composer;
import designsystem.Strings;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavType;
import androidx.navigation.SavedStateHandleKt;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Helpers of the screens named StringResources; here the decoding of a destination's typed route
 * from its SavedStateHandle (navigation's toRoute, for a route class given at run time).
 */
public final class StringResources {
    private StringResources() {
    }

    // The string of the resource id, as the compiled screens call it here: the design system's read.
    public static String getString(Composer composer, int id) {
        return Strings.getString(composer, id);
    }

    // The route's arguments decoded into an instance of routeClass; typeMap gives the NavType of
    // each custom argument type.
    public static Object getRouteArgs(SavedStateHandle savedStateHandle, KClass<?> routeClass, Map<KType, ? extends NavType<?>> typeMap) {
        return SavedStateHandleKt.internalToRoute(savedStateHandle, routeClass, typeMap);
    }
}
