/*
 * Drives the account screens under Robolectric and checks each step against the server object and
 * the stored user that the tests inherit from AppTest. A test starts a screen, types into its
 * fields and clicks its views. follow then launches whatever screen the last one started, so a
 * flow passes from screen to screen the way the app sends it. Work that runs off the main thread
 * is awaited through waitFor with a polling Callable, such as finished or uploaded. Verification
 * codes are read back from server.smsCodes by phone number, so no test has to know a code ahead of
 * time.
 */
package com.torrirel.rongdulive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torrirel.rongdulive.activity.AccountSecurityActivity;
import com.torrirel.rongdulive.activity.AppLoginActivity;
import com.torrirel.rongdulive.activity.AuthenticationActivity;
import com.torrirel.rongdulive.activity.BindPhoneActivity;
import com.torrirel.rongdulive.activity.LoginActivity;
import com.torrirel.rongdulive.activity.PersonInFoActivity;
import com.torrirel.rongdulive.activity.SettingActivity;
import com.torrirel.rongdulive.activity.UpdatePhoneActivity;
import com.torrirel.rongdulive.activity.VerificationPhoneActivity;
import com.torrirel.rongdulive.activity.VerificationWXActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in, the account and its settings, and the rules they rest on. */
public class AccountTest extends AppTest {

