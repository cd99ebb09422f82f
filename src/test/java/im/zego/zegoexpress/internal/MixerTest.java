/*
 * Checks that startMixerTask fills in the bitrate of outputs that were left at the default from
 * the task's own video bitrate, and that it starts, stops and runs auto mixer tasks with results
 * delivered in call order.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 6: mixing.
 */
public class MixerTest extends EngineTestBase {

    @Test
    public void outputsLeftAtTheDefaultBitrateTakeTheTasks() {
        ZegoMixerTask task = new ZegoMixerTask();
        // The task bitrate of 1500 is the value any output left at its default bitrate will take.
        task.videoConfig.bitrate = 1500;
        ZegoMixerOutput byDefault = new ZegoMixerOutput("rtmp://cdn/default");
        byDefault.videoConfig.videoCodecID = ZegoVideoCodecID.H265;
        byDefault.videoConfig.encodeProfile = 2;
        byDefault.videoConfig.encodeLatency = 3;
        ZegoMixerOutput ownBitrate = new ZegoMixerOutput("rtmp://cdn/own");
        ownBitrate.videoConfig.bitrate = 800;
        task.outputList.add(byDefault);
        task.outputList.add(ownBitrate);

        // startMixerTask changes the caller's task: it replaces entry 0 of outputList with a new
        // object.
        engine.startMixerTask(task, errorCode -> results.add("start:" + errorCode));
        ZegoMixerOutput replaced = task.outputList.get(0);
        assertNotSame(byDefault, replaced);
        assertEquals("rtmp://cdn/default", replaced.target);
        // The replacement keeps the target, codec, encode profile and encode latency of the output
        // it replaces, and its bitrate becomes the task's 1500.
        assertEquals(1500, replaced.videoConfig.bitrate);
        assertEquals(ZegoVideoCodecID.H265, replaced.videoConfig.videoCodecID);
        assertEquals(2, replaced.videoConfig.encodeProfile);
        assertEquals(3, replaced.videoConfig.encodeLatency);
        // An output with a bitrate of its own (800) is left as the same object, with its bitrate
        // unchanged.
        assertSame(ownBitrate, task.outputList.get(1));
        assertEquals(800, ownBitrate.videoConfig.bitrate);

        engine.stopMixerTask(task, errorCode -> results.add("stop:" + errorCode));
        engine.startAutoMixerTask(new ZegoAutoMixerTask(), errorCode -> results.add("autoStart:" + errorCode));
        engine.stopAutoMixerTask(new ZegoAutoMixerTask(), errorCode -> results.add("autoStop:" + errorCode));
        // Each of the four calls reports 0, and the result callbacks run in call order.
        assertAllSucceeded(4);
        assertEquals(Arrays.asList("start:0", "stop:0", "autoStart:0", "autoStop:0"), results);
    }
}
