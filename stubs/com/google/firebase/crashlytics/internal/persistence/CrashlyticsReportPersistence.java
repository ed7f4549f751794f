package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a Crashlytics 17 internal class (no served Crashlytics version has it): the three
 * folders reports are kept in, and the listing of their files.
 */
public class CrashlyticsReportPersistence {
    public final File priorityReportsDirectory;
    public final File nativeReportsDirectory;
    public final File reportsDirectory;

    public CrashlyticsReportPersistence(File root) {
        priorityReportsDirectory = new File(root, "priority-reports");
        nativeReportsDirectory = new File(root, "native-reports");
        reportsDirectory = new File(root, "reports");
    }

    @SafeVarargs
    public static List<File> combineReportFiles(List<File>... lists) {
        List<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    public static List<File> getFilesInDirectory(File directory, FilenameFilter filter) {
        File[] files = directory.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
