/*
 * Gives every test class a fresh engine built from profile(), with the API-called callback
 * installed before creation so that every report from that engine is captured. Reports and result
 * callbacks are delivered through the Robolectric main looper, so tests call idle() before reading
 * apiResults or results. assertAllSucceeded both checks and clears apiResults, so each assertion
 * counts only the calls made since the previous one. Teardown destroys the engine and removes the
 * static callback, because both live in static state of ZegoExpressEngineInternalImpl.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoEngineProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates an engine from a profile before each test, records what reaches the API-called handler
 * and the event handler as "funcName:errorCode", and destroys the engine afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EngineTestBase {

    /**
     * Filled by the API-called callback set in createEngine and cleared once setup has finished,
     * so createEngine's own report is never counted.
     */
    protected final List<String> apiResults = new ArrayList<String>();
    /**
     * Receives entries from the event handler passed to createEngine, in the same
     * "funcName:errorCode" form.
     */
    protected final List<String> debugErrors = new ArrayList<String>();
    /**
     * What reached the result callbacks, as "callbackName:errorCode".
     */
    protected final List<String> results = new ArrayList<String>();
    protected ZegoExpressEngine engine;

    /**
     * A profile with a nonzero appID, a non-null sign and a real application; EngineTest changes
     * one field at a time to trigger each refusal.
     */
    static ZegoEngineProfile profile() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 1234567;
        profile.appSign = "sign";
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = RuntimeEnvironment.getApplication();
        return profile;
    }

    static void idle() {
        // Runs everything queued on the Robolectric main looper, which is how callbacks reach the
        // lists before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the API-called handler got exactly this many results, all of them 0.
     */
    void assertAllSucceeded(int count) {
        idle();
        // On a count mismatch, the failure message shows the whole list.
        assertEquals(apiResults.toString(), count, apiResults.size());
        for (String result : apiResults) {
            // Each entry must end in ":0"; the entry itself is the failure message.
            assertTrue(result, result.endsWith(":0"));
        }
        // Clearing here means the next count covers only calls made after this point.
        apiResults.clear();
    }

    @Before
    public void createEngine() {
        // The callback is installed before createEngine so that every report from this engine is
        // captured.
        ZegoExpressEngineInternalImpl.setApiCalledCallback((errorCode, funcName, info) -> apiResults.add(funcName + ":" + errorCode));
        engine = ZegoExpressEngineInternalImpl.createEngine(profile(), (errorCode, funcName, info) -> debugErrors.add(funcName + ":" + errorCode));
        idle();
        // Removes createEngine's own report so tests start with an empty list.
        apiResults.clear();
    }

    @After
    public void destroyEngine() {
        // Clears any completion callback a test left in the static field, so the destroy below
        // runs without it.
        ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback = null;
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        // Removes the static callback so later tests do not append to this instance's list.
        ZegoExpressEngineInternalImpl.setApiCalledCallback(null);
        idle();
    }
}
