// Stand-in for the unserved crash-report library's file store: the three report directories under a root.
package filestore;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileStore {
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileStore(File root) {
        reportsDir = new File(root, "reports");
        priorityReportsDir = new File(root, "priority-reports");
        nativeReportsDir = new File(root, "native-reports");
    }

    /** The directory's files the filter accepts; none when the directory is missing. */
    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        ArrayList<File> combined = new ArrayList<>();
        for (List<File> list : lists) {
            combined.addAll(list);
        }
        return combined;
    }
}
