/*
 * Stateless singleton implementing QuestionnaireViewModel; all instances of this type count as
 * equal, hash to one fixed constant and print a fixed name.
 */
package app.navigation;

import jobdetails.QuestionnaireViewModel;

public final class NavigateUpWithSuccess implements QuestionnaireViewModel {
    public static final NavigateUpWithSuccess INSTANCE = new NavigateUpWithSuccess();

    private NavigateUpWithSuccess() {
    }

    /**
     * Equality depends only on the type, so INSTANCE is equal to any other instance the private
     * constructor could make.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateUpWithSuccess)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -870626029;
    }

    public String toString() {
        return "NavigateUpWithSuccess";
    }
}
