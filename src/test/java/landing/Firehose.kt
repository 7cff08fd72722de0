package landing

import analytics.events.FirehoseEventSink
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.io.File
import java.util.Base64

/** What the Firehose recorder saved for the analytics stream, decoded. */
fun AppSession.firehoseRecords(): List<String> {
    val records = File(app.getDir("kinesis", 0), "kinesis_firehose_records")
    return if (records.exists()) records.readLines().map { String(Base64.getDecoder().decode(it.split(" ")[1])) } else emptyList()
}

/** Runs block with the Firehose stream named and its recorder made. */
fun AppSession.withFirehose(compose: ComposeTestRule, block: () -> Unit) {
    System.setProperty("consumer.firehoseStreamName", "consumer-events")
    try {
        val sink = component.firehoseEventSinkProvider.get() as FirehoseEventSink
        compose.waitForApp { sink.kinesisRecorder != null }
        block()
    } finally {
        System.clearProperty("consumer.firehoseStreamName")
    }
}
