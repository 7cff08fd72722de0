/*
 * Locates and reads one project's cached datafile through a ConfigStore. The file name is built by
 * p_2.m from a fixed prefix, the project id and a .json suffix. exists looks for that name in the
 * context's private file list, and readJson loads and parses the file.
 */
package app.bridge;

import androidx.constraintlayout.motion.widget.p_2;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

import common.ConfigStore;

public class DataFileStore {

    public final String fileName;
    public final ConfigStore storage;
    public final Logger logger;

    public DataFileStore(final String projectId, final ConfigStore storage, final Logger logger) {
        this.storage = storage;
        this.fileName = p_2.m("optly-data-file-", projectId, ".json");
        this.logger = logger;
    }

    public final boolean exists() {
        String[] files = storage.context.fileList();
        return files != null && Arrays.asList(files).contains(fileName);
    }

    public final JSONObject readJson() {
        String data = storage.load(fileName);
        // readJson returns null both when the store has no content and when parsing fails, so
        // callers cannot tell the two cases apart.
        if (data == null) {
            return null;
        }

        try {
            return new JSONObject(data);
        } catch (final JSONException e) {
            logger.error("Unable to parse data file", e);
        }

        return null;
    }

    /**
     * Two stores are equal when their file names match, that is, when they were built for the same
     * project id; the ConfigStore and logger are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DataFileStore)) {
            return false;
        }

        final DataFileStore other = (DataFileStore) obj;
        return fileName.equals(other.fileName);
    }
}
