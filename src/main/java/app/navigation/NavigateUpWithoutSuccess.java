/*
 * Stateless singleton implementing QuestionnaireViewModel with type-based equality, a fixed hash
 * constant and a fixed name string.
 */
package app.navigation;

import jobdetails.QuestionnaireViewModel;

public final class NavigateUpWithoutSuccess implements QuestionnaireViewModel {
    public static final NavigateUpWithoutSuccess INSTANCE = new NavigateUpWithoutSuccess();

    private NavigateUpWithoutSuccess() {
    }

    /**
     * Any object of this exact type is equal, so comparisons work the same whether or not the
     * shared INSTANCE is used.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateUpWithoutSuccess)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2029178459;
    }

    public String toString() {
        return "NavigateUpWithoutSuccess";
    }
}
