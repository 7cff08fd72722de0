/*
 * Groups the store, executor, logger and URL that experiment code shares, all fixed at
 * construction; pruneBuckets reads the executor from it.
 */
package experiment;

import java.util.concurrent.Executor;

import org.slf4j.Logger;

public class ExperimentConfig {
    public final Executor executor;
    public final Logger logger;
    public final q70.a_2 store;
    public final String url;

    public ExperimentConfig(q70.a_2 store, Executor executor, Logger logger, String url) {
        this.store = store;
        this.executor = executor;
        this.logger = logger;
        this.url = url;
    }
}
