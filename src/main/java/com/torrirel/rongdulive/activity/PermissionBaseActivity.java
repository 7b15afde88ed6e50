/*
 * Abstract base activity for permission handling. onCreate checks only WRITE_EXTERNAL_STORAGE, and
 * if that is missing it requests all five PERMISSIONS_STORAGE entries at once under code 10000.
 * Subclasses request single permissions through requestUserPermission, which records the request
 * code and either reports success at once, shows a rationale dialog, or asks the system directly.
 * onRequestPermissionsResult acts only on results whose code equals the recorded one. It calls
 * successGrantPermission when the grants pass, and otherwise shows a toast.
 */
package com.torrirel.rongdulive.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.utils.PermissionUtil;
import com.torrirel.rongdulive.utils.XToast;

import java.util.HashMap;

public abstract class PermissionBaseActivity extends BaseActivity {
    /**
     * Code for the startup bulk request; requestUserPermission never stores it into
     * permissionRequestCode.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 10000;
    /**
     * Holds the last code given to requestUserPermission. Results with any other code are ignored,
     * including the startup request's 10000 while this is still 10001.
     */
    private int permissionRequestCode = 10001;
    /**
     * Assigned in onCreate; requestUserPermission and the dialogs use it, so they must not run
     * before onCreate.
     */
    private Activity context;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
    };
    /**
     * Only two permissions have display names here; a denial of any other permission gets the
     * generic toast.
     */
    private static HashMap<String, String> permissionName = new HashMap<String, String>();

    static {
        permissionName.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写手机存储权限");
        permissionName.put(Manifest.permission.CALL_PHONE, "读取手机拨打电话权限");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initPermissionHUAWEI();
    }


    private void initPermissionHUAWEI() {
        // If write storage is already granted, none of the other four permissions is requested at
        // startup, even if they are missing.
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Example: requestUserPermission(v, CALL_PHONE, 20) stores 20. If the permission is already
     * granted, it calls successGrantPermission(20) synchronously. Otherwise the later result for
     * code 20 is matched in onRequestPermissionsResult.
     */
    public void requestUserPermission(View view, String permission, int requestCode) {
        if (requestCode != REQUEST_EXTERNAL_STORAGE) {
            permissionRequestCode = requestCode;
        }
        int hasPermission = ActivityCompat.checkSelfPermission(context, permission);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // 没有授权，请求获取权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showSnackbar(permission, requestCode);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
            }
        } else {
            successGrantPermission(requestCode);
        }
    }

    /**
     * 用户返回结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequestCode == requestCode) {
            // Success is decided by PermissionUtil.verifyPermissions over every entry in
            // grantResults, not just the first.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                successGrantPermission(requestCode);
            } else {
                // The system may deliver empty arrays when a request is interrupted; this return
                // guards the permissions[0] read below.
                if (permissions == null || permissions.length == 0) {
                    return;
                }
                // Only the first permission decides the message; for example, a denied CALL_PHONE
                // shows its name from permissionName.
                if (permissionName.containsKey(permissions[0])) {//具体的某个权限
                    XToast.showToast(context, "货播播需要" + permissionName.get(permissions[0]));
                } else {// 不是具体的某个权限
                    XToast.showToast(context, "货播播需要开启相关权限才可以使用此功能");
                }
            }
        }
    }

    // 跳转到 系统APP的设置界面
    private void AskForPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限未开始，是否打开？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }

        });
        builder.create().show();
    }

    /**
     * Called with the caller's requestCode both when the permission was already held and after a
     * matching grant result, so implementations must accept either path.
     */
    public abstract void successGrantPermission(int requestCode);


    /**
     * 显示重新请求权限的对话框
     *
     * @param requestCode
     */
    public void showSnackbar(final String permission, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("需要手动打开相关权限!");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Re-requests under the same code, so the result returns through
                // onRequestPermissionsResult and matches permissionRequestCode unless the code was
                // 10000.
                ActivityCompat.requestPermissions(context, new String[]{permission}, requestCode);
            }
        });
        builder.create().show();
    }

}
