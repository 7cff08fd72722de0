package app.cache;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import app.io.stream.Sink;

/**
 * A file system that creates a file's parent directories before opening a sink to it.
 */
public final class EvictingFileSystem extends ForwardingFileSystem {

    public EvictingFileSystem(FileSystem fileSys) {
        super(fileSys);
    }

    @Override 
    public Sink sink(Path file, boolean mustCreate) throws IOException {
        // A root path has no parent; otherwise missing parents are created so the sink can be
        // opened.
        var parent = file.parent();
        if (parent != null) createDirectories(parent);
        return super.sink(file, mustCreate);
    }
}
