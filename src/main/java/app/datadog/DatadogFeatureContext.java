/*
 * Feature scope widened with what a feature needs to batch and upload events: an executor,
 * storage, an enabled flag, pending batch ids, batch writing, network info, serializers and a byte
 * cap.
 */
package app.datadog;

import app.datadog.feature.FeatureScope;
import app.datadog.storage.Storage;

import com.datadog.android.api.context.NetworkInfo;
import com.google.gson.j_2;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.feature.model.Serializer;

public interface DatadogFeatureContext extends FeatureScope {
    ExecutorService getExecutor();

    Storage getStorage();

    boolean isEnabled();

    List getPendingBatchIds();

    void writeBatch(byte[] eventBatch);

    NetworkInfo getNetworkInfo();

    j_2 getGson();

    long getMaxBatchBytes();

    /**
     * Returns a boxed Long, so callers must handle null, while the setter below takes a primitive
     * long.
     */
    Long getLastUploadTime();

    void setLastUploadTime(long time);

    Serializer getSerializer();
}
