/*
 * Holds the single constant NONE, code 0, used by the effect test.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVoiceChangerPreset {
    NONE(0);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
