package app.compose.cache;

import app.soldelin.ComposableSlot;

/**
 * Container for shared composable lambda instances.
 */
public final class StaticComposables {
   public static final StaticComposables INSTANCE = new StaticComposables();

   /**
    * Both caches are built once at class initialisation and shared by every caller.
    */
   public static final o1.b_2 primaryCache = new o1.b_2(72576250, false, new ComposableSlot(20));

   public static final o1.b_2 secondaryCache = new o1.b_2(-784733122, false, new ComposableSlot(21));
}
