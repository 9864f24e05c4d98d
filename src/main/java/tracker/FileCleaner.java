/*
 * Deletes one data file whose path is the given directory, a separator, the given base name and
 * ".dat", but only if that file exists.
 */
package tracker;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class FileCleaner {
    public final ArrayList<String> fileNames = new ArrayList<String>();

    public final void deleteDataFile(String dir, String fp) {
        // A null or empty directory returns early; otherwise dir "/d" and fp "a" give "/d/a.dat".
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        String path = PathBuilder.newBuilder(dir).append(File.separator).append(fp).append(".dat").toString();
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }
}
