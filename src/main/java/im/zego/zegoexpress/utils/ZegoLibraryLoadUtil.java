package im.zego.zegoexpress.utils;

import android.content.Context;

import java.io.File;

public class ZegoLibraryLoadUtil {

    /**
     * Loads the native library at the given full path. A failure throws UnsatisfiedLinkError.
     */
    public static boolean loadSpecialLibrary(String path, Context context) {
        // path must be absolute; System.load refuses a relative one with UnsatisfiedLinkError.
        System.load(path);
        return true;
    }

    /**
     * Loads the named file from the app's native library folder. Returns false when there is no
     * context or no such file there.
     */
    public static boolean loadSoFile(String name, Context context) {
        if (context == null) {
            return false;
        }
        // name must be the full file name, since System.load adds no prefix or suffix.
        File file = new File(context.getApplicationInfo().nativeLibraryDir, name);
        if (!file.isFile()) {
            return false;
        }
        System.load(file.getAbsolutePath());
        return true;
    }
}
