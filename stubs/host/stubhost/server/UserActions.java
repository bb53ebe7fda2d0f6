package stubhost.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's server: the User actions (login and sessions). Login data is the token
 * ServerState.tokenFor gives; each login opens a session for the device.
 */
final class UserActions {

    private final ServerState state;

    UserActions(ServerState state) {
        this.state = state;
    }

    /**
     * User/simpleLogin (identity, password, device_name, device_id): the raw login data; 26311 for
     * an unknown identity, 26401 for a wrong password, 26403 for a blocked user, 26900 (data = the
     * login data, for the active-sessions screen) when the device limit is reached.
     */
    Reply simpleLogin(Map<String, String> p) {
        JsonObject user = state.userByIdentity(p.getOrDefault("identity", ""));
        if (user == null) {
            return Reply.error(404, 26311, "No account with this username, e-mail or phone");
        }
        if (!ServerState.str(user, "password").equals(p.getOrDefault("password", ""))) {
            return Reply.error(400, 26401, "Wrong password");
        }
        if (ServerState.num(user, "is_blocked") == 1) {
            return Reply.error(403, 26403, "This account is blocked");
        }
        return state.login(user, p);
    }

    /** User/delete_session_with_device_id (id = login data, device_id): logs the device out. */
    Reply deleteSessionWithDeviceId(Map<String, String> p) {
        int userId = ServerState.userIdOfToken(p.getOrDefault("id", ""));
        if (userId == 0 || state.closeSessions(userId, p.getOrDefault("device_id", "")) == 0) {
            return Reply.error(404, 26404, "No such session");
        }
        return Reply.ok(Reply.OK, "Logged out", "");
    }
}
