/*
 * Annotated interface whose Companion constant points to ReviewRequestSerializer.INSTANCE.
 */
package networkapi.model;

@serialization.SerializableModel
public interface ApiConfig {
    ReviewRequestSerializer Companion = ReviewRequestSerializer.INSTANCE;
}
