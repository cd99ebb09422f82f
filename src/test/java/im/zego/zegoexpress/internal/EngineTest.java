/*
 * Covers the engine's lifecycle: static configuration, createEngine returning the single existing
 * instance, refusal of bad profiles, destruction with its completion callback, re-creation, and
 * the check that decides whether the native library loaded. Each test begins with the engine that
 * EngineTestBase has already created, so a test that needs a fresh creation destroys that engine
 * first. Error codes are read from apiResults after idle() runs the main looper.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Job 1: the engine's life, its configuration and its library.
 */
public class EngineTest extends EngineTestBase {

    @Test
    public void createsOneEngineAndAnswersItsStaticCalls() {
        // Engine and log configuration are set while an engine already exists; setLogConfig(null)
        // is accepted without throwing.
        ZegoEngineConfig config = new ZegoEngineConfig();
        config.advancedConfig = new HashMap<String, String>();
        config.advancedConfig.put("some_key", "1");
        ZegoExpressEngineInternalImpl.setEngineConfig(config);
        ZegoExpressEngineInternalImpl.setLogConfig(null);
        ZegoLogConfig logConfig = new ZegoLogConfig();
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        logConfig.logSize = 5 * 1024 * 1024;
        ZegoExpressEngineInternalImpl.setLogConfig(logConfig);

        // Because an engine already exists, createEngine hands back that same instance instead of
        // building a second one.
        assertSame(engine, ZegoExpressEngineInternalImpl.createEngine(profile(), null));
        assertSame(engine, ZegoExpressEngineInternalImpl.getEngine());
        assertFalse(ZegoExpressEngineInternalImpl.getVersion().isEmpty());
        ZegoExpressEngineInternalImpl.setRoomMode(ZegoRoomMode.MULTI_ROOM);
        engine.setDebugVerbose(true, ZegoLanguage.CHINESE);
        // Here callExperimentalAPI returns exactly the JSON string it was given.
        assertEquals("{\"method\":\"x\"}", engine.callExperimentalAPI("{\"method\":\"x\"}"));
        idle();
        // Only createEngine, setRoomMode and setDebugVerbose report, each with 0 and in call
        // order; none of the config setters, getters or the experimental call adds an entry.
        assertEquals(Arrays.asList("createEngine:0", "setRoomMode:0", "setDebugVerbose:0"), apiResults);
    }

    @Test
    public void refusesAZeroAppIDAndANullApplication() {
        // The engine from setup is destroyed first; otherwise createEngine would just return it.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        ZegoEngineProfile profile = profile();
        profile.appID = 0;
        // A zero appID makes createEngine return null and report 1001000.
        assertNull(ZegoExpressEngineInternalImpl.createEngine(profile, null));
        profile = profile();
        profile.appSign = null;
        // A null appSign makes createEngine return null and report 1001003, recorded after the
        // appID failure.
        assertNull(ZegoExpressEngineInternalImpl.createEngine(profile, null));
        idle();
        assertEquals(Arrays.asList("createEngine:1001000", "createEngine:1001003"), apiResults);

        profile = profile();
        profile.application = null;
        ZegoEngineProfile withoutApplication = profile;
        // A null application throws a RuntimeException instead of returning null, and the
        // six-argument overload does the same when its application is null.
        assertThrows(RuntimeException.class, () -> ZegoExpressEngineInternalImpl.createEngine(withoutApplication, null));
        assertThrows(RuntimeException.class, () -> ZegoExpressEngineInternalImpl.createEngine(1, "sign", true, ZegoScenario.GENERAL, null, null));
        // Neither refusal nor exception leaves an engine behind.
        assertNull(ZegoExpressEngineInternalImpl.getEngine());
    }

    @Test
    public void destroysWithItsCompletionCallbackAndCreatesAgain() {
        int[] completions = {0};
        // The engine disappears at once, and the completion count is read only after idle() has
        // run the main looper.
        ZegoExpressEngineInternalImpl.destroyEngine(() -> completions[0]++);
        assertNull(ZegoExpressEngineInternalImpl.getEngine());
        idle();
        assertEquals(1, completions[0]);

        // The six-argument overload with a real application creates a new engine, which getEngine
        // then returns.
        ZegoExpressEngine again = ZegoExpressEngineInternalImpl.createEngine(1234567, "sign", true, ZegoScenario.GENERAL,
                RuntimeEnvironment.getApplication(), null);
        assertNotNull(again);
        assertSame(again, ZegoExpressEngineInternalImpl.getEngine());
        idle();
        // Creating the engine again does not run the earlier completion callback a second time; it
        // stays at 1.
        assertEquals(1, completions[0]);
    }

    @Test
    public void eachDestroyCompletesItsOwnCallback() {
        int[] completions = {0, 0};
        ZegoExpressEngineInternalImpl.destroyEngine(() -> completions[0]++);
        ZegoExpressEngineInternalImpl.createEngine(profile(), null);
        ZegoExpressEngineInternalImpl.destroyEngine(() -> completions[1]++);
        idle();
        // With two destroys separated by a create, each callback runs exactly once, so the second
        // destroy does not take over or drop the first callback.
        assertArrayEquals(new int[]{1, 1}, completions);
    }

    @Test
    public void aLibraryThatIsNotThereIsNotLoaded() {
        ZegoEngineConfig config = new ZegoEngineConfig();
        config.soFullPath = "/no/such/folder/libZegoExpressEngine.so";
        ZegoExpressEngineInternalImpl.setEngineConfig(config, RuntimeEnvironment.getApplication());
        // ensureSoLoaded returns false for a path with no file behind it, for a null path, and for
        // a null context.
        assertFalse(ZegoExpressEngineInternalImpl.ensureSoLoaded(RuntimeEnvironment.getApplication(), config.soFullPath));
        assertFalse(ZegoExpressEngineInternalImpl.ensureSoLoaded(RuntimeEnvironment.getApplication(), null));
        assertFalse(ZegoExpressEngineInternalImpl.ensureSoLoaded(null, null));
    }
}
