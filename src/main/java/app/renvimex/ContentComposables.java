package app.renvimex;

import app.soldelin.ComposableSlot;

/**
 * Holds a shared composable lambda instance.
 */
public final class ContentComposables {
   public static final ContentComposables INSTANCE = new ContentComposables();
   /**
    * Built once when the class initialises; every caller shares it.
    */
   public static final o1.b_2 composable = new o1.b_2(-465671588, false, new ComposableSlot(24));
}
