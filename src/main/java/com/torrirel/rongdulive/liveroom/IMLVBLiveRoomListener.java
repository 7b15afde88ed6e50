/*
 * Declares the room's event callbacks and one small result interface per asynchronous call. Each
 * result interface has onError(code, info) and onSuccess. In MLVBLiveRoom, errCode is either the
 * room service's non-zero retcode as a number or one of its negative local codes, such as -1 for a
 * network failure. Of the events here, MLVBLiveRoom calls onRoomDestroy and the two onRecv
 * methods.
 */
package com.torrirel.rongdulive.liveroom;

import android.os.Bundle;

import com.torrirel.rongdulive.liveroom.roomutil.commondef.AnchorInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.AudienceInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;

import java.util.ArrayList;

/**
 * Room events that MLVBLiveRoom delivers to the screen set with setListener, and the result
 * callbacks of its calls. Everything arrives on the main thread.
 */
public interface IMLVBLiveRoomListener {

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /**
     * The room's anchor has left and the room is gone.
     */
    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    /**
     * Delivered for polled messages whose type is "text"; message is the message's content field.
     */
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    /**
     * Delivered for polled messages of any type other than "text"; cmd is the message's own cmd
     * field.
     */
    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * roomID is the one the caller passed to createRoom, reported once the push has begun.
         */
        void onSuccess(String roomID);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        /**
         * The list is parsed with Gson from the service's "rooms" array.
         */
        void onSuccess(ArrayList<RoomInfo> roomInfoList);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
