/*
 * Immutable value holding four flags that control which attachment buttons are allowed. Equality,
 * hashing and the string form all use every flag.
 */
package app.ui.collect;

import app.brand.theme.BrandStringUtils;
import app.model2.ValueHelpers;

public final class ButtonsConfig {
    public final boolean captureAllowed;
    public final boolean filesAllowed;
    public final boolean mediaAllowed;
    public final boolean pollAllowed;

    /**
     * The argument order is files, media, capture, poll, which differs from the field declaration
     * order. For example, new ButtonsConfig(true, false, false, false) enables only files.
     */
    public ButtonsConfig(boolean z, boolean z2, boolean z3, boolean z4) {
        this.filesAllowed = z;
        this.mediaAllowed = z2;
        this.captureAllowed = z3;
        this.pollAllowed = z4;
    }

    /**
     * Compares the flags one at a time and returns false at the first mismatch, so two configs are
     * equal only when all four match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonsConfig)) {
            return false;
        }
        ButtonsConfig buttonsConfig = (ButtonsConfig) obj;
        if (this.filesAllowed != buttonsConfig.filesAllowed) {
            return false;
        }
        if (this.mediaAllowed != buttonsConfig.mediaAllowed) {
            return false;
        }
        if (this.captureAllowed != buttonsConfig.captureAllowed) {
            return false;
        }
        return this.pollAllowed == buttonsConfig.pollAllowed;
    }

    public final int hashCode() {
        // Starts from filesAllowed's Boolean hash times 31 (true gives 1231 * 31 = 38161). It
        // folds mediaAllowed and then captureAllowed through the helper with multiplier 31, and
        // finally adds pollAllowed's Boolean hash.
        return Boolean.hashCode(this.pollAllowed) + ValueHelpers.hashBooleanCombine(ValueHelpers.hashBooleanCombine(Boolean.hashCode(this.filesAllowed) * 31, 31, this.mediaAllowed), 31, this.captureAllowed);
    }

    public final String toString() {
        boolean z = this.filesAllowed;
        boolean z2 = this.mediaAllowed;
        // Passes the first three labels and the first two flags to a helper. The next line appends
        // captureAllowed, the pollAllowed label and value, and the closing parenthesis.
        StringBuilder m = BrandStringUtils.buildStringWithFlags("ButtonsConfig(filesAllowed=", ", mediaAllowed=", ", captureAllowed=",z,z2);
        return BrandStringUtils.appendBooleans(m, this.captureAllowed, ", pollAllowed=", this.pollAllowed, ")");
    }
}
