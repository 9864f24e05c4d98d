/*
 * Robolectric tests of DownloadCache's bookkeeping: adding infos, status changes and the bytes
 * they record, lookups by URL, chunks across clearing, and progress on divided segments.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chunk.DownloadChunk;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty cache.
     */
    private final DownloadCache cache = new DownloadCache();

    @Test
    public void storesAnInfoAndMovesItsStatus() {
        DownloadInfo info = new DownloadInfo(7, "a.apk", "http://host/a.apk");
        // The first add reports false, and a repeat with the same id reports true.
        assertFalse(cache.addInfo(info));
        assertTrue(cache.addInfo(info));

        cache.markDownloading(7, 100, "etag", "application/zip");
        // The second call moves the bytes to 200 but keeps the first content type as the status
        // header.
        cache.markDownloading(7, 200, "etag", "text/plain");
        assertEquals(3, info.getStatus());
        assertEquals(200, info.getCurBytes());
        assertEquals("application/zip", info.getStatusHeader());

        cache.markWaitingForNetwork(7, 300);
        assertEquals(4, info.getStatus());
        cache.pauseById(7, 400);
        // Once paused, waiting for network no longer changes the status from -2, yet the bytes
        // still move to 500.
        cache.markWaitingForNetwork(7, 500);
        assertEquals(-2, info.getStatus());
        assertEquals(500, info.getCurBytes());

        assertTrue(cache.findCompletedByUrl("http://host/a.apk").isEmpty());
        cache.markCompleted(7, 600);
        assertEquals(Collections.singletonList(info), cache.findCompletedByUrl("http://host/a.apk"));
        assertEquals(Collections.singletonList(info), cache.findFinishedByUrl("http://host/a.apk"));
        // After markCompleted the info appears in the completed and finished lookups, and no
        // longer in findByUrl.
        assertTrue(cache.findByUrl("http://host/a.apk").isEmpty());
    }

    @Test
    public void chunksOutliveClearAllButNotRemoveTask() {
        cache.addInfo(new DownloadInfo(3, "b.apk", "http://host/b.apk"));
        DownloadChunk chunk = new DownloadChunk();
        cache.putChunks(3, Collections.singletonMap(0L, chunk));

        // clearAll drops infos but keeps chunks. Only removeTask drops them, after which
        // listChunks gives null rather than an empty list.
        cache.clearAll();
        assertNull(cache.getInfo(3));
        assertEquals(Collections.singletonList(chunk), cache.listChunks(3));

        cache.removeTask(3);
        assertNull(cache.listChunks(3));
    }

    @Test
    public void progressReachesTheNamedSegmentOrChildOfADividedParent() {
        Segment child0 = new Segment(5, 0, false, null);
        Segment child1 = new Segment(5, 1, false, null);
        Segment parent0 = new Segment(5, 0, true, Arrays.asList(child0, child1));
        Segment child10 = new Segment(5, 0, false, null);
        Segment parent1 = new Segment(5, 1, true, Arrays.asList(child10));
        cache.replaceSegments(5, Arrays.asList(parent0, parent1));

        // Traced: (0, 1, 900) reaches child1 of parent0 and (1, 0, 800) reaches child10 of
        // parent1. The following updateSegmentProgress(5, 1, 700) sets parent1 itself.
        cache.updateChildSegmentProgress(5, 0, 1, 900);
        cache.updateChildSegmentProgress(5, 1, 0, 800);
        cache.updateSegmentProgress(5, 1, 700);

        assertEquals(900, child1.getEndOffset());
        assertEquals(800, child10.getEndOffset());
        assertEquals(700, parent1.getEndOffset());
    }
}
