package app.collections;

import java.util.Collection;

/**
 * Base for collections that also implement cn0.a_2; adds no behavior itself.
 */
public abstract class AbstractObservableCollection implements Collection, cn0.a_2 {
    public AbstractObservableCollection() {
    }
}
