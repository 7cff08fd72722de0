package app.profile.ui;

import app.background.jobs.IndexedLambda;

/**
 * All three holders are built once, when the class initializes, and are shared by every use. Each
 * one wraps its own IndexedLambda index.
 */
public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static final o1.b_2 contentLambda1;
   public static final o1.b_2 contentLambda2;
   public static final o1.b_2 contentLambda3;

   static {
      IndexedLambda content1 = new IndexedLambda(24);
      contentLambda1 = new o1.b_2(1321779324, false, content1);
      IndexedLambda content2 = new IndexedLambda(25);
      contentLambda2 = new o1.b_2(821216545, false, content2);
      IndexedLambda content3 = new IndexedLambda(26);
      contentLambda3 = new o1.b_2(-1655704922, false, content3);
   }
}
