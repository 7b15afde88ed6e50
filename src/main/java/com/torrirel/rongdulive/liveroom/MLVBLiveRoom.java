/*
 * Keeps one process-wide client. Its state is the logged-in user, the current room, the pusher or
 * player, and the poller, and the main-thread reply callbacks change it. HTTP calls run one at a
 * time on a single daemon executor thread, while the poller blocks on its own thread. login must
 * succeed before getRoomList, createRoom or enterRoom. Create or enter goes through joined, which
 * sets currentRoomID and starts a poller, and exitRoom tears both down. Every service reply passes
 * through post, which turns a retcode other than "0" into onFail.
 */
package com.torrirel.rongdulive.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.http.OkHttpClientUtil;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.LoginInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;
import com.torrirel.rongdulive.utils.LogUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 直播间
 * The app's live room: logs in to the room service, creates a room and pushes the camera into it
 * (anchor), or enters a room and plays its stream (viewer), and relays the room's text and custom
 * messages. The room service is reached with JSON POSTs under HOST/liveroom/; messages from the
 * room's other members are fetched by polling on a background thread. Every callback and listener
 * call arrives on the main thread.
 */
public class MLVBLiveRoom {

    /**
     * Local error codes are negative; non-zero retcodes from the service are passed through as
     * parsed numbers.
     */
    private static final int ERROR_NET = -1;
    private static final int ERROR_NOT_LOGIN = -2;
    private static final int ERROR_NOT_IN_ROOM = -3;
    private static final int ERROR_PUSH = -4;
    private static final int ERROR_PLAY = -6;
    /**
     * retcode of the room service for a room that does not exist (any more).
     */
    private static final String RETCODE_NO_ROOM = "20001";
    /**
     * Event ids compared against pusher and player events to detect that pushing or playing has
     * started.
     */
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final long POLL_INTERVAL_MS = 1000;
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");

    private static MLVBLiveRoom instance;

    private final Context context;
    /**
     * One thread runs the requests, so they are sent and answered in the order they are submitted.
     * It is a daemon so it does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "MLVBLiveRoom");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * May be null; the poller's posted runnables check it before every call.
     */
    private IMLVBLiveRoomListener listener;
    /**
     * Set only when login succeeds; null means not logged in, which getRoomList, createRoom and
     * enterRoom reject.
     */
    private LoginInfo selfInfo;
    /**
     * Kept and reapplied on each change, so earlier settings such as the camera choice and pause
     * image stay in effect.
     */
    private TXLivePushConfig pushConfig = new TXLivePushConfig();
    /**
     * Created lazily by getPusher and kept across rooms; exitRoom stops it without discarding it.
     */
    private TXLivePusher pusher;
    /**
     * A new player is made on each enterRoom and cleared by exitRoom.
     */
    private TXLivePlayer player;
    /**
     * The room this user is in, from the service's answer to create/enter until exitRoom.
     */
    private String currentRoomID;
    /**
     * The current poller; runnables posted by a poller compare against it, so a replaced poller's
     * messages are dropped.
     */
    private MsgPoller poller;

