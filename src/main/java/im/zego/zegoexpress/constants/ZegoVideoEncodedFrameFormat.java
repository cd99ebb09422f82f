/*
 * Maps AVCC and ANNEXB to int codes 0 and 1, read through value() here.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoEncodedFrameFormat {
    AVCC(0),
    ANNEXB(1);

    private final int value;

    ZegoVideoEncodedFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
