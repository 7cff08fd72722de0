/*
 * A Producer that, on each invoke, builds a new ScreenModel from the context held by a
 * ScreenContextSource and a fixed ScreenDependencies. Both references are set once, in the
 * constructor.
 */
package app.factory2;

import app.function.Producer;
import app.screen.input.ScreenDependencies;
import app.screen.model.ScreenModel;

public class ScreenProvider implements Producer {
    public final ScreenContextSource source;
    public final ScreenDependencies dependencies;

    public ScreenProvider(ScreenContextSource source, ScreenDependencies dependencies) {
        this.source = source;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke() {
        // Reads source.context on every call, so a context assigned to the source after this
        // provider was built is still used.
        return new ScreenModel(source.context, dependencies);
    }
}
