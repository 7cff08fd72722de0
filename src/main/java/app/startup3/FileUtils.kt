package app.startup3

import app.io.stream.FilePath
import app.io.stream.FileSystem
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.random.Random
import kotlin.random.nextULong

public object FileUtils {
    /**
     * Creates a new, empty file with a random name in the system temporary directory.
     *
     * @return path of the created file.
     */
    @JvmStatic
    public fun createTempFile(fileSystem: FileSystem): FilePath {
        var temp: FilePath

        // Picks random names until one does not exist. mustCreate still fails if another caller
        // creates the same name in between.
        do {
            temp = FileSystem.systemTempDirectory.resolve("tmp_${Random.nextULong()}")
        } while (fileSystem.exists(temp))

        val closeable: Closeable = fileSystem.openReadWrite(file = temp, mustCreate = true)
        // Close quietly: only runtime exceptions are passed on.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }

        return temp
    }

    @JvmStatic
    public fun deleteRecursively(fileSystem: FileSystem, dir: FilePath) {
        // A missing directory counts as already empty.
        val list = try {
            fileSystem.list(dir)
        } catch (e: FileNotFoundException) {
            return
        }

        var exception: IOException? = null

        for (entry in list) {
            try {
                // Children of a subdirectory go first, since a non-empty directory cannot be
                // deleted. Only the contents of dir are removed, not dir itself.
                if (fileSystem.metadata(entry).isDirectory) deleteRecursively(fileSystem, entry)
                fileSystem.delete(entry)
            }
            catch (e: IOException) {
                // Keeps deleting after a failure and throws only the first exception at the end.
                if (exception == null) exception = e // recall first exception
            }
        }

        if (exception != null) throw exception
    }
}
