package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;

import stubserver.StubServer;

/**
 * Starts the program without a device: starts stubs/server, points the app at it, launches the
 * manifest's launcher activity (or -Dlaunch.activity=...) under Robolectric, lets the main looper
 * run, follows each activity it starts, prints every screen's view tree and saves a PNG of it to
 * target/screenshots/ (an open dialog is printed and drawn over its screen).
 * -Dlaunch.user=token-fan (or token-anchor, token-supplier) starts as that seed user after a login;
 * -Dlaunch.tap=go_btn,ok_btn taps, in order, the views of those ids as they appear (a user tapping
 * through), each tap followed by the screen again. Not part of the normal test run:
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("rongdu.server", server.url());
        System.out.println("stub server at " + server.url());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
        String user = System.getProperty("launch.user", "");
        if (!user.isEmpty()) logIn(server.sessions.get(user), user);
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("launch.tap", "").split(",")) {
            if (!tap.trim().isEmpty()) taps.add(tap.trim());
        }
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        for (int screens = 0; intent != null && screens < 8; screens++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            run();
            show(activity, "");
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            while (intent == null && !taps.isEmpty()) {
                View view = find(activity, taps.get(0));
                if (view == null) break;
                String tap = taps.remove(0);
                System.out.println("Tap #" + tap);
                view.performClick();
                run();
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                if (intent == null) show(activity, "-" + tap);
            }
        }
        server.stop();
    }

    /** 3 s of app time and as much real time, with the server's answers coming in. */
    private static void run() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Stores what a login stores: the token, the user's data, and that the first run is over. */
    private static void logIn(JsonObject user, String token) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("userStatu", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("app_role_id", user.get("appRoleID").getAsString())
                .putString("nickName", user.get("nickName").getAsString())
                .putString("headImg", user.get("headImgUrl").getAsString())
                .putString("parent_id", user.get("parentUserId").getAsString())
                .putString("phone", user.get("phone").getAsString())
                .putString("userBaseId", user.get("userBaseId").getAsString())
                .commit();
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
    }

    /** The shown view of this id name: in an open dialog first, else on the screen. */
    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) return null;
        for (Dialog dialog : openDialogs()) {
            View view = dialog.getWindow().getDecorView().findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) open.add(dialog);
        }
        return open;
    }

    /** Prints the screen and saves it as <Activity><suffix>.png. */
    private static void show(Activity activity, String suffix) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "  ");
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + suffix + ".png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : openDialogs()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("Dialog over " + activity.getClass().getSimpleName() + " (" + top.getWidth() + "x" + top.getHeight() + ")");
            dump(top, "  ");
            canvas.drawColor(0x99000000);
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = gravity == Gravity.BOTTOM ? root.getHeight() - top.getHeight()
                    : gravity == Gravity.TOP ? 0 : (root.getHeight() - top.getHeight()) / 2;
            canvas.save();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, y);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
