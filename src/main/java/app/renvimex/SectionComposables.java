package app.renvimex;

import app.soldelin.ComposableSlot;

public final class SectionComposables {
   public static final SectionComposables INSTANCE = new SectionComposables();
   /**
    * Built once when the class initialises; every caller shares it.
    */
   public static final o1.b_2 composable = new o1.b_2(-1097242730, false, new ComposableSlot(23));
}
