/*
 * Checks that deleteDataFile, given a folder path and the bare name "fp1", removes fp1.dat in that
 * folder while fp2.dat beside it survives.
 */
package tracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileCleanerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void deletesTheNamedDataFileOnly() throws Exception {
        File named = dir.newFile("fp1.dat");
        File other = dir.newFile("fp2.dat");

        // The name carries no ".dat", so the checks below pass only when the cleaner adds that
        // extension itself.
        new FileCleaner().deleteDataFile(dir.getRoot().getPath(), "fp1");

        assertFalse(named.exists());
        assertTrue(other.exists());
    }
}
