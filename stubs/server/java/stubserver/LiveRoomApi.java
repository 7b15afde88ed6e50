package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;

/**
 * The live room service and its messages, as MLVBLiveRoom uses them (POST /liveroom/...; no
 * user-header, the caller names itself by userID). State: "roomUsers" (logged-in room users by
 * userID with name and avatar) and "rooms" (each with its members and messages). Rooms of the seed's
 * running lives (liveStatus "0") exist from the start.
 */
class LiveRoomApi {
    private static final String STREAM_HOST = "rtmp://127.0.0.1/live/";

    static void register(final StubServer s) {
        for (JsonElement e : s.list("lives")) {
            JsonObject live = e.getAsJsonObject();
            String roomID = live.get("roomId").getAsString();
            if ("0".equals(live.get("liveStatus").getAsString()) && s.find("rooms", "roomID", roomID) == null) {
                s.list("rooms").add(newRoom(roomID, live.get("title").getAsString(), live.get("liveAnchorId").getAsString()));
            }
        }

        s.on("/liveroom/login", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userID = c.str("userID");
                String sig = c.str("userSig");
                if (userID == null || sig == null || !sig.startsWith("sig-" + userID + "-")) {
                    throw new StubServer.ApiError("10001", "签名无效");
                }
                JsonObject old = s.find("roomUsers", "userID", userID);
                if (old != null) s.list("roomUsers").remove(old);
                JsonObject user = new JsonObject();
                user.addProperty("userID", userID);
                user.addProperty("userName", c.str("userName"));
                user.addProperty("userAvatar", c.str("userAvatar"));
                s.list("roomUsers").add(user);
                return null;
            }
        });

        s.on("/liveroom/create_room", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                String userID = roomUser(s, c.str("userID")).get("userID").getAsString();
                String roomID = c.str("roomID");
                Iterator<JsonElement> it = s.list("rooms").iterator();
                while (it.hasNext()) {
                    JsonObject room = it.next().getAsJsonObject();
                    if (room.get("roomID").getAsString().equals(roomID) || room.get("roomCreator").getAsString().equals(userID)) {
                        it.remove();
                    }
                }
                s.list("rooms").add(newRoom(roomID, c.str("roomInfo"), userID));
                JsonObject out = new JsonObject();
                out.addProperty("roomID", roomID);
                out.addProperty("pushURL", STREAM_HOST + roomID);
                out.addProperty("lastMsgId", 0);
                return out;
            }
        });

        s.on("/liveroom/enter_room", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject room = room(s, c.str("roomID"));
                JsonPrimitive userID = new JsonPrimitive(c.str("userID"));
                JsonArray members = room.getAsJsonArray("members");
                if (!members.contains(userID)) members.add(userID);
                JsonObject out = info(room);
                JsonArray msgs = room.getAsJsonArray("msgs");
                out.addProperty("lastMsgId", msgs.size() == 0 ? 0 : msgs.get(msgs.size() - 1).getAsJsonObject().get("id").getAsLong());
                return out;
            }
        });

        s.on("/liveroom/exit_room", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject room = s.find("rooms", "roomID", c.str("roomID"));
                if (room == null) return null;
                String userID = c.str("userID");
                room.getAsJsonArray("members").remove(new JsonPrimitive(userID));
                if (room.get("roomCreator").getAsString().equals(userID)) s.list("rooms").remove(room);
                return null;
            }
        });

        s.on("/liveroom/get_room_list", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonArray all = s.list("rooms");
                int index = (int) c.num("index");
                int end = (int) Math.min(all.size(), index + c.num("count"));
                JsonArray rooms = new JsonArray();
                for (int i = index; i < end; i++) {
                    JsonObject room = all.get(i).getAsJsonObject();
                    JsonObject row = info(room);
                    row.addProperty("audienceCount", room.getAsJsonArray("members").size());
                    rooms.add(row);
                }
                JsonObject out = new JsonObject();
                out.add("rooms", rooms);
                return out;
            }
        });

        s.on("/liveroom/send_msg", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject room = room(s, c.str("roomID"));
                JsonObject user = roomUser(s, c.str("userID"));
                JsonObject msg = new JsonObject();
                msg.addProperty("id", s.newId());
                msg.addProperty("type", c.str("type"));
                msg.addProperty("cmd", c.str("cmd"));
                msg.addProperty("content", c.str("content"));
                msg.add("userID", user.get("userID"));
                msg.add("userName", user.get("userName"));
                msg.add("userAvatar", user.get("userAvatar"));
                room.getAsJsonArray("msgs").add(msg);
                JsonObject out = new JsonObject();
                out.add("msgId", msg.get("id"));
                return out;
            }
        });

        s.on("/liveroom/get_msgs", new StubServer.Api() {
            @Override
            public Object handle(StubServer.Call c) {
                JsonObject room = room(s, c.str("roomID"));
                long since = c.num("since");
                String userID = c.str("userID");
                JsonArray msgs = new JsonArray();
                for (JsonElement e : room.getAsJsonArray("msgs")) {
                    JsonObject msg = e.getAsJsonObject();
                    if (msg.get("id").getAsLong() > since && !msg.get("userID").getAsString().equals(userID)) msgs.add(msg);
                }
                JsonObject out = new JsonObject();
                out.add("msgs", msgs);
                return out;
            }
        });
    }

    private static JsonObject newRoom(String roomID, String roomInfo, String creator) {
        JsonObject room = new JsonObject();
        room.addProperty("roomID", roomID);
        room.addProperty("roomInfo", roomInfo);
        room.addProperty("roomCreator", creator);
        room.addProperty("mixedPlayURL", STREAM_HOST + roomID);
        room.add("members", new JsonArray());
        room.add("msgs", new JsonArray());
        return room;
    }

    /** The fields of a room that the app reads. */
    private static JsonObject info(JsonObject room) {
        JsonObject out = new JsonObject();
        out.add("roomID", room.get("roomID"));
        out.add("roomInfo", room.get("roomInfo"));
        out.add("roomCreator", room.get("roomCreator"));
        out.add("mixedPlayURL", room.get("mixedPlayURL"));
        return out;
    }

    private static JsonObject room(StubServer s, String roomID) {
        JsonObject room = s.find("rooms", "roomID", roomID);
        if (room == null) throw new StubServer.ApiError("20001", "房间不存在");
        return room;
    }

    private static JsonObject roomUser(StubServer s, String userID) {
        JsonObject user = s.find("roomUsers", "userID", userID);
        if (user == null) throw new StubServer.ApiError("10002", "未登录");
        return user;
    }
}
