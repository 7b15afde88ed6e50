/*
 * Base callback for HttpUtil requests that turns the raw reply into a typed model and gives each
 * failure kind a default user message. success parses the JSON with Gson into modelClass when one
 * was given, otherwise it passes the string on, and subclasses receive either through onResult.
 * Server error codes, transport failures and forced messages each end in a toast when a context
 * was supplied.
 */
package com.torrirel.rongdulive.http;

import android.content.Context;
import android.text.TextUtils;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.XToast;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpResponse implements OnHttpResponseListener {
    private Context context;
    /**
     * Target type for Gson; null means onResult receives the raw JSON string.
     */
    private Class modelClass;

    public HttpResponse(Context context) {
        this.context = context;
    }

    public HttpResponse(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public void success(String result) {
        Gson gson = new Gson();
        if (modelClass != null) {
            // Exceptions from parsing and from the subclass's onResult both land here and are
            // reported through onFailure.
            try {
                onResult(gson.fromJson(result, modelClass));
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(e.toString());
            }
        } else {
            onResult(result);
        }
    }

    @Override
    public void responseEnd() {
    }

    @Override
    public void onError(String code, String msg) {
        if (context != null) {
            if (TextUtils.equals(code, "10102")) {//到期
                // For this code the stored user preferences are cleared, the login activity is
                // finished, and the login screen is opened instead of a toast being shown.
                MyApplication.getInstance.clearUserSharedPreferences();
                MyApplication.getInstance.finishActivity(".activity.AppLoginActivity");
                IntentManager.goAppLoginActivity(context);
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.e(msg);
                }
                XToast.showToast(context, msg);
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        LogUtil.e(errorMessage);
        if (context != null) {
            XToast.showToast(context, context.getResources().getString(R.string.new_work_error));
        }
    }

    @Override
    public void forceAnswer(String result) {
        String msg = null;
        try {
            // If the reply is not JSON or lacks "des", msg stays null and the network-error string
            // is shown.
            msg = new JSONObject(result).getString("des");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            XToast.showToast(context, msg != null ? msg : context.getResources().getString(R.string.new_work_error));
        }
    }
}
