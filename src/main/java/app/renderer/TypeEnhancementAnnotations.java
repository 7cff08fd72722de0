/*
 * Holds a singleton and a set of two fully qualified annotation names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, both created once when the class loads.
 */
package app.renderer;

import java.util.Set;

import app.collections2.SetsKt;

public final class TypeEnhancementAnnotations {
   public static final TypeEnhancementAnnotations INSTANCE;
   public static final Set typeAnnotationNames;

   private TypeEnhancementAnnotations() {
   }

   static {
      // INSTANCE is assigned before the set, and both are ready once class setup finishes.
      TypeEnhancementAnnotations instance = new TypeEnhancementAnnotations();
      INSTANCE = instance;
      typeAnnotationNames = SetsKt.setOf(new kotlin.reflect.jvm.internal.impl.name.c_2[]{
              new kotlin.reflect.jvm.internal.impl.name.c_2("kotlin.internal.NoInfer"),
              new kotlin.reflect.jvm.internal.impl.name.c_2("kotlin.internal.Exact")});
   }
}
