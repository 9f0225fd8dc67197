/*
 * Checks the shared two-region upload service against the server that StandIn.start launches and
 * points the app's settings at. Each test writes temp files and starts batches through
 * uploadFiles. It then waits on a CountDownLatch that the listener counts down on success or on
 * failure. Outcomes go into the results map under each batch's name, and stored bytes are read
 * back from the server per bucket. tearDown waits for the app's background work to end before the
 * server stops.
 */
package com.rentario.libcommon.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenterix.zyd.medical.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** Uploads through the shared OSS service, as the certification screen makes them. */
@RunWith(RobolectricTestRunner.class)
public class DualRegionOssServiceTest {

    private StandInServer server;
    /**
     * The listener may be called on a thread other than the test's, so the map must take writes
     * there and reads here after the latch; each batch writes only its own key.
     */
    private final Map<String, String> results = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        // Started per test, so each test gets a fresh server and the app's addresses and upload
        // service are set up anew for it.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Lets the app's work end before the server goes away, so no callback from this test lands
        // in the next one.
        StandIn.stop(server);
    }

    private static String file(String text) throws Exception {
        // Lives in the app's cache directory, and its absolute path is what uploadFiles takes in
        // its file list.
        File file = File.createTempFile("upload", ".txt", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getAbsolutePath();
    }

    /** Starts a batch; its outcome ("ok" or the failure) lands in results under the name. */
    private void upload(DualRegionOssService service, String name, List<String> keys, List<String> files, CountDownLatch done) {
        // Keys and files pair up by position: as the assertions below show, keys.get(i) names the
        // object that files.get(i) is stored as.
        service.uploadFiles(keys, files, new DualRegionOssService.TransferListener() {
            @Override
            public void onSuccess() {
                // Success and failure both record the outcome and count the latch down, so await
                // returns once every batch has reported, whichever way it went.
                results.put(name, "ok");
                done.countDown();
            }

            @Override
            public void onFailure(String msg) {
                results.put(name, msg);
                done.countDown();
            }

            // Progress is ignored; only the final outcome is checked.
            @Override
            public void onProgress(String msg, int process) {
            }
        });
    }

    @Test
    public void twoBatchesAtOnceEachStoreAllTheirFilesInTheirOwnRegion() throws Exception {
        // A count of 2, one per batch; both batches start before the wait, so the two uploads
        // overlap.
        CountDownLatch done = new CountDownLatch(2);
        upload(DualRegionOssService.getShenzhenInstance("1001"), "certs", Arrays.asList("doctor/cert/a1.png", "doctor/cert/a2.png"),
                Arrays.asList(file("cert one"), file("cert two")), done);
        // Same user id, other region: the Shenzhen batch must land in bucket knot-medical and this
        // one in knot-icon.
        upload(DualRegionOssService.getBeijingInstance("1001"), "icons", Arrays.asList("doctor/iconUrl/b1.png", "doctor/iconUrl/b2.png"),
                Arrays.asList(file("icon one"), file("icon two")), done);
        // The 30-second bound turns a hung upload into a failed assertion instead of a blocked
        // test.
        assertTrue(done.await(30, TimeUnit.SECONDS));

        assertEquals("ok", results.get("certs"));
        assertEquals("ok", results.get("icons"));
        // Each object must hold exactly the bytes of the file at the same position, so a file sent
        // under the other batch's key or bucket fails here.
        assertArrayEquals("cert one".getBytes(StandardCharsets.UTF_8), server.object("knot-medical", "doctor/cert/a1.png"));
        assertArrayEquals("cert two".getBytes(StandardCharsets.UTF_8), server.object("knot-medical", "doctor/cert/a2.png"));
        assertArrayEquals("icon one".getBytes(StandardCharsets.UTF_8), server.object("knot-icon", "doctor/iconUrl/b1.png"));
        assertArrayEquals("icon two".getBytes(StandardCharsets.UTF_8), server.object("knot-icon", "doctor/iconUrl/b2.png"));
    }

    @Test
    public void anotherUserUploadsWithItsOwnCredentials() throws Exception {
        // The known account's upload is awaited first, so the unknown account's batch runs only
        // after a completed one on the same region's service.
        CountDownLatch first = new CountDownLatch(1);
        upload(DualRegionOssService.getShenzhenInstance("1001"), "known", Arrays.asList("doctor/cert/c1.png"), Arrays.asList(file("c1")), first);
        assertTrue(first.await(30, TimeUnit.SECONDS));
        assertEquals("ok", results.get("known"));

        // the server issues no token for an account it does not know
        CountDownLatch second = new CountDownLatch(1);
        // User id 9999 has no account on the server, so this batch can only end in onFailure.
        upload(DualRegionOssService.getShenzhenInstance("9999"), "unknown", Arrays.asList("doctor/cert/c2.png"), Arrays.asList(file("c2")), second);
        assertTrue(second.await(30, TimeUnit.SECONDS));
        // The failure message must name 9999, showing the service asked with the new id and not
        // with 1001's; the message is also the assertion text.
        assertTrue(results.get("unknown"), results.get("unknown").contains("9999"));
    }
}
