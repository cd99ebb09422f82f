/*
 * Holds a single constant, AUTO_EXPOSURE, whose int code from value() is 0.
 */
package im.zego.zegoexpress.constants;

public enum ZegoCameraExposureMode {
    AUTO_EXPOSURE(0);

    private final int value;

    ZegoCameraExposureMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
