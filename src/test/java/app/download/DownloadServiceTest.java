/*
 * Robolectric tests of how DownloadServiceHolder hands out services and how DownloadServiceStub
 * forwards tasks to its service.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import downloader.DownloadComponents;
import downloader.IDownloadService;
import parcel.DownloadTaskParcel;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @After
    public void reset() {
        DownloadServiceHolder.instance = null;
        DownloadServiceHolder.remoteInstance = null;
        DownloadComponents.setRemoteServiceProvider(null);
    }

    @Test
    public void holderHandsOutOneLocalServiceWhenNoRemoteIsAvailable() {
        IDownloadService service = DownloadServiceHolder.getService(false);
        assertTrue(service instanceof DownloadServiceImpl);
        // With no remote provider, asking for the remote service falls back to the same local
        // instance.
        assertSame(service, DownloadServiceHolder.getService(true));
    }

    @Test
    public void holderBuildsTheRemoteServiceOnce() {
        // A one-slot array, because the lambda can only capture effectively final locals. Two
        // lookups must build the service only once.
        int[] built = {0};
        DownloadComponents.setRemoteServiceProvider(() -> {
            built[0]++;
            return new DownloadServiceImpl(true);
        });
        IDownloadService remote = DownloadServiceHolder.getService(true);
        assertSame(remote, DownloadServiceHolder.getService(true));
        assertEquals(1, built[0]);
    }

    @Test
    public void stubForwardsTasksToItsService() throws Exception {
        DownloadServiceStub stub = new DownloadServiceStub();
        DownloadInfo info = new DownloadInfo(9, "c.apk", "http://host/c.apk");

        stub.submitTask(new DownloadTaskParcel(info));
        assertSame(info, stub.getInfo(9));
        // A submitted task is expected to hand back the very info object it was given and to
        // report status 2.
        assertEquals(2, stub.getStatus(9));

        stub.pause(9);
        assertTrue(stub.isTaskPaused(9));
    }
}
