/*
 * A ComponentBase that sets count to 10 and builds its own CallbackRouter with argument 28.
 */
package app.network;

import app.flow2.CallbackRouter;
import app.session.ComponentBase;

public final class PoolConfig extends ComponentBase {

    public final int count;
    public final CallbackRouter router;

    public PoolConfig() {
        super();
        this.count = 10;
        this.router = new CallbackRouter(28);
    }
}