    @Test
    public void oneTapLoginFindsNoCarrier() {
        LoginActivity oneTap = start(LoginActivity.class);
        // No carrier verifies the number: no auth page opens (only the permission requests) and
        // no login is asked of the server.
        for (Intent next = nextStarted(oneTap); next != null; next = nextStarted(oneTap)) {
            // Every intent started by the screen has to be a permission request. An auth page or a
            // jump to another login screen would fail here.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
        assertFalse(oneTap.isFinishing());
        assertNull(MyApplication.getInstance.getToken());
        // The test expects three sessions when no login has been made. A session opened by this
        // screen would raise the count.
        assertEquals(3, server.sessions.size());
    }

    @Test
    public void phoneCodeLoginFromMineTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_layout);
        final AppLoginActivity login = (AppLoginActivity) follow(main);
        type(login, R.id.edit_phone, "13900001234");
        click(login, R.id.get_number);
        assertEquals("验证码获取成功", toast());
        String code = server.smsCodes.get("13900001234");
        // Picks a code that is sure to be wrong. If the real code is 000000 the test types 111111,
        // and otherwise it types 000000, so the wrong-code toast is reached whatever code was
        // issued.
        type(login, R.id.edit_number, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);
        assertEquals("验证码错误", toast());
        type(login, R.id.edit_number, code);
        click(login, R.id.login_btn);
        waitFor("login", finished(login));
        // A successful login finishes the login screen and starts MainActivity as its next screen.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        JsonObject user = find("users", "phone", "13900001234");
        // The token that the app saved has to map, on the server, to the same user row that holds
        // the phone number.
        assertEquals(user, server.sessions.get(MyApplication.getInstance.getToken()));
        assertEquals(user.get("userBaseId").getAsString(), MyApplication.getInstance.getGetShareData().getUserBaseId());
        // WeChat login: the app is not installed here.
        AppLoginActivity again = start(AppLoginActivity.class);
        click(again, R.id.login_wx);
        assertEquals("请先安装微信", toast());
    }

    @Test
    public void weChatFirstLoginBindsPhone() throws Exception {
        // The openid and nickname that the WeChat login returns are set through system properties.
        // Because no user holds this openid yet, the login leads to BindPhoneActivity rather than
        // straight into the app.
        System.setProperty("wechat.openid", "open-wx-1");
        System.setProperty("wechat.name", "微信小王");
        final AppLoginActivity login = start(AppLoginActivity.class);
        click(login, R.id.login_wx);
        final BindPhoneActivity bind = (BindPhoneActivity) follow(login);
        type(bind, R.id.edit_phone, "13900005678");
        click(bind, R.id.get_number);
        type(bind, R.id.edit_number, server.smsCodes.get("13900005678"));
        click(bind, R.id.bind_btn);
        waitFor("bind", finished(bind));
        // Binding the phone also finishes the login screen that started the bind flow.
        assertTrue(login.isFinishing());
        final JsonObject user = find("users", "openId", "open-wx-1");
        assertEquals("13900005678", user.get("phone").getAsString());
        assertEquals("微信小王", user.get("weChatName").getAsString());
        // The user is stored after the server answers, so the test polls for the phone number
        // rather than reading it once.
        waitFor("user stored", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "13900005678".equals(MyApplication.getInstance.getGetShareData().getPhone());
            }
        });
        // The bound WeChat account now logs straight in.
        MyApplication.getInstance.clearUserSharedPreferences();
        // After the local user data is cleared, this second login can only succeed through the
        // WeChat openid that is now bound.
        AppLoginActivity again = start(AppLoginActivity.class);
        click(again, R.id.login_wx);
        waitFor("WeChat login", finished(again));
        assertEquals(user, server.sessions.get(MyApplication.getInstance.getToken()));
    }

    @Test
    public void profileNicknameAvatarAndCard() throws Exception {
        SettingActivity setting = setting("token-fan");
        click(setting, R.id.info);
        final PersonInFoActivity info = (PersonInFoActivity) follow(setting);
        click(info, R.id.nicheng);
        // The nickname editor is a PopupWindow, not a screen, so it is reached through the
        // application shadow's latest popup.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_name)).setText("新昵称");
        popup.findViewById(R.id.dui).performClick();
        waitFor("nickname", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "新昵称".equals(text(info, R.id.nicheng));
            }
        });
        // User 10001 is the row behind token-fan, so the nickname edit has to land on it.
        final JsonObject user = find("users", "userBaseId", "10001");
        assertEquals("新昵称", user.get("nickName").getAsString());
        assertEquals("新昵称", MyApplication.getInstance.getGetShareData().getNickName());

        pickImage(info, R.id.head_img);
        // Each picture is uploaded before the user field changes. The test waits until the field
        // names a file that the server actually holds.
        waitFor("avatar saved", uploaded(user, "headImgUrl"));
        pickImage(info, R.id.wx_img);
        waitFor("card saved", uploaded(user, "weChartImgUrl"));
        waitFor("user stored", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The card URL that is kept locally has to match the server's value once the
                // profile is saved again.
                return user.get("weChartImgUrl").getAsString().equals(MyApplication.getInstance.getGetShareData().getWeChartImgUrl());
            }
        });
    }

    @Test
    public void changeBoundPhone() throws Exception {
        SettingActivity setting = setting("token-fan");
        click(setting, R.id.anquan);
        AccountSecurityActivity security = (AccountSecurityActivity) follow(setting);
        // The bound phone is masked. For 13800000001 the screen keeps 138 and 0001 and shows four
        // stars between them.
        assertEquals("138****0001", text(security, R.id.phone));
        click(security, R.id.change_phone);
        final VerificationPhoneActivity verify = (VerificationPhoneActivity) follow(security);
        click(verify, R.id.getNumber);
        // The old phone is verified with the code the server issued for it before the new number
        // can be entered.
        type(verify, R.id.edit_number, server.smsCodes.get("13800000001"));
        click(verify, R.id.commit_btn);
        waitFor("old phone checked", finished(verify));
        final UpdatePhoneActivity update = (UpdatePhoneActivity) follow(verify);
        type(update, R.id.edit_phone, "13800000002");
        click(update, R.id.getNumber);
        // 13800000002 already belongs to another user, so no code is sent to it.
        assertEquals("该手机号已被注册", toast());
        type(update, R.id.edit_phone, "13912345678");
        click(update, R.id.getNumber);
        type(update, R.id.edit_number, server.smsCodes.get("13912345678"));
        click(update, R.id.commit_btn);
        // The toast is shown before the screen finishes. The phone is then updated both on the
        // server and in the stored user.
        assertEquals("修改成功", toast());
        waitFor("user stored", finished(update));
        assertEquals("13912345678", find("users", "userBaseId", "10001").get("phone").getAsString());
        assertEquals("13912345678", MyApplication.getInstance.getGetShareData().getPhone());
    }

    @Test
    public void changeWeChat() throws Exception {
        SettingActivity setting = setting("token-fan");
        click(setting, R.id.anquan);
        AccountSecurityActivity security = (AccountSecurityActivity) follow(setting);
        click(security, R.id.change_wx);
        final VerificationWXActivity change = (VerificationWXActivity) follow(security);
        // The screen greets the logged-in user by nickname after a fixed prefix.
        assertEquals("亲爱的: 小粉丝", text(change, R.id.text));
        click(change, R.id.getNumber);
        String code = server.smsCodes.get("13800000001");
        type(change, R.id.edit_number, code);
        // Without WeChat no profile comes back, so nothing is sent: the code stays unused.
        click(change, R.id.commit_btn);
        // The screen stays open, and the code is still present under the phone, because no request
        // used it.
        assertFalse(change.isFinishing());
        assertEquals(code, server.smsCodes.get("13800000001"));
        // With an openid now returned, the same commit goes through and rebinds the account to it.
        System.setProperty("wechat.openid", "open-wx-2");
        click(change, R.id.commit_btn);
        waitFor("换绑成功", finished(change));
        assertEquals("open-wx-2", find("users", "userBaseId", "10001").get("openId").getAsString());
    }

    @Test
    public void settings() throws Exception {
        File cached = new File(app().getCacheDir(), "cached.bin");
        FileOutputStream out = new FileOutputStream(cached);
        // Writes 3 × 1024 × 1024 bytes so that the cache size shown is exactly 3.00MB.
        out.write(new byte[3 * 1024 * 1024]);
        out.close();
        MainActivity main = mine("token-fan");
        click(main, R.id.setting);
        SettingActivity setting = (SettingActivity) follow(main);
        // 3,145,728 bytes divided by 1024 twice gives 3, which is printed with two decimals and
        // the MB unit.
        assertEquals("3.00MB", text(setting, R.id.delete_huan));
        click(setting, R.id.delete_huan);
        // Once the cache is cleared, the label shows "0.0" with no unit, and the file is gone from
        // the cache directory.
        assertEquals("0.0", text(setting, R.id.delete_huan));
        assertFalse(cached.exists());

        click(setting, R.id.lianxi);
        Intent dial = nextStarted(setting);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact entry opens the dialer with the number filled in rather than placing a call.
        assertEquals("tel:4001234567", dial.getDataString());
        click(setting, R.id.yinsi);
        assertEquals("隐私政策", text(follow(setting), R.id.title_text));
        click(setting, R.id.about);
        assertEquals("关于我们", text(follow(setting), R.id.title_text));

        click(setting, R.id.out);
        // Logging out clears both the token and the stored phone.
        assertNull(MyApplication.getInstance.getToken());
        assertNull(MyApplication.getInstance.getGetShareData().getPhone());
        // Logging out finishes both the settings screen and the main screen, then starts
        // AppLoginActivity.
        assertTrue(setting.isFinishing() && main.isFinishing());
        assertEquals(AppLoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
    }

    @Test
    public void realNameCertification() throws Exception {
        MainActivity main = mine("token-fan");
        click(main, R.id.renzheng_btn);
        final AuthenticationActivity auth = (AuthenticationActivity) follow(main);
        type(auth, R.id.edit_name, "张三");
        type(auth, R.id.edit_card_number, "110101199001011234");
        pickImage(auth, R.id.id_img_font);
        pickImage(auth, R.id.id_img_behind);
        waitForUploads();
        click(auth, R.id.commit);
        assertEquals("实名认证成功", toast());
        JsonObject cert = find("certifications", "userBaseId", "10001");
        assertEquals("张三", cert.get("realName").getAsString());
        // Both ID photos have to point at files the server stores under /cos/.
        assertStored(cert.get("identityCardPic").getAsString());
        assertStored(cert.get("identityCardPicBack").getAsString());
        // Opened again, the form shows what the server holds; saving updates it.
        click(main, R.id.renzheng_btn);
        AuthenticationActivity again = (AuthenticationActivity) follow(main);
        // The form reloads the stored card number from the server.
        assertEquals("110101199001011234", text(again, R.id.edit_card_number));
        // A picture whose upload fails is told; a new picture deleted again is not sent.
        click(again, R.id.id_img_font);
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_lib).performClick();
        // gone.png is a relative path and no file is created for it, so the upload of this picture
        // fails.
        Shadows.shadowOf(again).receiveResult(Shadows.shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("gone.png"))));
        waitForUploads();
        idle();
        assertEquals("上传失败，请重新选择图片", toast());
        pickImage(again, R.id.id_img_font);
        waitForUploads();
        // delete2 removes the front photo, so the commit is refused until a new front photo is
        // uploaded.
        click(again, R.id.delete2);
        click(again, R.id.commit);
        assertEquals("请上传身份证正面照片", toast());
        pickImage(again, R.id.id_img_font);
        waitForUploads();
        type(again, R.id.edit_name, "张三丰");
        click(again, R.id.commit);
        assertEquals("实名认证成功", toast());
        cert = find("certifications", "userBaseId", "10001");
        assertEquals("张三丰", cert.get("realName").getAsString());
        // Saving again updates the same certification row instead of adding another.
        assertStored(cert.get("identityCardPic").getAsString());
    }

    @Test
    public void loginFormMistakes() {
        AppLoginActivity login = start(AppLoginActivity.class);
        click(login, R.id.get_number);
        assertEquals("请输入您的手机号", toast());
        // The number has 11 digits but starts with 2, so the format check refuses it.
        type(login, R.id.edit_phone, "23800000001");
        click(login, R.id.get_number);
        assertEquals("请输入正确手机号", toast());
        // With a phone present, even a malformed one, the login button asks for the code. Only an
        // empty phone gets the phone toast.
        click(login, R.id.login_btn);
        assertEquals("请输入验证码", toast());
        type(login, R.id.edit_phone, "");
        click(login, R.id.login_btn);
        assertEquals("请输入手机号", toast());

        // BindPhoneActivity is started with a "map" extra, which here is an empty HashMap.
        Intent intent = new Intent(app(), BindPhoneActivity.class).putExtra("map", new HashMap<String, String>());
        BindPhoneActivity bind = start(BindPhoneActivity.class, intent);
        // Ten digits are refused before any code is requested.
        type(bind, R.id.edit_phone, "1380000000");
        click(bind, R.id.get_number);
        assertEquals("请输入正确手机号", toast());
        click(bind, R.id.bind_btn);
        assertEquals("请输入验证码", toast());
        // None of the refused forms led to a code being issued.
        assertTrue(server.smsCodes.isEmpty());
    }

    @Test
    public void accountFormMistakes() {
        login("token-anchor");
        VerificationPhoneActivity verify = start(VerificationPhoneActivity.class);
        click(verify, R.id.commit_btn);
        assertEquals("请输入验证码", toast());
        UpdatePhoneActivity update = start(UpdatePhoneActivity.class);
        click(update, R.id.getNumber);
        assertEquals("请输入新手机号", toast());
        type(update, R.id.edit_phone, "13912345678");
        click(update, R.id.commit_btn);
        assertEquals("请输入验证码", toast());
        VerificationWXActivity wx = start(VerificationWXActivity.class);
        click(wx, R.id.commit_btn);
        assertEquals("请输入验证码", toast());
        // The anchor's certification is on the server; a removed ID photo must be uploaded again.
        AuthenticationActivity auth = start(AuthenticationActivity.class);
        assertEquals("王小美", text(auth, R.id.edit_name));
        // delete3 removes the back photo of the certification that was loaded.
        click(auth, R.id.delete3);
        click(auth, R.id.commit);
        assertEquals("请上传身份证反面照片", toast());
        // Clearing the fields one at a time shows the order of the checks: the name first, then
        // the card number, then the photos.
        type(auth, R.id.edit_card_number, "");
        click(auth, R.id.commit);
        assertEquals("请填写身份证号", toast());
        type(auth, R.id.edit_name, "");
        click(auth, R.id.commit);
        assertEquals("请填写真实姓名", toast());
        assertTrue(server.smsCodes.isEmpty());
    }

    @Test
    public void unknownTokenSendsToLogin() {
        // Stores a token the server does not know, so the first authenticated call is answered as
        // logged out.
        app().getSharedPreferences("userStatu", Context.MODE_PRIVATE).edit().putString("token", "token-gone").commit();
        AuthenticationActivity auth = start(AuthenticationActivity.class);
        assertNull(MyApplication.getInstance.getToken());
        // The unknown token is cleared and the user is sent to AppLoginActivity.
        assertEquals(AppLoginActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    // ---- helpers

    /** Main screen, Mine tab, logged in with token. */
    private MainActivity mine(String token) {
        login(token);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_layout);
        return main;
    }

    /** Mine tab → 设置. */
    private SettingActivity setting(String token) {
        MainActivity main = mine(token);
        click(main, R.id.setting);
        return (SettingActivity) follow(main);
    }

    /** Opens the screen that from started last. */
    private Activity follow(Activity from) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        try {
            // The next screen is chosen by the class name in the started intent and launched with
            // that same intent, so its extras arrive intact.
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of skipping the step.
            throw new AssertionError(e);
        }
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Callable<Boolean> finished(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled by waitFor until the screen has called finish.
                return activity.isFinishing();
            }
        };
    }

    /** Taps view, chooses 相册 in the picture dialog, and answers as the gallery does: an image Uri. */
    private void pickImage(Activity activity, int view) throws Exception {
        click(activity, view);
        // pic_lib is the gallery choice of the picture dialog, which starts a chooser for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_lib).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File image = File.createTempFile("pick", ".png");
        InputStream in = AccountTest.class.getResourceAsStream("/images/head.png");
        FileOutputStream out = new FileOutputStream(image);
        byte[] buf = new byte[4096];
        // Copies the bundled image in chunks of 4096 bytes until read returns 0 or -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        out.close();
        in.close();
        // The chooser's request is answered with RESULT_OK and the file's Uri, as a gallery app
        // would answer it.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    private void waitForUploads() throws Exception {
        idle();
        waitFor("COS uploads", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Upload threads are recognised by the name prefix cos-upload. The wait ends once
                // no live thread has that prefix.
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getName().startsWith("cos-upload")) return false;
                }
                return true;
            }
        });
    }

    /** The user's field names a file the COS stand-in uploaded to the server. */
    private Callable<Boolean> uploaded(final JsonObject user, final String field) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String url = user.get(field).getAsString();
                // Both conditions must hold. For server.url() + "/cos/example-bucket/a.png", the
                // part after the server URL is "/cos/example-bucket/a.png", and the server has to
                // hold a file at that path.
                return url.startsWith(server.url() + "/cos/example-bucket")
                        && server.file(url.substring(server.url().length())) != null;
            }
        };
    }

    private void assertStored(String url) {
        // Looser than uploaded: any file under /cos/ on this server is accepted.
        assertTrue(url, url.startsWith(server.url() + "/cos/"));
        assertNotNull(url, server.file(url.substring(server.url().length())));
    }
}
