package io.objectbox;

/**
 * Stand-in for ObjectBox's open-files check task (isFileOpenSync is package-private): waits until
 * no store holds the given file open.
 */
public final class BoxStoreFiles {
    private BoxStoreFiles() {
    }

    public static boolean isFileOpenSync(String canonicalPath, boolean runFinalization) {
        return BoxStore.isFileOpenSync(canonicalPath, runFinalization);
    }
}
