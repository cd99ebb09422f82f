/*
 * Maps DEFAULT, ONLY_AUDIO and ONLY_VIDEO to int codes 0, 1 and 2 through value().
 */
package im.zego.zegoexpress.constants;

public enum ZegoDataRecordType {
    DEFAULT(0),
    ONLY_AUDIO(1),
    ONLY_VIDEO(2);

    private final int value;

    ZegoDataRecordType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
