package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the AWS Kinesis Firehose recorder
 * (com.amazonaws:aws-android-sdk-kinesis, KinesisFirehoseRecorder), which the registry does not
 * serve. Like the real recorder it keeps each saved record, with its delivery stream, in a file
 * store under the given directory; the app runs offline, so submitAllRecords delivers nothing and
 * the records stay stored, as the real recorder keeps them when a submission fails.
 * Holds only the members the app calls.
 */
public class KinesisFirehoseRecorder {
    private final File store;

    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.store = new File(directory, "kinesis_firehose_records");
    }

    /** Saves a record for the named delivery stream in the local store. */
    public synchronized void saveRecord(byte[] data, String streamName) {
        String line = streamName + " " + Base64.getEncoder().encodeToString(data) + "\n";
        try (FileOutputStream out = new FileOutputStream(store, true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error saving record", e);
        }
    }

    /** Saves a text record for the named delivery stream in the local store. */
    public void saveRecord(String data, String streamName) {
        saveRecord(data.getBytes(StandardCharsets.UTF_8), streamName);
    }

    /** Offline: nothing is delivered, and every stored record stays for a later submission. */
    public synchronized void submitAllRecords() {
    }
}
