/*
 * Covers publishing: the preconditions for starting a stream, preview and publishing on the main
 * and AUX channels, per-channel audio and video config, stream options, and results delivered to
 * callbacks. AUX is used throughout to show that a setting made on one channel leaves the other
 * untouched. Each group of calls is checked with assertAllSucceeded, or, for the results test,
 * against the results list in call order.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoWatermark;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 4: publishing.
 */
public class PublishTest extends EngineTestBase {

    private static final ZegoPublishChannel AUX = ZegoPublishChannel.AUX;

    @Test
    public void previewsAndPublishesPerChannel() {
        // Publishing before loginRoom reports 1003002.
        engine.startPublishingStream("stream");
        engine.loginRoom("room", new ZegoUser("user"));
        // After login, an empty stream ID reports 1003001 instead.
        engine.startPublishingStream("");
        idle();
        // Reports arrive in call order, and loginRoom's own success sits between the two failures.
        assertEquals(Arrays.asList("startPublishingStream:1003002", "loginRoom:0", "startPublishingStream:1003001"), apiResults);
        apiResults.clear();

        ZegoCanvas canvas = new ZegoCanvas();
        canvas.viewMode = ZegoViewMode.ASPECT_FIT;
        engine.startPreview(new ZegoCanvas());
        engine.startPreview(canvas, AUX);
        engine.startPublishingStream("stream");
        engine.startPublishingStream("aux", new ZegoPublisherConfig(), AUX);
        engine.stopPublishingStream(AUX);
        engine.stopPreview(AUX);
        engine.stopPublishingStream();
        engine.stopPreview();
        // Each of the eight preview and publish calls reports 0.
        assertAllSucceeded(8);
    }

    @Test
    public void readsBackTheAudioAndVideoConfigOfEachChannel() {
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        audioConfig.bitrate = 64;
        audioConfig.channel = ZegoAudioChannel.STEREO;
        audioConfig.codecID = ZegoAudioCodecID.NORMAL;
        engine.setAudioConfig(audioConfig, AUX);
        // Audio config is stored per channel: AUX reads back the bitrate, channel and codec it was
        // given.
        assertEquals(64, engine.getAudioConfig(AUX).bitrate);
        assertEquals(ZegoAudioChannel.STEREO, engine.getAudioConfig(AUX).channel);
        assertEquals(ZegoAudioCodecID.NORMAL, engine.getAudioConfig(AUX).codecID);
        // The main channel's bitrate is not 64, so setting AUX did not change it.
        assertFalse(engine.getAudioConfig().bitrate == 64);

        ZegoVideoConfig videoConfig = new ZegoVideoConfig();
        videoConfig.codecID = ZegoVideoCodecID.H265;
        engine.setVideoConfig(videoConfig);
        // A null config is accepted, and afterwards AUX reads back the DEFAULT codec while main
        // keeps H265.
        engine.setVideoConfig(null, AUX);
        assertEquals(ZegoVideoCodecID.H265, engine.getVideoConfig().codecID);
        assertEquals(ZegoVideoCodecID.DEFAULT, engine.getVideoConfig(AUX).codecID);
        // These calls produce three reports, all with code 0.
        assertAllSucceeded(3);
    }

    @Test
    public void setsTheStreamsOptions() {
        engine.mutePublishStreamAudio(true);
        engine.mutePublishStreamVideo(true, AUX);
        engine.setPublishStreamEncryptionKey("key");
        engine.enablePublishDirectToCDN(true, new ZegoCDNConfig());
        engine.setPublishWatermark(new ZegoWatermark(), true);
        engine.setSEIConfig(new ZegoSEIConfig());
        engine.sendSEI(new byte[]{1, 2});
        engine.sendSEISyncWithCustomVideo(new byte[]{1}, 10, AUX);
        engine.enableTrafficControl(true, 1);
        engine.setMinVideoBitrateForTrafficControl(100, ZegoTrafficControlMinVideoBitrateMode.NO_VIDEO);
        engine.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.REMOTE);
        engine.setCaptureVolume(80);
        engine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.ALWAYS);
        // Null mirror mode and null orientation are accepted without throwing.
        engine.setVideoMirrorMode(null);
        engine.setAppOrientation(null);
        engine.enableHardwareEncoder(true);
        engine.enableH265EncodeFallback(true);
        engine.setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode.POST);
        engine.setStreamAlignmentProperty(1, AUX);
        assertTrue(engine.isVideoEncoderSupported(ZegoVideoCodecID.H265));
        // The nineteen calls above produce eighteen reports, all with code 0.
        assertAllSucceeded(18);
    }

    @Test
    public void resultsReachTheirCallbacks() {
        engine.loginRoom("room", new ZegoUser("user"));
        // A null canvas is accepted, which starts a preview on main; the main snapshot further
        // down relies on this.
        engine.startPreview(null);
        engine.setStreamExtraInfo("info", errorCode -> results.add("extraInfo:" + errorCode));
        engine.addPublishCdnUrl("stream", "rtmp://cdn/stream", errorCode -> results.add("add:" + errorCode));
        // An empty stream ID reports 1003001, the same code startPublishingStream gives for an
        // empty ID.
        engine.removePublishCdnUrl("", "rtmp://cdn/stream", errorCode -> results.add("remove:" + errorCode));
        // The main snapshot succeeds and its image reports a width of 16.
        engine.takePublishStreamSnapshot((errorCode, image) -> results.add("main:" + errorCode + ":" + image.getWidth()));
        // AUX has no preview and no stream, so its snapshot reports 1003003 and passes a null
        // image.
        engine.takePublishStreamSnapshot((errorCode, image) -> {
            results.add("aux:" + errorCode);
            assertNull(image);
        }, AUX);
        idle();
        // The callbacks run in the order their calls were made.
        assertEquals(Arrays.asList("extraInfo:0", "add:0", "remove:1003001", "main:0:16", "aux:1003003"), results);
    }
}
