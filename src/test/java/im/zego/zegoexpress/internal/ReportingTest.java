/*
 * Tracks where call results go. apiResults gets a name:code entry for each call made here, and
 * debugErrors gets failures only while an engine exists. The advanced flags
 * enable_debug_error_always and enable_toast_on_test_env widen or narrow what is reported. Each
 * test that switches a flag switches it back in a finally block, so later assertions and tests see
 * the usual setting even when an assertion fails.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Job 2: each call's result reaches the API-called handler, errors reach the event handler, and
 * in a test environment errors are shown as toasts.
 */
public class ReportingTest extends EngineTestBase {

    /**
     * Builds a fresh config that carries only this one advanced key and applies it through the
     * static setter. The tests rely on it taking effect mid-test, with no engine recreated.
     */
    private static void setAdvancedConfig(String key, String value) {
        ZegoEngineConfig config = new ZegoEngineConfig();
        config.advancedConfig = new HashMap<String, String>();
        config.advancedConfig.put(key, value);
        ZegoExpressEngineInternalImpl.setEngineConfig(config);
    }

    @Test
    public void errorsReachBothHandlersWhileAnEngineExists() {
        // A null voice-changer param fails with 1007007, while enableAEC succeeds with 0 and so
        // appears only in apiResults.
        engine.setVoiceChangerParam(null);
        engine.enableAEC(true);
        idle();
        assertEquals(Arrays.asList("setVoiceChangerParam:1007007", "enableAEC:0"), apiResults);
        assertEquals(Collections.singletonList("setVoiceChangerParam:1007007"), debugErrors);

        // Once the engine is gone, the same enableAEC call fails with 1000001. debugErrors keeps
        // its single entry, so errors no longer reach the event handler.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        apiResults.clear();
        engine.enableAEC(true);
        idle();
        assertEquals(Collections.singletonList("enableAEC:1000001"), apiResults);
        assertEquals(1, debugErrors.size());
    }

    @Test
    public void keepsOneEventHandlerAtATime() {
        // A second handler is refused with 1000008 while one is set. The refusal goes to the
        // existing handler, not to the new one.
        engine.setEventHandler((errorCode, funcName, info) -> debugErrors.add("second"));
        idle();
        assertEquals(Collections.singletonList("setEventHandler:1000008"), apiResults);
        assertEquals(Collections.singletonList("setEventHandler:1000008"), debugErrors);

        engine.setEventHandler(null);
        engine.setEventHandler((errorCode, funcName, info) -> debugErrors.add("second"));
        engine.setVoiceChangerParam(null);
        idle();
        assertEquals("second", debugErrors.get(1));
    }

    @Test
    public void debugErrorAlwaysSendsSuccessesToo() {
        setAdvancedConfig("enable_debug_error_always", "true");
        try {
            engine.enableAEC(true);
            idle();
            assertEquals(Collections.singletonList("enableAEC:0"), debugErrors);
        } finally {
            setAdvancedConfig("enable_debug_error_always", "false");
        }
        // With the flag back to false, a successful enableAGC adds nothing, leaving only the
        // enableAEC entry.
        engine.enableAGC(true);
        idle();
        assertEquals(1, debugErrors.size());
    }

    @Test
    public void showsErrorsAsToastsOnlyInATestEnvironment() {
        engine.setVoiceChangerParam(null);
        assertEquals(0, ShadowToast.shownToastCount());

        ZegoExpressEngineInternalImpl.destroyEngine(null);
        // Recreated with the test-environment flag set. The raw-frame call below still adds no
        // toast, but the voice-changer error after it does.
        ZegoExpressEngineInternalImpl.createEngine(1234567, "sign", true, ZegoScenario.GENERAL, RuntimeEnvironment.getApplication(), null);
        engine = ZegoExpressEngineInternalImpl.getEngine();
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.format = ZegoVideoFrameFormat.I420;
        engine.sendCustomVideoCaptureRawData(ByteBuffer.allocateDirect(16), 16, param, 0);
        assertEquals(0, ShadowToast.shownToastCount());

        engine.setVoiceChangerParam(null);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("setVoiceChangerParam"));

        // With this flag off, errors show no toast even on a test-environment engine.
        setAdvancedConfig("enable_toast_on_test_env", "false");
        try {
            engine.setVoiceChangerParam(null);
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            setAdvancedConfig("enable_toast_on_test_env", "true");
        }
    }
}
