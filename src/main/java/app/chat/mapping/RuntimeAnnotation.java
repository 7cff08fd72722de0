/*
 * Annotation with no members, kept at runtime so reflection can read it.
 */
package app.chat.mapping;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {}
