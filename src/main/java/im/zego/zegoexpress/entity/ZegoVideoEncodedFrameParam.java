/*
 * Encoded frame metadata: format, key-frame flag, width, height and rotation, plus SEI bytes in a
 * ByteBuffer whose length is kept separately in SEIDataLength.
 */
package im.zego.zegoexpress.entity;

import java.nio.ByteBuffer;
import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;

public class ZegoVideoEncodedFrameParam {
    public ZegoVideoEncodedFrameFormat format;
    public boolean isKeyFrame;
    public int width;
    public int height;
    public ByteBuffer SEIData;
    public int SEIDataLength;
    public int rotation;
}
