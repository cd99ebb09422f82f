/*
 * Covers custom video capture, custom rendering and custom processing on the engine that
 * EngineTestBase creates. Custom capture is enabled only through the two-argument call, and the
 * test shows the result: the main channel gets a capture surface texture and can send frames,
 * while AUX gets no texture and reports 1011001 when it sends. The second test checks that the
 * three video handlers are kept in static fields while the engine lives and are cleared when it is
 * destroyed.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Job 12: custom video capture, render and processing.
 */
public class CustomVideoTest extends EngineTestBase {

    /**
     * Short alias that keeps the per-channel calls readable.
     */
    private static final ZegoPublishChannel MAIN = ZegoPublishChannel.MAIN;

    @Test
    public void sendsFramesOnlyWhereCustomCaptureIsOnAndLogsOnlyFailures() {
        // The frame is I420 at 4 x 2, so the Y plane is stride 4 x 2 rows = 8 bytes, and the U and
        // V planes are each stride 2 x 1 row = 2 bytes, for 12 bytes in total, which is the length
        // passed to sendCustomVideoCaptureRawData.
        ZegoVideoFrameParam raw = new ZegoVideoFrameParam();
        raw.format = ZegoVideoFrameFormat.I420;
        raw.strides = new int[]{4, 2, 2};
        raw.width = 4;
        raw.height = 2;
        ZegoVideoEncodedFrameParam encoded = new ZegoVideoEncodedFrameParam();
        encoded.format = ZegoVideoEncodedFrameFormat.AVCC;
        // A single 16-byte direct buffer is large enough for both the 12-byte raw frame and the
        // 16-byte encoded send.
        ByteBuffer data = ByteBuffer.allocateDirect(16);

        // This uses the overload that takes no channel; the assertions below show that afterwards
        // the main channel counts as custom-capture enabled and AUX does not.
        engine.enableCustomVideoCapture(true, new ZegoCustomVideoCaptureConfig());
        engine.sendCustomVideoCaptureRawData(data, 12, raw, 1);
        engine.sendCustomVideoCaptureTextureData(1, 4, 2, 1.0);
        engine.sendCustomVideoCaptureEncodedData(data, 16, encoded, 1);
        engine.setCustomVideoCaptureFillMode(ZegoViewMode.ASPECT_FIT);
        engine.setCustomVideoCaptureFlipMode(ZegoVideoFlipMode.X);
        engine.setCustomVideoCaptureRotation(90, MAIN);
        engine.setCustomVideoCaptureDeviceState(true, ZegoRemoteDeviceState.OPEN, MAIN);
        engine.setCustomVideoCaptureTransformMatrix(new float[16], MAIN);
        // Only the main channel returns a surface texture; for AUX, where custom capture was never
        // enabled, the getter returns null.
        assertNotNull(engine.getCustomVideoCaptureSurfaceTexture());
        assertNull(engine.getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel.AUX));
        // Of all the calls above, only one reaches the API-called handler, and it reports 0.
        assertAllSucceeded(1);

        // The same raw frame sent on AUX, where custom capture is off, reports 1011001, and that
        // is the only entry recorded.
        engine.sendCustomVideoCaptureRawData(data, 12, raw, 2, ZegoPublishChannel.AUX);
        idle();
        assertEquals(Arrays.asList("sendCustomVideoCaptureRawData:1011001"), apiResults);
    }

    @Test
    public void rendersAndProcessesThroughTheirHandlers() {
        IZegoCustomVideoRenderHandler renderHandler = new IZegoCustomVideoRenderHandler() {
        };
        IZegoCustomVideoCaptureHandler captureHandler = new IZegoCustomVideoCaptureHandler() {
        };
        IZegoCustomVideoProcessHandler processHandler = new IZegoCustomVideoProcessHandler() {
        };
        engine.setCustomVideoRenderHandler(renderHandler);
        engine.setCustomVideoCaptureHandler(captureHandler);
        engine.setCustomVideoProcessHandler(processHandler);
        engine.enableCustomVideoRender(true, new ZegoCustomVideoRenderConfig());
        engine.enableCustomVideoProcessing(true, new ZegoCustomVideoProcessConfig());
        engine.sendCustomVideoProcessedTextureData(1, 4, 2, 1);
        // The call returns a non-null output texture for a 4 x 2 size even when the third argument
        // is null.
        assertNotNull(engine.getCustomVideoProcessOutputSurfaceTexture(4, 2, null));
        // These six calls produce two reports, both with code 0.
        assertAllSucceeded(2);
        // The setters store the handlers themselves in static fields, which assertSame compares by
        // identity.
        assertSame(renderHandler, ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler);
        assertSame(captureHandler, ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler);
        assertSame(processHandler, ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler);

        // After destruction the render, capture and process handler fields are all null.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        assertNull(ZegoExpressEngineInternalImpl.mCustomVideoRenderHandler);
        assertNull(ZegoExpressEngineInternalImpl.mCustomVideoCaptureHandler);
        assertNull(ZegoExpressEngineInternalImpl.mCustomVideoProcessHandler);
    }
}
