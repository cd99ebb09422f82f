/*
 * Checks that starting captured-data recording leaves the DEFAULT record type in the caller's
 * config. It also checks that start, stop and a start with a null config all succeed, and that the
 * record event handler is held in a static field until the engine is destroyed.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;

import org.junit.Test;

/**
 * Job 14: recording captured data.
 */
public class RecordTest extends EngineTestBase {

    @Test
    public void recordsWithDefaultsWrittenIntoTheConfig() {
        IZegoDataRecordEventHandler handler = new IZegoDataRecordEventHandler() {
        };
        engine.setDataRecordEventHandler(handler);
        ZegoDataRecordConfig config = new ZegoDataRecordConfig();
        config.filePath = "record.mp4";
        // The null channel is accepted. After this call the caller's own config object reads back
        // DEFAULT as its record type.
        engine.startRecordingCapturedData(config, null);
        assertEquals(ZegoDataRecordType.DEFAULT, config.recordType);
        engine.stopRecordingCapturedData(null);
        engine.startRecordingCapturedData(null, ZegoPublishChannel.AUX);
        assertAllSucceeded(3);
        assertSame(handler, ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler);
        // Destroying the engine drops the static handler reference even though the handler was
        // never cleared directly.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        assertNull(ZegoExpressEngineInternalImpl.iZegoDataRecordEventHandler);
    }
}
