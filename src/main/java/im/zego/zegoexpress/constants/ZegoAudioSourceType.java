/*
 * Maps DEFAULT and CUSTOM to 0 and 1; custom audio configs start at DEFAULT.
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioSourceType {
    DEFAULT(0),
    CUSTOM(1);

    private final int value;

    ZegoAudioSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
