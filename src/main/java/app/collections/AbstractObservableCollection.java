package app.collections;

import java.util.Collection;

/**
 * Base for collections that also implement kotlin's KMappedMarker; adds no behavior itself.
 */
public abstract class AbstractObservableCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    public AbstractObservableCollection() {
    }
}
