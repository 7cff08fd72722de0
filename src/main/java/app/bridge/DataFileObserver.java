/*
 * Reacts to file events in a watched directory. When the cached datafile is modified, it re-reads
 * and parses the file through the DataFileStore and hands the JSON text to the
 * RawResourceDataFileReader owner. It then passes the same text to the CallbackDispatcher
 * listener. Any other file, or any other event type, is only logged.
 */
package app.bridge;

import android.os.FileObserver;

import org.json.JSONObject;
import org.slf4j.Logger;

import app.compat3.CallbackDispatcher;

final public class DataFileObserver extends FileObserver {

    public final RawResourceDataFileReader owner;
    public final DataFileStore dataFile;
    public final CallbackDispatcher listener;

    /**
     * path is the watched location; FileObserver reports event paths relative to it, which is why
     * a bare file name is compared against fileName.
     */
    public DataFileObserver(RawResourceDataFileReader owner, final String path, final DataFileStore storage, final CallbackDispatcher listener) {
        super(path);
        this.owner = owner;
        dataFile = storage;
        this.listener = listener;
    }

    @Override
    public final void onEvent(int event, String path) {
        Logger logger = RawResourceDataFileReader.logger;
        String eventName = String.valueOf(event);
        String fileName = dataFile.fileName;
        logger.debug("EVENT: " + eventName + " " + path + " (" + fileName + ")");
        // 2 is FileObserver.MODIFY
        if (event == 2 && path.equals(fileName)) {
            JSONObject json = dataFile.readJson();
            // A missing, empty or unparseable file yields null here, and the update is dropped,
            // leaving owner and listener untouched.
            if (json == null) {
                logger.error("Cached datafile is empty or corrupt");
                return;
            }
            // Owner stores the new text before the listener is told about it.
            final String datafileString = json.toString();
            this.owner.storeData(datafileString);
            this.listener.onDataUpdated(datafileString);
        }
    }
}
