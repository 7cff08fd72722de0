/*
 * A singleton attachment picker action that carries no data, so any two instances count as the
 * same value.
 */
package app.ui.collect;

public final class AttachmentPickerBack implements AttachmentPickerAction {
    /**
     * The private constructor leaves INSTANCE as the usual way to obtain this action.
     */
    public static final AttachmentPickerBack INSTANCE = new AttachmentPickerBack();

    private AttachmentPickerBack() {}

    @Override
    public boolean equals(Object o) {
        // Any AttachmentPickerBack equals any other, and the fixed hash code below keeps hashCode
        // consistent with that rule.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentPickerBack)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1526111763;
    }

    @Override
    public String toString() {
        return "AttachmentPickerBack";
    }
}
