/*
 * Runs SenderTask.process against a local AnalyticsServer and checks what the server received and
 * what the batcher keeps afterwards. setUp wires one SenderContext from a RateLimiter over the
 * "sender" preferences, an AppLogState with header param aid "42", an EventBatcher for "/log" and
 * the server's URL, and tearDown stops the server. Each test fills batcher.events or
 * batcher.stored, calls process, then inspects server.received, batcher.stored, task.downgrade and
 * the preferences.
 */
package tracker;

import static org.junit.Assert.assertEquals;

import analytics.AnalyticsServer;

import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SenderTaskTest {

    private AnalyticsServer server;
    private SharedPreferences prefs;
    private EventBatcher batcher;
    private RateLimiter limiter;
    private SenderTask task;

    @Before
    public void setUp() throws Exception {
        server = new AnalyticsServer();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sender", 0);
        AppLogState state = new AppLogState(RuntimeEnvironment.getApplication());
        state.state = 1;
        state.addParam("aid", "42");
        batcher = new EventBatcher("/log");
        limiter = new RateLimiter(prefs, 3600000L);
        task = new SenderTask(new SenderContext(limiter, state, batcher, server.url()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds a saved body straight to the batcher's stored list and returns it, so a test can later
     * check that this exact object was kept.
     */
    private Event stored(String body) {
        Event event = new Event(body.getBytes(StandardCharsets.UTF_8), "/log");
        batcher.stored.add(event);
        return event;
    }

    @Test
    public void sendsTrackedAndStoredBatchesAndMarksThemSent() throws Exception {
        batcher.events.add(new JSONObject().put("event", "click"));
        stored("old");

        task.process();

        // One fresh event plus one stored body make two POSTs: the fresh batch first, as JSON with
        // the event array and the aid header, then the stored bytes unchanged; both accepted
        // leaves stored empty.
        assertEquals(2, server.received.size());
        JSONObject sent = new JSONObject(new String(server.received.get(0), StandardCharsets.UTF_8));
        assertEquals("click", sent.getJSONArray("event").getJSONObject(0).getString("event"));
        assertEquals("42", sent.getJSONObject("header").getString("aid"));
        assertEquals("old", new String(server.received.get(1), StandardCharsets.UTF_8));
        assertEquals(0, batcher.stored.size());
    }

    @Test
    public void holdsBackEventsPastTheWindowLimit() {
        // With dropRate 1, maxCount 1 and a window starting now, only one of the two stored events
        // goes out, and the one left must be the second, held.
        limiter.dropRate = 1;
        limiter.maxCount = 1;
        limiter.windowStart = System.currentTimeMillis();
        stored("a");
        Event held = stored("b");

        task.process();

        assertEquals(1, server.received.size());
        assertEquals(1, batcher.stored.size());
        assertEquals(held, batcher.stored.get(0));
    }

    @Test
    public void overloadedServerMovesDownALevelAndSuccessesBringItBack() {
        // A 503 moves the level to 1, persists it under sender_downgrade_index and keeps the
        // event; then exactly LEVELS[1][1] successful sends bring it back to 0.
        server.status = 503;
        stored("a");

        task.process();

        assertEquals(1, task.downgrade.level);
        assertEquals(1, prefs.getInt("sender_downgrade_index", 0));
        assertEquals(1, batcher.stored.size());

        server.status = 200;
        for (int i = 0; i < DowngradeStrategy.LEVELS[1][1]; i++) stored("ok" + i);
        task.process();

        assertEquals(0, task.downgrade.level);
        assertEquals(0, prefs.getInt("sender_downgrade_index", 1));
        assertEquals(0, batcher.stored.size());
    }

    @Test
    public void freshBatchThatFailsIsKeptForTheNextRun() throws Exception {
        // A fresh batch answered with 404 moves into stored, keeping 404 as its resultCode.
        server.status = 404;
        batcher.events.add(new JSONObject().put("event", "click"));

        task.process();

        assertEquals(1, batcher.stored.size());
        assertEquals(404, batcher.stored.get(0).resultCode);
    }
}