    private MLVBLiveRoom(Context context) {
        // Holding the application context keeps the singleton from retaining an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom(context);
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void login(final LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        post("login", json("userID", loginInfo.userID, "userSig", loginInfo.userSig,
                "userName", loginInfo.userName, "userAvatar", loginInfo.userAvatar), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                // The user is remembered only after the service accepts the login.
                selfInfo = loginInfo;
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    public void getRoomList(int index, int count, final IMLVBLiveRoomListener.GetRoomListCallback callback) {
        if (selfInfo == null) {
            callback.onError(ERROR_NOT_LOGIN, "未登录");
            return;
        }
        post("get_room_list", json("index", index, "count", count), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                // Gson maps each entry of the "rooms" array onto a RoomInfo.
                ArrayList<RoomInfo> rooms = new Gson().fromJson(res.optJSONArray("rooms").toString(),
                        new TypeToken<ArrayList<RoomInfo>>() {
                        }.getType());
                callback.onSuccess(rooms);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    // ---- anchor: camera and push ----

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // The camera choice goes into the shared config, which is applied before the preview
        // starts.
        pushConfig.setFrontCamera(frontCamera);
        getPusher().setConfig(pushConfig);
        getPusher().startCameraPreview(view);
    }

    public void stopLocalPreview() {
        if (pusher != null) {
            pusher.stopCameraPreview(true);
        }
    }

    /**
     * The picture sent in place of the camera while pushing is paused.
     */
    public void setCameraMuteImage(Bitmap bitmap) {
        // Reapplied to the pusher so the new image takes effect.
        pushConfig.setPauseImg(bitmap);
        getPusher().setConfig(pushConfig);
    }

    public void setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        getPusher().setBeautyFilter(style, beautyLevel, whitenessLevel, ruddinessLevel);
    }

    public void muteLocalAudio(boolean mute) {
        getPusher().setMute(mute);
    }

    /**
     * Returns false when the torch cannot be switched (e.g. the front camera has none).
     */
    public boolean enableTorch(boolean enable) {
        return getPusher().turnOnFlashLight(enable);
    }

    public void switchCamera() {
        getPusher().switchCamera();
    }

    /**
     * Lazily creates the single pusher, so preview, beauty and torch settings can be set before a
     * room exists.
     */
    private TXLivePusher getPusher() {
        if (pusher == null) {
            pusher = new TXLivePusher(context);
        }
        return pusher;
    }

    /**
     * Creates the room on the service, then pushes to the address it hands out. Success is
     * reported once the pusher says the push has begun.
     */
    public void createRoom(final String roomID, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (selfInfo == null) {
            callback.onError(ERROR_NOT_LOGIN, "未登录");
            return;
        }
        post("create_room", json("userID", selfInfo.userID, "roomID", roomID, "roomInfo", roomInfo), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                // Starts polling from the service's lastMsgId before pushing, so messages sent
                // while the push starts are still fetched.
                joined(roomID, res.optLong("lastMsgId"));
                getPusher().setPushListener(new ITXLivePushListener() {
                    @Override
                    public void onPushEvent(int event, Bundle param) {
                        // Any other push event is ignored; only push-begin reports success.
                        if (event == PUSH_EVT_PUSH_BEGIN) {
                            callback.onSuccess(roomID);
                        }
                    }

                    @Override
                    public void onNetStatus(Bundle status) {
                    }
                });
                // A non-zero start result leaves the room just joined through exitRoom(null) and
                // reports ERROR_PUSH.
                if (getPusher().startPusher(res.optString("pushURL")) != 0) {
                    exitRoom(null);
                    callback.onError(ERROR_PUSH, "推流失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    // ---- viewer: play ----

    /**
     * Joins the room on the service and plays its stream into view. Success is reported once the
     * player says playing has begun.
     */
    public void enterRoom(final String roomID, final TXCloudVideoView view, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (selfInfo == null) {
            callback.onError(ERROR_NOT_LOGIN, "未登录");
            return;
        }
        post("enter_room", json("userID", selfInfo.userID, "roomID", roomID), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                joined(roomID, res.optLong("lastMsgId"));
                // A new player per entry; the view is attached before playing starts.
                player = new TXLivePlayer(context);
                player.setPlayerView(view);
                player.setPlayListener(new ITXLivePlayListener() {
                    @Override
                    public void onPlayEvent(int event, Bundle param) {
                        // Only play-begin reports success; other play events are ignored.
                        if (event == PLAY_EVT_PLAY_BEGIN) {
                            callback.onSuccess();
                        }
                    }
                });
                // Plays the service's mixedPlayURL as live RTMP; a non-zero result leaves the room
                // again.
                if (player.startPlay(res.optString("mixedPlayURL"), TXLivePlayer.PLAY_TYPE_LIVE_RTMP) != 0) {
                    exitRoom(null);
                    callback.onError(ERROR_PLAY, "播放失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    /**
     * Stops pushing or playing and the message polling at once, then tells the service. callback
     * may be null.
     */
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Snapshot of the room before it is cleared, used for the exit_room request.
        final String roomID = currentRoomID;
        if (roomID == null) {
            if (callback != null) {
                callback.onError(ERROR_NOT_IN_ROOM, "不在房间中");
            }
            return;
        }
        // Cleared first, so send calls made from now on fail at once with ERROR_NOT_IN_ROOM.
        currentRoomID = null;
        // running stops the loop between requests; interrupt also ends a sleep at once.
        poller.running = false;
        poller.interrupt();
        // Clearing the field makes runnables already posted by the old poller drop their messages.
        poller = null;
        if (pusher != null) {
            // The pusher is stopped but kept, so the camera setup can be reused.
            pusher.stopPusher();
        }
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        // The service is told last; local teardown has already happened, whatever the service
        // answers.
        post("exit_room", json("userID", selfInfo.userID, "roomID", roomID), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Stops any previous poller first, so entering a new room without exiting leaves only one
     * poller running.
     */
    private void joined(String roomID, long lastMsgId) {
        if (poller != null) {
            poller.running = false;
            poller.interrupt();
        }
        currentRoomID = roomID;
        // The poller captures the user and room, so later changes to selfInfo do not affect it.
        poller = new MsgPoller(selfInfo.userID, roomID, lastMsgId);
        poller.start();
    }

    // ---- messages ----

    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (currentRoomID == null) {
            callback.onError(ERROR_NOT_IN_ROOM, "不在房间中");
            return;
        }
        // A text message is sent with an empty cmd.
        post("send_msg", json("userID", selfInfo.userID, "roomID", currentRoomID, "type", "text",
                "cmd", "", "content", message), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    /**
     * callback may be null.
     */
    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (currentRoomID == null) {
            if (callback != null) {
                callback.onError(ERROR_NOT_IN_ROOM, "不在房间中");
            }
            return;
        }
        post("send_msg", json("userID", selfInfo.userID, "roomID", currentRoomID, "type", "custom",
                "cmd", cmd, "content", message), new Reply() {
            @Override
            public void onOk(JSONObject res) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Asks the service every second for the room's messages newer than the last one seen, sent
     * by the other members, and hands them to the listener. A room that no longer exists ends the
     * polling with onRoomDestroy.
     */
    private class MsgPoller extends Thread {
        private final String userID;
        private final String roomID;
        /**
         * The highest message id seen so far; only the poller thread reads and writes it.
         */
        private long since;
        /**
         * volatile because the main thread clears it while the poller thread reads it.
         */
        private volatile boolean running = true;

        MsgPoller(String userID, String roomID, long since) {
            this.userID = userID;
            this.roomID = roomID;
            this.since = since;
            setDaemon(true);
        }

        @Override
        public void run() {
            while (running) {
                try {
                    // Calls request directly, blocking this thread, so polls do not queue behind
                    // the executor's requests.
                    JSONObject res = request("get_msgs", json("userID", userID, "roomID", roomID, "since", since));
                    String retcode = res.optString("retcode");
                    // Example: retcode "20001" posts onRoomDestroy and ends this thread without
                    // another sleep.
                    if (RETCODE_NO_ROOM.equals(retcode)) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // Skipped if exitRoom or joined has already replaced this poller.
                                if (poller == MsgPoller.this && listener != null) {
                                    listener.onRoomDestroy(roomID);
                                }
                            }
                        });
                        return;
                    }
                    JSONArray msgs = res.optJSONArray("msgs");
                    for (int i = 0; msgs != null && i < msgs.length(); i++) {
                        JSONObject msg = msgs.getJSONObject(i);
                        // Example: since 5 and message ids 6, 8, 7 leave since at 8; the next poll
                        // asks for messages after 8.
                        since = Math.max(since, msg.getLong("id"));
                        deliver(msg);
                    }
                } catch (IOException | JSONException e) {
                    // Network and parse errors are only logged; polling continues after the usual
                    // sleep.
                    LogUtil.e("MLVBLiveRoom", e.toString());
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    // An interrupt during the sleep, from exitRoom or joined, ends the thread.
                    return;
                }
            }
        }

        private void deliver(final JSONObject msg) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    // Drops the message if this poller has been replaced or no listener is set.
                    if (poller != MsgPoller.this || listener == null) {
                        return;
                    }
                    String userID = msg.optString("userID");
                    String userName = msg.optString("userName");
                    String userAvatar = msg.optString("userAvatar");
                    String content = msg.optString("content");
                    // Only type "text" counts as text; any other or missing type goes to
                    // onRecvRoomCustomMsg.
                    if ("text".equals(msg.optString("type"))) {
                        listener.onRecvRoomTextMsg(roomID, userID, userName, userAvatar, content);
                    } else {
                        listener.onRecvRoomCustomMsg(roomID, userID, userName, userAvatar, msg.optString("cmd"), content);
                    }
                }
            });
        }
    }

    // ---- the room service over HTTP ----

    private interface Reply {
        void onOk(JSONObject res);

        void onFail(int code, String msg);
    }

    /**
     * Takes alternating keys and values. A repeated key keeps its last value, and an odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static JSONObject json(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new JSONObject(map);
    }

    /**
     * Blocks the calling thread. Any status other than 200 becomes an IOException, and the body
     * must parse as a JSON object. The response is closed in every case.
     */
    private static JSONObject request(String path, JSONObject body) throws IOException, JSONException {
        Request request = new Request.Builder()
                .url(Constants.DEBUG.getHost() + "/liveroom/" + path)
                .post(RequestBody.create(JSON_TYPE, body.toString()))
                .build();
        Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
        try {
            if (response.code() != 200) {
                throw new IOException("HTTP " + response.code());
            }
            return new JSONObject(response.body().string());
        } finally {
            response.close();
        }
    }

    /**
     * Sends in order on the request thread; the reply goes to the main thread. A retcode other
     * than "0" is a failure with that code (as a number) and the service's msg.
     */
    private void post(final String path, final JSONObject body, final Reply reply) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject res = null;
                // Stays ERROR_NET for I/O and JSON errors, which get a network error message built
                // from the exception.
                int code = ERROR_NET;
                String msg;
                try {
                    res = request(path, body);
                    msg = res.optString("msg");
                    String retcode = res.optString("retcode");
                    // Example: retcode "20001" fails with code 20001 and the service's msg; a
                    // missing retcode reads as "", fails to parse, and gives ERROR_NET.
                    if (!"0".equals(retcode)) {
                        res = null;
                        try {
                            code = Integer.parseInt(retcode);
                        } catch (NumberFormatException e) {
                            code = ERROR_NET;
                        }
                    }
                } catch (IOException | JSONException e) {
                    msg = "网络错误: " + e.getMessage();
                }
                // Copied into finals so the main-thread runnable can use them; a null ok means
                // failure.
                final JSONObject ok = res;
                final int failCode = code;
                final String failMsg = msg;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (ok != null) {
                            reply.onOk(ok);
                        } else {
                            reply.onFail(failCode, failMsg);
                        }
                    }
                });
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Posts to the main looper, so callbacks run on the main thread after the current message
        // finishes.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
