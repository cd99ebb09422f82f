/*
 * Exercises device calls: microphone and speaker mute, audio route, camera focus, exposure and
 * zoom, headphone monitoring, and the performance monitor. The first test reads state back through
 * the getters and then shows that, once the engine is destroyed, a mute call reports 1000001 and
 * the muted state no longer reads as set.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 7: devices.
 */
public class DeviceTest extends EngineTestBase {

    /**
     * Short alias for the channel argument on the per-channel camera calls.
     */
    private static final ZegoPublishChannel MAIN = ZegoPublishChannel.MAIN;

    @Test
    public void readsBackMuteAndAudioRoute() {
        engine.muteMicrophone(true);
        engine.muteSpeaker(true);
        engine.setAudioRouteToSpeaker(true);
        assertTrue(engine.isMicrophoneMuted());
        assertTrue(engine.isSpeakerMuted());
        // Once setAudioRouteToSpeaker(true) has been called, the route reads back as SPEAKER.
        assertEquals(ZegoAudioRoute.SPEAKER, engine.getAudioRouteType());
        engine.setBuiltInSpeakerOn(false);
        engine.muteSpeaker(false);
        // Turning the built-in speaker off afterwards changes the route to RECEIVER, so the later
        // of the two calls decides the route.
        assertEquals(ZegoAudioRoute.RECEIVER, engine.getAudioRouteType());
        assertFalse(engine.isSpeakerMuted());
        // Eight calls produce five reports here, all with code 0.
        assertAllSucceeded(5);

        ZegoExpressEngineInternalImpl.destroyEngine(null);
        engine.muteMicrophone(true);
        // After destruction the microphone reads as not muted, even though it was muted earlier
        // and muted again just above.
        assertFalse(engine.isMicrophoneMuted());
        idle();
        assertEquals(Arrays.asList("muteMicrophone:1000001"), apiResults);
    }

    @Test
    public void drivesCameraAndCapture() {
        engine.enableCamera(true);
        engine.useFrontCamera(false);
        assertTrue(engine.isCameraFocusSupported(MAIN));
        engine.setCameraFocusMode(ZegoCameraFocusMode.AUTO_FOCUS, MAIN);
        engine.setCameraFocusPointInPreview(0.5f, 0.5f, MAIN);
        engine.setCameraExposureMode(ZegoCameraExposureMode.AUTO_EXPOSURE, MAIN);
        engine.setCameraExposurePointInPreview(0.5f, 0.5f, MAIN);
        engine.setCameraExposureCompensation(0.2f);
        engine.setCameraZoomFactor(1.0f);
        // Only a lower bound is checked, because the exact maximum zoom factor is not fixed by the
        // test.
        assertTrue(engine.getCameraMaxZoomFactor() >= 1.0f);
        engine.enableHeadphoneMonitor(true);
        engine.setHeadphoneMonitorVolume(60);
        engine.enableAudioCaptureDevice(true);
        engine.startPerformanceMonitor(2000);
        engine.stopPerformanceMonitor();
        // The fourteen calls above produce fifteen reports, all with code 0.
        assertAllSucceeded(15);
    }
}
