package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model type that is sent or received as JSON.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableModel {
}
