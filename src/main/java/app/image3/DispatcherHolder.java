/*
 * Provides the constant pool, an IndexedLambda built with index 24. Reading Constants.zero first
 * makes Constants initialize before the lambda is created.
 */
package app.image3;

import app.chat.ui3.IndexedLambda;

public interface DispatcherHolder {
    static IndexedLambda begin$pool() {
        int zero = Constants.zero;
        return new IndexedLambda(24);
    }

    IndexedLambda pool = begin$pool();
}
