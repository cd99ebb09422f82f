/*
 * Creates data manager objects, each bound to the room ID it is created with, and records every
 * live one in a shared static list until it is passed to the destroy method. Creation and removal
 * both lock the list itself, which is the lock other users of the list must also take.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;

import java.util.ArrayList;

public class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {

    /**
     * Every object that createRealTimeSequentialDataManager made and that is not destroyed yet.
     */
    static final ArrayList<ZegoRealTimeSequentialDataManager> dataManagers = new ArrayList<ZegoRealTimeSequentialDataManager>();

    /**
     * The room whose real-time sequential data this manager sends and receives.
     */
    final String roomID;

    /**
     * Private, so every instance comes through the factory below and is therefore registered in
     * the list.
     */
    private ZegoRealTimeSequentialDataManagerInternalImpl(String roomID) {
        // The room ID is stored as given, with no check for null or empty.
        this.roomID = roomID;
    }

    public static ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        ZegoRealTimeSequentialDataManagerInternalImpl created = new ZegoRealTimeSequentialDataManagerInternalImpl(roomID);
        synchronized (dataManagers) {
            dataManagers.add(created);
        }
        return created;
    }

    public static void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager realTimeSequentialDataManager) {
        synchronized (dataManagers) {
            // Removal uses equals; an object that was never added or was already removed leaves
            // the list unchanged.
            dataManagers.remove(realTimeSequentialDataManager);
        }
    }
}
