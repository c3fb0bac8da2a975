/*
 * Exercises one dispatcher class whose behaviour depends on what it is constructed with: a promo
 * list it writes to the database, an HTTP backend it uploads through, a map it fills from a
 * cursor, a delayed task it runs, or a report uploader whose task results decide which files are
 * deleted. The corner promo view and the data-binding mapper are tested here as well. The promo
 * tests share a Room in-memory database that is installed into PromoRepository's static field,
 * alongside the static adsEnabled flag, so tearDown must reset both after every test. Robolectric
 * supplies the application context, the main looper and the record of started activities.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.room.Room;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.quanefen.ads.DataBinderMapperImpl;
import com.quanefen.ads.data.local.PromoAppDatabase;
import com.quanefen.ads.model.PromoApp;
import com.quanefen.ads.views.CornerPromoView;
import com.sun.net.httpserver.HttpServer;
import com.tallevan.frequency.generator.activities.UnclogSpeakerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import binding.DialogStartAppBinding;
import binding.LayoutCornerBinding;
import binding.ShimmerBannerPlaceholderBinding;
import crashreports.ReportUploader;
import crashreports.SessionReport;
import filestore.FileStore;
import promo.PromoRepository;
import queue.Scheduler;
import queue.WorkQueue;
import storage.EventStore.Metadata;
import transport.HttpBackend;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * The Robolectric application, used for Room, for inflating layouts and for the cache
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by database(), so it stays null in tests that never build one; tearDown checks for
     * that.
     */
    private PromoAppDatabase database;

    @After
    public void tearDown() {
        // PromoRepository's fields are static and outlive a test, so they are reset here to keep
        // one test's promos and visibility from leaking into the next.
        PromoRepository.adsEnabled.setValue(false);
        PromoRepository.database = null;
        if (database != null) {
            database.close();
        }
    }

    private PromoAppDatabase database() {
        // Tests call the DAO and run queries directly on the test thread, which Room rejects
        // unless main-thread queries are allowed.
        database = Room.inMemoryDatabaseBuilder(context, PromoAppDatabase.class).allowMainThreadQueries().build();
        // Installs the database where PromoRepository reads it, so the dispatcher and
        // CornerPromoView see the same rows the test inserts.
        PromoRepository.database = database;
        return database;
    }

    /**
     * The name and package are derived from the id, so for "c" they are "App c" and "pkg.c", which
     * the later assertions match.
     */
    private static PromoApp promo(String id, boolean corner) {
        PromoApp app = new PromoApp();
        app.documentId = id;
        app.name = "App " + id;
        app.packageName = "pkg." + id;
        app.cornerPromo = corner;
        return app;
    }

    @Test
    public void replacingPromoAppsLeavesExactlyTheNewList() {
        database().promoAppDao().insertAll(Collections.singletonList(promo("old", true)));
        // The table must end up holding exactly the new rows, so the pre-inserted "old" row has to
        // be deleted; ordering by documentId gives [a, b] even though the rows were passed as b,
        // a.
        new CallbackDispatcher(Arrays.asList(promo("b", false), promo("a", true))).replacePromoApps(null);
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT documentId FROM PromoApp ORDER BY documentId", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        assertEquals(Arrays.asList("a", "b"), ids);
    }

    @Test
    public void cornerPromoShowsTheStoredPromoWhileAdsAreOnAndOpensItsStorePage() throws Exception {
        database().promoAppDao().insertAll(Arrays.asList(promo("n", false), promo("c", true)));
        UnclogSpeakerActivity activity = Robolectric.buildActivity(UnclogSpeakerActivity.class).setup().get();
        CornerPromoView view = activity.findViewById(R.id.cornerPromoView);
        // A corner promo is already stored, but the view stays hidden while adsEnabled is false.
        assertEquals(View.GONE, view.getVisibility());

        PromoRepository.adsEnabled.setValue(true);
        // Waiting on an empty task's future relies on the work already queued on the same executor
        // finishing first; idling the main looper then runs the view updates it posted.
        PromoRepository.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        // Of the two stored rows, only c has cornerPromo set, so the view shows "App c" and not n.
        assertEquals("App c", view.binding.cornerPromoName.getText().toString());

        // A click starts an ACTION_VIEW intent for the store details page of the shown promo's
        // package, pkg.c.
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pkg.c", intent.getDataString());

        PromoRepository.adsEnabled.setValue(false);
        // Turning ads off hides the view straight away, without idling the looper.
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void adsMapperBindsItsLayoutsAndRefusesAWrongTag() {
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // For each layout id it knows, getDataBinder returns that layout's generated binding type.
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.dialog_start_app, null), R.layout.dialog_start_app) instanceof DialogStartAppBinding);
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.shimmer_banner_placeholder, null), R.layout.shimmer_banner_placeholder) instanceof ShimmerBannerPlaceholderBinding);
        View corner = inflater.inflate(R.layout.layout_corner, null);
        LayoutCornerBinding binding = (LayoutCornerBinding) mapper.getDataBinder(null, corner, R.layout.layout_corner);
        assertEquals(corner.findViewById(R.id.cornerPromoName), binding.cornerPromoName);
        try {
            // The view was inflated from layout_corner, so its root tag names that layout; asking
            // for dialog_start_app with it throws, and the message quotes the tag it found.
            mapper.getDataBinder(null, corner, R.layout.dialog_start_app);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for dialog_start_app is invalid. Received: layout/layout_corner_0", expected.getMessage());
        }
        // layout_toolbar is not one of this mapper's layouts, so it returns null rather than
        // throwing.
        assertNull(mapper.getDataBinder(null, corner, R.layout.layout_toolbar));
    }

    @Test
    public void uploadPostsGzipJsonAndReturnsStatusAndWait() throws Exception {
        // Index 0 holds the Content-Encoding header the server saw and index 1 holds the
        // decompressed body; an array lets the handler lambda write to them.
        String[] received = new String[2];
        // Port 0 lets the OS choose a free port, which is read back through getAddress() to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("Content-Encoding");
            received[1] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            // The reply carries an unrelated key and sends nextRequestWaitMillis as a string,
            // which the response must still parse to 1234L.
            byte[] body = "{\"other\":[1],\"nextRequestWaitMillis\":\"1234\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
        CallbackDispatcher upload = new CallbackDispatcher(new HttpBackend(new JsonDataEncoderBuilder().build(), 5000));
        HttpBackend.Request request = new HttpBackend.Request(url, Collections.singletonMap("events", Arrays.asList(1, "two")), null);
        HttpBackend.Response response;
        try {
            response = (HttpBackend.Response) upload.apply(request);
        } finally {
            server.stop(0);
        }
        assertEquals(200, response.code);
        assertEquals(1234L, response.nextRequestWaitMillis);
        assertEquals("gzip", received[0]);
        // The payload map is encoded as JSON and gzip-compressed before it is posted.
        assertEquals("{\"events\":[1,\"two\"]}", received[1]);

        int freePort;
        // Binding a socket to port 0 and then closing it leaves a port with nothing listening, so
        // the second upload's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        request = new HttpBackend.Request(new URL("http://127.0.0.1:" + freePort + "/log"), request.payload, null);
        // A failed connection is returned as a response with code 500 rather than thrown.
        assertEquals(500, ((HttpBackend.Response) upload.apply(request)).code);
    }

    @Test
    public void metadataRowsAreGroupedById() {
        Map<Long, Object> grouped = new HashMap<>();
        try (MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"})) {
            cursor.addRow(new Object[] {1L, "a", "x"});
            cursor.addRow(new Object[] {2L, "b", "y"});
            cursor.addRow(new Object[] {1L, "c", "z"});
            // apply returns null; its result goes into the map passed to the constructor, keyed by
            // the id column.
            assertNull(new CallbackDispatcher(grouped).apply(cursor));
        }
        // Id 1 collects both a and c even though the id 2 row lies between them, so rows are
        // grouped by id and not by adjacency.
        assertEquals(new HashSet<>(Arrays.asList(new Metadata("a", "x", null), new Metadata("c", "z", null))), grouped.get(1L));
        assertEquals(Collections.singleton(new Metadata("b", "y", null)), grouped.get(2L));
    }

    @Test
    public void workQueueRunsTheDelayedTask() {
        int[] runs = {0};
        // Wrapping the DelayedTask gives a WorkQueue callback whose run() calls the task once,
        // synchronously.
        WorkQueue.Callback callback = new CallbackDispatcher(new Scheduler.DelayedTask(() -> runs[0]++));
        callback.run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void sessionReportFilesAreDeletedOnlyOnSuccess() throws Exception {
        FileStore store = new FileStore(new File(context.getCacheDir(), "store"));
        // Three files belong to session s1 and are spread over the reports, priority and native
        // directories; s2_a belongs to another session and must survive.
        File[] files = {new File(store.reportsDir, "s1_a"), new File(store.priorityReportsDir, "s1_b"),
                new File(store.nativeReportsDir, "s1_c"), new File(store.reportsDir, "s2_a")};
        for (File file : files) {
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        CallbackDispatcher uploaded = new CallbackDispatcher(new ReportUploader(store));
        // A failed task returns false and leaves every file in place.
        assertEquals(false, uploaded.then(Tasks.forException(new IOException("offline"))));
        for (File file : files) {
            assertTrue(file.exists());
        }
        // A successful task for session s1 returns true and deletes every s1_ file in all three
        // directories, leaving s2_a untouched.
        assertEquals(true, uploaded.then(Tasks.forResult(new SessionReport("s1"))));
        assertFalse(files[0].exists() || files[1].exists() || files[2].exists());
        assertTrue(files[3].exists());
    }
}
