/*
 * Drives room login, switching, token renewal and logout, and checks the code each call reports,
 * including calls aimed at rooms that were never entered or have already been left.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 3: rooms.
 */
public class RoomTest extends EngineTestBase {

    @Test
    public void logsInSwitchesAndLogsOut() {
        ZegoUser user = new ZegoUser("user");
        engine.loginRoom(null, user);
        engine.loginRoom("room1", null);
        idle();
        assertEquals(Arrays.asList("loginRoom:1002001", "loginRoom:1002002"), apiResults);
        apiResults.clear();

        // loginMultiRoom passes no user, which is accepted only because room1 was already logged
        // in with one.
        engine.loginRoom("room1", user);
        engine.loginRoom("room2", user, new ZegoRoomConfig(), "token");
        engine.loginMultiRoom("room3", null);
        engine.logoutRoom("room2");
        // Leaves room1 and enters room4, so after room2's logout above, room1 and room2 both fail
        // below.
        engine.switchRoom("room1", "room4");
        engine.renewToken("room4", "token");
        assertAllSucceeded(6);

        engine.logoutRoom("room2");
        engine.switchRoom("room1", "room5");
        engine.renewToken("room1", "token");
        engine.logoutRoom();
        // logoutRoom() with no ID clears every room, so even room4 now fails.
        engine.renewToken("room4", "token");
        idle();
        assertEquals(Arrays.asList("logoutRoom:1002003", "switchRoom:1002003", "renewToken:1002003", "logoutRoom:0",
                "renewToken:1002003"), apiResults);
    }

    @Test
    public void setsRoomExtraInfoOnlyInARoomThatIsLoggedIn() {
        engine.loginRoom("room", new ZegoUser("user"));
        engine.setRoomExtraInfo("room", "key", "value", errorCode -> results.add("room:" + errorCode));
        engine.setRoomExtraInfo("other", "key", "value", errorCode -> results.add("other:" + errorCode));
        idle();
        assertEquals(Arrays.asList("room:0", "other:1002003"), results);
    }
}
