// Stand-in for the unserved crash-report library's uploader: the file store its sent reports leave.
package crashreports;

import filestore.FileStore;

public class ReportUploader {
    public final FileStore fileStore;

    public ReportUploader(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
