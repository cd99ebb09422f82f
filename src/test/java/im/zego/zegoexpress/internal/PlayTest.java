/*
 * Starts playing streams through each overload and sets per-stream and global playback options. It
 * also checks that snapshots succeed only for a stream that is currently playing.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 5: playing.
 */
public class PlayTest extends EngineTestBase {

    @Test
    public void playsStreamsAndSetsTheirOptions() {
        // An empty stream ID is rejected with 1004001.
        engine.startPlayingStream("", new ZegoCanvas());
        idle();
        assertEquals(Arrays.asList("startPlayingStream:1004001"), apiResults);
        apiResults.clear();

        ZegoPlayerConfig config = new ZegoPlayerConfig();
        config.videoLayer = ZegoPlayerVideoLayer.BASE;
        config.roomID = "room";
        engine.startPlayingStream("stream1", new ZegoCanvas());
        engine.startPlayingStream("stream2", config);
        engine.startPlayingStream("stream3");
        engine.setPlayVolume("stream1", 50);
        engine.setAllPlayStreamVolume(60);
        engine.mutePlayStreamAudio("stream1", true);
        engine.mutePlayStreamVideo("stream1", true);
        engine.muteAllPlayStreamAudio(false);
        engine.muteAllPlayStreamVideo(false);
        engine.setPlayStreamVideoLayer("stream2", ZegoPlayerVideoLayer.AUTO);
        engine.setPlayStreamVideoType("stream2", ZegoVideoStreamType.SMALL);
        engine.setPlayStreamDecryptionKey("stream1", "key");
        engine.setPlayStreamBufferIntervalRange("stream1", 100, 2000);
        engine.setPlayStreamFocusOn("stream1");
        engine.enableHardwareDecoder(true);
        engine.setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode.TRY);
        engine.stopPlayingStream("stream3");
        assertTrue(engine.isVideoDecoderSupported(ZegoVideoCodecID.DEFAULT));
        // The eighteen calls above produce seventeen reports, all with code 0.
        assertAllSucceeded(17);
    }

    @Test
    public void takesSnapshotsOnlyOfStreamsThatPlay() {
        engine.startPlayingStream("stream", new ZegoCanvas());
        // The snapshot of a stream that is playing succeeds, and the image it returns reports a
        // height of 9.
        engine.takePlayStreamSnapshot("stream", (errorCode, image) -> results.add("stream:" + errorCode + ":" + image.getHeight()));
        // A stream that was never started reports 1004002 and passes a null image.
        engine.takePlayStreamSnapshot("other", (errorCode, image) -> {
            results.add("other:" + errorCode);
            assertNull(image);
        });
        idle();
        assertEquals(Arrays.asList("stream:0:9", "other:1004002"), results);
    }
}
