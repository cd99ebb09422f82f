/*
 * Exercises custom audio input and output, the audio data observer, custom audio processing and
 * audio mixing on the engine that EngineTestBase creates for each test. Each test first makes a
 * batch of calls and checks through assertAllSucceeded how many of them reported 0 to the
 * API-called handler. It then destroys the engine and checks what changes afterwards: either a
 * call that now reports an error, or static handler fields that are now null.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Job 13: custom audio IO, audio data, custom audio processing and audio mixing.
 */
public class CustomAudioTest extends EngineTestBase {

    @Test
    public void sendsAndFetchesAudioWithDefaultParams() {
        // A single 1920-byte direct buffer is both the source for every send and the destination
        // for the fetch; its contents never matter, since only the reports are checked.
        ByteBuffer data = ByteBuffer.allocateDirect(1920);
        engine.enableCustomAudioIO(true, null);
        engine.sendCustomAudioCapturePCMData(data, 1920, null);
        engine.sendCustomAudioCaptureAACData(data, 100, 2, 1, null);
        engine.fetchCustomAudioRenderPCMData(data, 1920, null);
        engine.enableAudioDataCallback(true, 1, null);
        engine.startAudioDataObserver(3, null);
        engine.stopAudioDataObserver();
        // The seven calls above produce exactly four reports, all 0, so some of these calls reach
        // the API-called handler only in some cases or not at all.
        assertAllSucceeded(4);

        // The engine field still holds the old instance, so the next call goes to an engine that
        // has been destroyed.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        // This four-argument overload reports 1000001 once the engine is gone, and it is the only
        // entry that appears in apiResults.
        engine.sendCustomAudioCapturePCMData(data, 1920, null, null);
        idle();
        assertEquals(Arrays.asList("sendCustomAudioCapturePCMData:1000001"), apiResults);
    }

    @Test
    public void processesAndMixesThroughTheirHandlers() {
        IZegoCustomAudioProcessHandler processHandler = new IZegoCustomAudioProcessHandler() {
        };
        IZegoAudioDataHandler dataHandler = new IZegoAudioDataHandler() {
        };
        IZegoAudioMixingHandler mixingHandler = new IZegoAudioMixingHandler() {
        };
        ZegoCustomAudioProcessConfig config = new ZegoCustomAudioProcessConfig();
        // With 480 samples at 48 kHz mono, each processed frame covers 480 / 48000 = 10 ms.
        config.samples = 480;
        config.channel = ZegoAudioChannel.MONO;
        config.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_48K;
        engine.setCustomAudioProcessHandler(processHandler);
        engine.setAudioDataHandler(dataHandler);
        engine.setAudioMixingHandler(mixingHandler);
        engine.enableCustomAudioCaptureProcessing(true, config);
        engine.enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(true, null);
        engine.enableCustomAudioRemoteProcessing(true, config);
        engine.enableCustomAudioPlaybackProcessing(true, null);
        engine.enableAudioMixing(true);
        engine.muteLocalAudioMixing(true);
        engine.setAudioMixingVolume(50);
        engine.setAudioMixingVolume(60, ZegoVolumeType.LOCAL);
        // Twelve calls produce four reports here, all with code 0.
        assertAllSucceeded(4);
        // Each setter stores its handler in a static field of ZegoExpressEngineInternalImpl, and
        // assertSame checks that it is the same instance, not a copy.
        assertSame(processHandler, ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler);
        assertSame(dataHandler, ZegoExpressEngineInternalImpl.iZegoAudioDataHandler);
        assertSame(mixingHandler, ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler);

        // Destroying the engine sets all three static handler fields back to null.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        assertNull(ZegoExpressEngineInternalImpl.iZegoCustomAudioProcessHandler);
        assertNull(ZegoExpressEngineInternalImpl.iZegoAudioDataHandler);
        assertNull(ZegoExpressEngineInternalImpl.iZegoAudioMixingHandler);
    }
}
