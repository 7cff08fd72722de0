/*
 * Adapts a KeyFunction to IterableMapper by casting each input to PersistentKey and the function's
 * result to Iterable.
 */
package reflect.adapter;

import keys.KeyFunction;
import keys.PersistentKey;
import matching.IterableMapper;

public class FlatMapAdapter implements IterableMapper {

    public final KeyFunction mapper;


    public FlatMapAdapter(KeyFunction keyFunction) {
        this.mapper = keyFunction;
    }


    @Override
    public final Iterable mapToIterable(Object obj) {
        // Non-PersistentKey input, or a result that is not Iterable, fails with
        // ClassCastException.
        return (Iterable) this.mapper.invoke((PersistentKey) obj);
    }


}
