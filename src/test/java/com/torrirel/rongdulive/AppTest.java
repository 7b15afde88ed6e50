package com.torrirel.rongdulive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: a fresh stubs/server on a free port for each test, the app pointed at it,
 * and helpers to log a seed user in, run the main looper until the server's answers arrive, and read
 * what the user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("rongdu.server", server.url());
        System.clearProperty("wechat.openid");
        System.clearProperty("wechat.name");
        Field toast = Class.forName("com.torrirel.rongdulive.utils.XToast").getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        Field last = Class.forName("com.torrirel.rongdulive.utils.XToast").getDeclaredField("oldMsg");
        last.setAccessible(true);
        last.set(null, null);
        Field click = Class.forName("com.torrirel.rongdulive.utils.Utils").getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, -1000L);
        // ButterKnife drops every click after one until the main looper runs its re-enable step;
        // a test that ends right after a click would leave the next test's buttons dead.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in as the seed user with this token ("token-fan", "token-anchor", "token-supplier"). */
    protected JsonObject login(String token) {
        JsonObject user = server.sessions.get(token);
        app().getSharedPreferences("userStatu", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        app().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("app_role_id", user.get("appRoleID").getAsString())
                .putString("nickName", user.get("nickName").getAsString())
                .putString("headImg", user.get("headImgUrl").getAsString())
                .putString("parent_id", user.get("parentUserId").getAsString())
                .putString("phone", user.get("phone").getAsString())
                .putString("userBaseId", user.get("userBaseId").getAsString())
                .commit();
        return user;
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(app(), cls));
    }

    /** Runs the main looper for a while, letting replies of the server come in. */
    protected void idle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep(15);
        }
    }

    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            if (condition.call()) return;
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.call());
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        idle();
    }

    /** Taps a view of a list row as a user can: only when it and each group that holds it show. */
    protected static void tap(View row, int id) {
        View v = row.findViewById(id);
        for (View shown = v; shown != row; shown = (View) shown.getParent()) {
            assertTrue(row.getResources().getResourceEntryName(id) + " is hidden", shown.getVisibility() == View.VISIBLE);
        }
        v.performClick();
    }

    protected JsonObject find(String list, String field, Object value) {
        return server.find(list, field, value);
    }

    protected int count(String list) {
        int n = 0;
        for (JsonElement ignored : server.list(list)) n++;
        return n;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
