/*
 * Handles the outcome of AWSMobileClient initialisation for one FirehoseEventSink. On success it
 * builds a KinesisFirehoseRecorder for the EU_WEST_2 region that stores records in the context's
 * cache directory, and puts it in the sink's recorder field. On error it passes the exception to d
 * with the label "Error" and does not touch the recorder field.
 */
package analytics.events;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.regions.Regions;

public final class KinesisInitCallback implements Callback<UserStateDetails> {
    public final Context context;
    public final FirehoseEventSink owner;

    @Override // com.amazonaws.mobile.client.Callback
    public void onError(Exception e) {
        gs0.a_2.a.d("Error", e);
    }

    public KinesisInitCallback(FirehoseEventSink firehoseEventSink, Context context) {
        this.owner = firehoseEventSink;
        this.context = context;
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onResult(UserStateDetails details) {
        gs0.a_2.a.h("AWSMobileClient init");
        FirehoseEventSink firehoseEventSink = this.owner;
        // The sink's recorder field is set only here, so it keeps its old value until
        // initialisation succeeds.
        firehoseEventSink.recorder = new KinesisFirehoseRecorder(this.context.getCacheDir(), Regions.EU_WEST_2, AWSMobileClient.g());
    }
}
