/*
 * Unchecked exception with a fixed message and no cause.
 */
package app.save;

public final class SaveAbandonedException extends RuntimeException {
    public SaveAbandonedException() {
        super("Save body abandoned");
    }
}
