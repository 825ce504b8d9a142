/*
 * Static helpers for building paths, creating file system exceptions, casting to an autofill
 * callback and walking a directory tree. walkFileTree passes on any checked exception unwrapped
 * through sneakyThrow, so callers get the original IOException even though no throws clause
 * declares it.
 */
package files;

import android.view.autofill.AutofillManager;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class FileTreeUtil {
    public static Path relativePath(String[] pathFragments) {
        return Paths.get("", pathFragments);
    }

    public static Path parentPath(String[] pathFragments) {
        return Paths.get("..", pathFragments);
    }

    public static FileSystemException fileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }

    public static void noOp() {
    }

    public static void walkFileTree(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // A depth of 1 visits only the start path and its direct entries, and subdirectories
            // reach visitFile without being descended into.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
