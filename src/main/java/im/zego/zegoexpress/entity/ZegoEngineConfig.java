/*
 * Holds string-keyed advanced options and a library path, plus a log config that is never null
 * initially.
 */
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig;
    public String soFullPath;
    public ZegoLogConfig logConfig = new ZegoLogConfig();
}
