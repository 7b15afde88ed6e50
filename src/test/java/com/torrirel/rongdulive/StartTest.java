/*
 * Drives the app's start and update flows against the test server by clicking views and dialogs.
 * It then checks the next started intent, the one visible fragment and whether dialogs are
 * showing. `main` starts `MainActivity` and blocks until the update check's answer makes a
 * fragment visible in the frame. `update` edits the server's `appUpdate` data, so it must run
 * before `main` to take effect. `agreed` writes the preference that skips the agreement dialog.
 * `dialog` and `shown` let each test find the showing dialog or fragment without knowing its
 * class.
 */
package com.torrirel.rongdulive;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrirel.rongdulive.activity.AppLoginActivity;
import com.torrirel.rongdulive.activity.GuideActivity;
import com.torrirel.rongdulive.activity.SplashActivity;
import com.torrirel.rongdulive.activity.WebUserActivity;
import com.torrirel.rongdulive.fragment.AnchorShopFragment;
import com.torrirel.rongdulive.fragment.EarnMoneyFragment;
import com.torrirel.rongdulive.fragment.HomeFragment;
import com.torrirel.rongdulive.fragment.MineFragment;
import com.torrirel.rongdulive.fragment.SelectedFragment;
import com.torrirel.rongdulive.fragment.ShenheHomeFragment;
import com.torrirel.rongdulive.fragment.ShopFragment;
import com.torrirel.rongdulive.fragment.ShopMineFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start (launch, agreement, main tabs) and the update (update check, APK download). */
public class StartTest extends AppTest {

    /** First launch → splash → main screen with the agreement dialog; its links, "no" and "ok". */
    @Test
    public void firstLaunchAcceptsAgreement() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        // Two seconds of main-looper time let the guide's delayed hand-off run before its started
        // intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent splash = nextStarted(guide);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is built from the guide's own intent, so it gets whatever the guide passed
        // along.
        SplashActivity splashActivity = start(SplashActivity.class, splash);
        click(splashActivity, R.id.go_btn);
        Intent main = nextStarted(splashActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity first = main(main);
        Dialog agreement = dialog(R.id.ok_btn);
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.user_xieyi).performClick();
        // Each link opens `WebUserActivity`, read from the intents started by the first main
        // screen.
        WebUserActivity page = start(WebUserActivity.class, nextStarted(first));
        assertEquals("用户协议", text(page, R.id.title_text));
        assertEquals(Constants.Url.USER_XIEYI_URL, Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        agreement.findViewById(R.id.user_yinsi).performClick();
        page = start(WebUserActivity.class, nextStarted(first));
        assertEquals("隐私政策", text(page, R.id.title_text));
        // Refusing the agreement finishes the main screen.
        agreement.findViewById(R.id.no_btn).performClick();
        assertTrue(first.isFinishing());

        // The prompt comes back after "no". After "ok", the start below has no prompt, so only
        // acceptance is remembered.
        MainActivity second = main(null);
        agreement = dialog(R.id.ok_btn);
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.ok_btn).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(shown(second) instanceof HomeFragment);
        main(null);
        assertNull(dialog(R.id.ok_btn));
    }

    /** An optional update is downloaded from the server; the unsigned file is refused and deleted. */
    @Test
    public void updateDownloadsApk() throws Exception {
        agreed();
        // Marks external storage as mounted so the download has somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // `updateType` "1" with `checkType` "0" is the optional update that still ends on the
        // normal home tab.
        update("1", "0");
        MainActivity main = main(null);
        dialog(R.id.ok).findViewById(R.id.ok).performClick();
        final Dialog progress = dialog(R.id.progress_bar);
        assertEquals("下载中请稍候", ((TextView) progress.findViewById(R.id.title)).getText().toString());
        // The progress dialog closes when the download ends, so its closing is the wait condition.
        waitFor("the download", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !progress.isShowing();
            }
        });
        // Progress above 0 shows bytes arrived. The file being gone and no activity being started
        // show the install was not attempted.
        assertTrue(((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress() > 0);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "huobobo/huobobo.apk").exists());
        assertNull(nextStarted(main));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** Update types: none, optional "no" closes the prompt, forced "no" leaves the app; checkType "1". */
    @Test
    public void updateTypesAndCheckType() throws Exception {
        agreed();
        MainActivity main = main(null);
        // With the server's default update data, no prompt appears.
        assertNull(dialog(R.id.ok));
        assertTrue(shown(main) instanceof HomeFragment);

        // `checkType` "1" makes the home tab `ShenheHomeFragment` instead of `HomeFragment`.
        update("1", "1");
        main = main(null);
        Dialog prompt = dialog(R.id.ok);
        prompt.findViewById(R.id.no).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(shown(main) instanceof ShenheHomeFragment);

        update("2", "0");
        MainActivity forced = main(null);
        dialog(R.id.ok).findViewById(R.id.no).performClick();
        assertTrue(forced.isFinishing());
        // Refusing the forced update finishes the earlier main screen too, not only the one that
        // showed the prompt.
        assertTrue(main.isFinishing());
    }

    /** Tabs: Shop and Mine send a logged-out user to login; the Shop dashboard by role. */
    @Test
    public void tabsByLoginAndRole() throws Exception {
        agreed();
        MainActivity main = main(null);
        click(main, R.id.selected_layout);
        assertTrue(shown(main) instanceof SelectedFragment);
        click(main, R.id.earn_money_layout);
        assertTrue(shown(main) instanceof EarnMoneyFragment);
        // While logged out, the Shop tab opens login and finishes the main screen, so a fresh one
        // is started next.
        click(main, R.id.shop_layout);
        assertEquals(AppLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        main = main(null);
        click(main, R.id.mine_layout);
        assertEquals(AppLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        String[] tokens = {"token-fan", "token-anchor", "token-supplier"};
        // Index i pairs each seed token with its dashboard: fan to `ShopFragment`, anchor to
        // `AnchorShopFragment`, supplier to `ShopMineFragment`.
        Class<?>[] dashboards = {ShopFragment.class, AnchorShopFragment.class, ShopMineFragment.class};
        JsonObject user = null;
        for (int i = 0; i < tokens.length; i++) {
            // Each login replaces the last. The user left after the loop, the supplier, is the one
            // checked below.
            user = login(tokens[i]);
            main = main(null);
            click(main, R.id.shop_layout);
            assertEquals(dashboards[i], shown(main).getClass());
        }
        // A logged-in start also signs the user in to the live room service.
        final String userId = user.get("userBaseId").getAsString();
        // Polls the server's "roomUsers" records until one has this user's id.
        waitFor("the live room login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find("roomUsers", "userID", userId) != null;
            }
        });
        click(main, R.id.mine_layout);
        assertTrue(shown(main) instanceof MineFragment);
        // The first back press only shows the toast, and the second one finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // After a login the launcher goes straight to the main screen.
        app().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        // With `isFirstIn` false in "first_pref", the guide skips the splash and starts
        // `MainActivity` directly.
        GuideActivity guide = start(GuideActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
    }

    /** Starts the main screen and waits for the update check's answer, which shows the home tab. */
    private MainActivity main(Intent intent) throws Exception {
        // A null intent stands for a plain launch with a new explicit intent.
        final MainActivity main = start(MainActivity.class, intent == null ? new Intent(app(), MainActivity.class) : intent);
        waitFor("the update check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(main) != null;
            }
        });
        return main;
    }

    /** The open dialog that holds this view, or null. */
    private Dialog dialog(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps only dialogs still showing that contain the view, so a dismissed dialog from
            // an earlier step is never returned.
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    private void agreed() {
        // The agreement flag lives in "first_pref_xieyi", a different file from the launcher's
        // "first_pref", under the same key.
        app().getSharedPreferences("first_pref_xieyi", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
    }

    private void update(String updateType, String checkType) {
        // Changes the server's live data in place, so later requests in the same test see the new
        // values.
        JsonObject update = server.data.getAsJsonObject("appUpdate");
        update.addProperty("updateType", updateType);
        update.addProperty("checkType", checkType);
    }

    /** The one fragment of the main screen's frame that is not hidden. */
    private Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) {
                // Checks the rule that at most one fragment in the frame is visible; a second
                // visible one fails the test.
                assertNull("two fragments shown", shown);
                shown = f;
            }
        }
        return shown;
    }
}
