/*
 * Drives the anchor's screens: the dashboard in the Shop tab, the shop's goods, creating and
 * pushing lives, notices, fans, balance and withdrawal, invite links and the supplier application.
 * Each test logs in with a seeded token. It then taps views, and hands results and started intents
 * between screens by hand, because Robolectric does not carry them across by itself. Afterwards it
 * compares the screens with the server's rows, read through find, count and server.list. Work that
 * finishes later is polled through waitFor, waitStarted, waitDialog and waitHeard. Lists are read
 * row by row through items and row, which unwrap the pull-to-refresh header adapter and lay each
 * row out.
 */
package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrirel.rongdulive.activity.AddPushCommodityNewOneActivity;
import com.torrirel.rongdulive.activity.AddPushCommodityNewTwoActivity;
import com.torrirel.rongdulive.activity.AddPushLiveActivity;
import com.torrirel.rongdulive.activity.AddShopOneActivity;
import com.torrirel.rongdulive.activity.AnchorShopAdministrationActivity;
import com.torrirel.rongdulive.activity.BalanceActivity;
import com.torrirel.rongdulive.activity.CashWithdrawalActivity;
import com.torrirel.rongdulive.activity.DepositActivity;
import com.torrirel.rongdulive.activity.FansActivity;
import com.torrirel.rongdulive.activity.LiveDetailsActivity;
import com.torrirel.rongdulive.activity.LiveNoticeActivity;
import com.torrirel.rongdulive.activity.MyLiveListActivity;
import com.torrirel.rongdulive.activity.MyYuGaoListActivity;
import com.torrirel.rongdulive.activity.PayBondActivity;
import com.torrirel.rongdulive.activity.PayBondSuccessActivity;
import com.torrirel.rongdulive.activity.PushLiveActivity;
import com.torrirel.rongdulive.fragment.FansAllFragment;
import com.torrirel.rongdulive.fragment.FansAnchorFragment;
import com.torrirel.rongdulive.fragment.FansVipFragment;
import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.LoginInfo;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.RoomInfo;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LoadLiveSignUtils;
import com.torrirel.rongdulive.wxapi.WXPayEntryActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The anchor's jobs: dashboard, shop, lives, notices, fans, balance, invites, becoming a supplier. */
public class AnchorTest extends AppTest {

    /**
     * Set by dashboard, or directly by a test, and then read by anchorView, open and the state
     * tests, so dashboard has to run before any of those.
     */
    private MainActivity main;

    /** Logs the anchor in and opens the Shop tab of the main screen: the anchor dashboard's view. */
    private View dashboard() throws Exception {
        login("token-anchor");
        main = start(MainActivity.class);
        // The Shop tab holds the anchor dashboard under the tag shop_two, and anchorView reads it.
        click(main, R.id.shop_layout);
        return anchorView();
    }

    /** The anchor dashboard's view once its four answers are shown. */
    private View anchorView() throws Exception {
        final View view = main.getSupportFragmentManager().findFragmentByTag("shop_two").getView();
        waitFor("the dashboard", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the money, fans_number and phone fields have text, which shows the
                // dashboard's requests have been answered.
                return text(view, R.id.money).length() > 0 && text(view, R.id.fans_number).length() > 0
                        && text(view, R.id.phone).length() > 0;
            }
        });
        return view;
    }

    /** The platform's review of the anchor's supplier application (no app screen): its state now. */
    private void examine(String status) {
        JsonObject row = find("supplierExamines", "userBaseId", "10002");
        // Creates the anchor's application row only the first time. Later calls only overwrite
        // status, so examine("2") followed by examine("1") leaves a single row with status 1.
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userBaseId", "10002");
            // The deposit stored here is what DepositActivity shows, as ¥1000.00.
            row.addProperty("deposit", "1000.00");
            row.addProperty("orderNumber", "BOND10002");
            server.list("supplierExamines").add(row);
        }
        row.addProperty("status", status);
    }

    /** From the dashboard, taps a button and opens the screen it starts. */
    private <A extends Activity> A open(int button, Class<A> cls) throws Exception {
        dashboard().findViewById(button).performClick();
        idle();
        Intent intent = nextStarted(main);
        // Fails when the button starts a different screen from the one expected, before that
        // screen is created.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The list's own adapter (inside the pull-to-refresh list's header wrapper). */
    private static ListAdapter items(AbsListView list) {
        ListAdapter a = list.getAdapter();
        // PullToRefresh lists wrap their own adapter to add a header. Unwrapping it makes getCount
        // and the positions count only the data rows.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row `position` of a list, laid out as the list shows it. */
    private static View row(AbsListView list, int position) {
        View row = items(list).getView(position, null, list);
        // A fresh row view has no size. Measuring it at an exact 720 px width and an unspecified
        // height, then laying it out, gives its child views real bounds.
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 720, row.getMeasuredHeight());
        return row;
    }

    /** Taps the popup's view (the confirm popups of EasyPopup). */
    private void popupClick(int id) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tap lands on the newest popup, so the popup has to be opened just before this call.
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    /** The latest popup's list (a PullToRefreshListView with id pull_list). */
    private static ListView popupList() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's list is a PullToRefreshListView, and item clicks go to its inner ListView.
        return ((PullToRefreshListView) popup.getContentView().findViewById(R.id.pull_list)).getRefreshableView();
    }

    /** Picks a cover from the gallery (the gallery app answers with a file); returns its bytes. */
    private byte[] pickCover(AddPushLiveActivity add) throws Exception {
        click(add, R.id.add_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_lib).performClick();
        File cover = new File(app().getCacheDir(), "cover.png");
        // Returned to the caller so it can compare these bytes with the file the server stored as
        // the cover.
        byte[] png = "cover-bytes".getBytes("UTF-8");
        FileOutputStream out = new FileOutputStream(cover);
        out.write(png);
        out.close();
        // The chooser's request is answered with RESULT_OK and the cover file's Uri, as a gallery
        // would answer it.
        Shadows.shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        idle();
        return png;
    }

    /**
     * Opens the picker screen the button starts for a result (first confirming with nothing picked,
     * when emptyToast is given, which must be refused), taps its first goods, confirms, and hands
     * the result back.
     */
    private <A extends Activity> void pickGoods(Activity from, int button, Class<A> picker, String emptyToast) {
        click(from, button);
        Intent intent = nextStarted(from);
        A screen = start(picker, intent);
        if (emptyToast != null) {
            click(screen, R.id.commit);
            // Confirming with nothing picked has to be refused with emptyToast and leave the
            // picker open.
            assertEquals(emptyToast, toast());
        }
        GridView grid = ((PullToRefreshGridView) screen.findViewById(R.id.pull_grid)).getRefreshableView();
        // Picks the grid's item at position 0.
        grid.performItemClick(null, 0, 0);
        click(screen, R.id.commit);
        // The picker's result code and intent are delivered to the screen that started it, which
        // is how the chosen goods reach that screen.
        Shadows.shadowOf(from).receiveResult(intent, Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
        idle();
    }

    /** Waits for the next screen `from` starts. */
    private Intent waitStarted(final Activity from) throws Exception {
        // A one-element array lets the anonymous Callable pass the found intent back out.
        final Intent[] started = new Intent[1];
        waitFor("the next screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = nextStarted(from);
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Waits until the latest dialog shows the view `id`, and returns the dialog. */
    private Dialog waitDialog(final int id) throws Exception {
        waitFor("a dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // The dialog has to be showing, and has to contain the view, before it is
                // returned.
                return d != null && d.isShowing() && d.findViewById(id) != null;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsBalanceCommissionAndFans() throws Exception {
        View shop = dashboard();
        assertEquals("520.00", text(shop, R.id.money));
        assertEquals("13800000002", text(shop, R.id.phone));
        // The estimated commission comes from the server's data for the anchor.
        assertEquals("74.60", text(shop, R.id.yugu_money));
        assertEquals("2", text(shop, R.id.fans_number));
    }

    @Test
    public void shopGoodsListShareAndDelete() throws Exception {
        AnchorShopAdministrationActivity shop = open(R.id.shop_guan_btn, AnchorShopAdministrationActivity.class);
        assertEquals("小美的小店", text(shop, R.id.name));
        ListView list = ((PullToRefreshListView) shop.findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(1, items(list).getCount());
        // A height of 0 would mean the list holds the item but shows no row.
        assertTrue("the goods list gets room on screen", list.getHeight() > 0);
        assertEquals("纯棉T恤", text(row(list, 0), R.id.title));

        row(list, 0).findViewById(R.id.share_buy).performClick();
        // Sharing the goods opens a dialog whose WeChat entry is tapped.
        waitDialog(R.id.liner_wx).findViewById(R.id.liner_wx).performClick();

        row(list, 0).findViewById(R.id.delete).performClick();
        // Deletion waits for a yes in the confirm popup.
        popupClick(R.id.dui);
        assertEquals("商品删除成功", toast());
        assertEquals(0, count("shopGoods"));
        // The row is removed from the server and from the adapter shown on screen.
        assertEquals(0, items(list).getCount());
    }

    @Test
    public void createLiveWithCoverCategoryGoodsAndPasswordThenPush() throws Exception {
        AddPushLiveActivity add = open(R.id.liner_begin_live, AddPushLiveActivity.class);
        ((EditText) add.findViewById(R.id.edit_title)).setText("新品直播");

        byte[] png = pickCover(add);

        click(add, R.id.re_fenlei_btn);
        popupList().performItemClick(null, 2, 0);
        assertEquals("美妆", text(add, R.id.fen_text));
        pickGoods(add, R.id.re_tuijian_btn, AddPushCommodityNewOneActivity.class, null);
        assertEquals("纯棉T恤", text(add, R.id.tuijian_text));
        pickGoods(add, R.id.re_add_btn, AddPushCommodityNewTwoActivity.class, null);
        assertEquals("共选择1件商品", text(add, R.id.tianjia_text));
        click(add, R.id.simi_btn);
        ((EditText) add.findViewById(R.id.edit_pass)).setText("8888");
        click(add, R.id.re_qingxi_btn);
        // The re_gao option of the definition popup is saved as definition 1.
        popupClick(R.id.re_gao);

        click(add, R.id.commit_btn);
        // The push screen starts only after the live is created, so the test waits for the intent.
        Intent push = waitStarted(add);
        assertEquals(PushLiveActivity.class.getName(), push.getComponent().getClassName());
        JsonObject live = find("lives", "liveRecordId", push.getStringExtra("liveRecordId"));
        assertEquals("新品直播", live.get("title").getAsString());
        assertEquals("0", live.get("liveStatus").getAsString());
        assertEquals("2", live.get("liveCategoryId").getAsString());
        assertEquals("8888", live.get("password").getAsString());
        assertEquals("1", live.get("definition").getAsString());
        // The picked goods are saved as a JSON array of SPU ids, and the recommended goods as
        // coverGoodsJson.
        assertEquals("[\"30001\"]", live.get("goodsSpuIds").toString());
        assertEquals("30001", live.getAsJsonObject("coverGoodsJson").get("goodsSpuId").getAsString());
        String coverImg = live.get("coverImg").getAsString();
        // The server's cover file has to hold exactly the bytes that pickCover wrote.
        assertArrayEquals(png, server.file(coverImg.substring(server.url().length())));
        // The room id passed to the push screen is the anchor's user id, and a room user for 10002
        // is registered.
        assertEquals("10002", push.getStringExtra("room_id"));
        assertNotNull(find("roomUsers", "userID", "10002"));
    }

    /** Creating a live: the harmless mistakes, each refused with its toast in the order the code checks them; then a notice. */
    @Test
    public void createLiveRefusesMissingPartsThenMakesANotice() throws Exception {
        login("token-anchor");
        AddPushLiveActivity add = start(AddPushLiveActivity.class);
        // The checks run in this order: title, cover, recommended goods, goods to add, category,
        // then the private password.
        click(add, R.id.commit_btn);
        assertEquals("请输入直播标题", toast());
        ((EditText) add.findViewById(R.id.edit_title)).setText("护肤预告");
        click(add, R.id.commit_btn);
        assertEquals("请上传直播封面", toast());
        pickCover(add);
        click(add, R.id.commit_btn);
        assertEquals("请添加一件推荐商品", toast());
        pickGoods(add, R.id.re_tuijian_btn, AddPushCommodityNewOneActivity.class, "请选择一件商品");
        click(add, R.id.commit_btn);
        assertEquals("请添加商品", toast());
        // Adds a second goods row, 30002, to the anchor's shop so the picker grid has two items.
        JsonObject second = new JsonObject();
        second.addProperty("userBaseId", "10002");
        second.addProperty("goodsSpuId", "30002");
        server.list("shopGoods").add(second);
        click(add, R.id.re_tuijian_btn);
        Intent again = nextStarted(add);
        AddPushCommodityNewOneActivity one = start(AddPushCommodityNewOneActivity.class, again);
        GridView grid = ((PullToRefreshGridView) one.findViewById(R.id.pull_grid)).getRefreshableView();
        grid.performItemClick(null, 1, 0);
        // Tapping item 1 and then item 0 returns only 纯棉T恤, so the recommended picker keeps just
        // the last item tapped.
        grid.performItemClick(null, 0, 0);
        click(one, R.id.commit);
        Shadows.shadowOf(add).receiveResult(again, Shadows.shadowOf(one).getResultCode(), Shadows.shadowOf(one).getResultIntent());
        assertEquals("纯棉T恤", text(add, R.id.tuijian_text));
        pickGoods(add, R.id.re_add_btn, AddPushCommodityNewTwoActivity.class, "请选择需要添加的商品");
        // A recommended product changed after the goods were picked takes the old one's place.
        click(add, R.id.re_tuijian_btn);
        Intent third = nextStarted(add);
        AddPushCommodityNewOneActivity other = start(AddPushCommodityNewOneActivity.class, third);
        ((PullToRefreshGridView) other.findViewById(R.id.pull_grid)).getRefreshableView().performItemClick(null, 1, 0);
        click(other, R.id.commit);
        Shadows.shadowOf(add).receiveResult(third, Shadows.shadowOf(other).getResultCode(), Shadows.shadowOf(other).getResultIntent());
        // The recommended product is now 牛仔外套, the second item, even though goods were picked in
        // between.
        assertEquals("牛仔外套", text(add, R.id.tuijian_text));
        click(add, R.id.commit_btn);
        assertEquals("请选择直播分类", toast());
        click(add, R.id.re_fenlei_btn);
        popupList().performItemClick(null, 1, 0);
        click(add, R.id.simi_btn);
        click(add, R.id.commit_btn);
        // With the private option on, an empty password is refused.
        assertEquals("请输入私密直播的密码", toast());
        // Turns the private option off again, so the notice is saved with isPrivate 0.
        click(add, R.id.simi_btn);

        click(add, R.id.re_yugao_btn);
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        // The wheels are set to year, month, day, hour and minute. The values 2027, 1, 5, 20, 0
        // give "2027-01-05 20:00:00" with the seconds fixed at 00.
        int[] when = {2027, 1, 5, 20, 0};
        for (int i = 0; i < when.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(when[i]);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("2027-01-05 20:00:00", text(add, R.id.time_text));
        click(add, R.id.commit_btn);
        assertEquals("预告创建成功", toast());
        assertTrue(add.isFinishing());
        JsonObject notice = find("lives", "title", "护肤预告");
        // A set notice time makes the live a notice, liveStatus 1, instead of starting a push. The
        // screen finishes after the toast.
        assertEquals("1", notice.get("liveStatus").getAsString());
        assertEquals("2027-01-05 20:00:00", notice.get("noticeTime").getAsString());
        assertEquals("0", notice.get("isPrivate").getAsString());
        // Both goods SPUs are kept: 30001 from the goods picker and 30002 as the recommended
        // product.
        assertEquals("[\"30001\",\"30002\"]", notice.get("goodsSpuIds").toString());
    }

    @Test
    public void pushLiveGoodsChatShareAndStop() throws Exception {
        MyLiveListActivity lives = open(R.id.liner_bobo, MyLiveListActivity.class);
        GridView grid = ((PullToRefreshGridView) lives.findViewById(R.id.grid_view)).getRefreshableView();
        // Row 1 of the anchor's live grid is the seeded live 40001.
        assertEquals("春季穿搭直播", text(row(grid, 1), R.id.title));
        grid.performItemClick(null, 1, 0);
        final PushLiveActivity push = start(PushLiveActivity.class, waitStarted(lives));
        waitFor("the room", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 128 viewers is the seeded figure for the room. It shows that the push screen has
                // joined the room.
                return text(push, R.id.look).equals("128人观看");
            }
        });
        assertEquals("货播播ID: 40001", text(push, R.id.huo_id));
        assertEquals("2", text(push, R.id.dai_size));
        JsonObject live = find("lives", "liveRecordId", "40001");

        click(push, R.id.dai_btn);
        final ListView goods = popupList();
        waitFor("the goods on the shelf", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return goods.getAdapter() != null && items(goods).getCount() == 2;
            }
        });
        // jiang_btn on row 1 makes 30002 the top goods and shows the top-goods view re3.
        row(goods, 1).findViewById(R.id.jiang_btn).performClick();
        idle();
        assertEquals("30002", live.get("topGoodsSpuId").getAsString());
        assertEquals(View.VISIBLE, push.findViewById(R.id.re3).getVisibility());
        row(goods, 0).findViewById(R.id.xiajia_btn).performClick();
        idle();
        assertEquals("下架成功", toast());
        // Taking 30001 off the shelf leaves only 30002 in the live's goods, and dai_size drops
        // from 2 to 1.
        assertEquals("[\"30002\"]", live.get("goodsSpuIds").toString());
        assertEquals("1", text(push, R.id.dai_size));
        // re_xiajia switches the panel to the off-shelf goods, where 纯棉T恤 is now row 0.
        popupClick(R.id.re_xiajia);
        assertEquals("纯棉T恤", text(row(goods, 0), R.id.title));
        row(goods, 0).findViewById(R.id.xiajia_btn).performClick();
        idle();
        assertEquals("上架成功", toast());
        // Putting 30001 back appends it after 30002 instead of restoring its old position.
        assertEquals("[\"30002\",\"30001\"]", live.get("goodsSpuIds").toString());

        EditText chat = (EditText) push.findViewById(R.id.edit_liao);
        chat.requestFocus();
        chat.setText("欢迎大家");
        // Pressing the IME done action sends the text. The message shows in the chat list and is
        // kept in the server room's msgs.
        chat.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(1, ((ListView) push.findViewById(R.id.chat_list_view)).getAdapter().getCount());
        assertTrue(find("rooms", "roomID", "10002").get("msgs").toString().contains("欢迎大家"));

        click(push, R.id.share);
        waitDialog(R.id.liner_wx).findViewById(R.id.liner_wx).performClick();

        click(push, R.id.tui);
        popupClick(R.id.dui);
        Dialog finish = waitDialog(R.id.back_btn_live);
        // The finish dialog shows the live's online and share counts, 66 and 3.
        assertEquals("66", text(finish.getWindow().getDecorView(), R.id.zaixian_number));
        assertEquals("3", text(finish.getWindow().getDecorView(), R.id.share_number));
        assertEquals("2", live.get("liveStatus").getAsString());
        // Stopping the live sets liveStatus to 2 and removes the room with id 10002 from the
        // server.
        assertEquals(null, find("rooms", "roomID", "10002"));
        finish.findViewById(R.id.back_btn_live).performClick();
        // The dialog's back button starts MainActivity and finishes the push screen.
        assertEquals(MainActivity.class.getName(), nextStarted(push).getComponent().getClassName());
        assertTrue(push.isFinishing());
    }

    @Test
    public void myNoticesStartTheLiveAndDelete() throws Exception {
        MyYuGaoListActivity notices = open(R.id.liner_yugao, MyYuGaoListActivity.class);
        final GridView grid = ((PullToRefreshGridView) notices.findViewById(R.id.grid_view)).getRefreshableView();
        assertEquals(1, items(grid).getCount());
        // The notice card shows how many users want to watch.
        assertEquals("15人想看", text(row(grid, 0), R.id.look));
        grid.performItemClick(null, 0, 0);
        LiveNoticeActivity notice = start(LiveNoticeActivity.class, nextStarted(notices));
        assertEquals("2026-12-20 20:00:00", text(notice, R.id.time));
        // The notice page shows its time and the number of goods, here one item.
        assertEquals("1件宝贝", text(notice, R.id.totle));

        click(notice, R.id.begin);
        Intent intent = waitStarted(notice);
        // The begin button starts the push screen with the notice's record id, 40002.
        assertEquals("40002", intent.getStringExtra("liveRecordId"));
        PushLiveActivity push = start(PushLiveActivity.class, intent);
        final JsonObject live = find("lives", "liveRecordId", "40002");
        waitFor("the notice to go live", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Starting the push switches the notice to a live, liveStatus 0.
                return live.get("liveStatus").getAsString().equals("0");
            }
        });
        click(push, R.id.tui);
        popupClick(R.id.dui);
        waitDialog(R.id.back_btn_live);
        assertEquals("2", live.get("liveStatus").getAsString());

        // The list behind still shows the record: its delete icon removes it, with no popup.
        row(grid, 0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(null, find("lives", "liveRecordId", "40002"));
    }

    @Test
    public void fansByTab() throws Exception {
        FansActivity fans = open(R.id.liner_fans, FansActivity.class);
        // The xTab's first child holds the tab views. The tab at index 2 is opened so all three
        // fragments have their views.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fans.findViewById(R.id.xTab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        idle();
        ListView all = fansList(fans, FansAllFragment.class);
        assertEquals(2, items(all).getCount());
        assertEquals("VIP小鹿", text(row(all, 0), R.id.name));
        // The anchor-fans tab is empty, while the VIP tab and the all tab both show the same VIP
        // fan.
        assertEquals(0, items(fansList(fans, FansAnchorFragment.class)).getCount());
        ListView vip = fansList(fans, FansVipFragment.class);
        assertEquals(1, items(vip).getCount());
        assertEquals("VIP小鹿", text(row(vip, 0), R.id.name));
    }

    private static ListView fansList(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Returns the list of the first attached fragment that is an instance of tab. It throws
        // when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return ((PullToRefreshListView) f.getView().findViewById(R.id.pull_list)).getRefreshableView();
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    @Test
    public void balanceHistoryAndWithdrawToACard() throws Exception {
        BalanceActivity balance = open(R.id.ti_btn, BalanceActivity.class);
        assertEquals("520.00", text(balance, R.id.money));
        ListView history = ((PullToRefreshListView) balance.findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(2, items(history).getCount());
        assertEquals("提现至中国工商银行(1234)", text(row(history, 0), R.id.title));

        click(balance, R.id.ti_btn);
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class, nextStarted(balance));
        // The withdrawal screen shows the balance and the minimum of 200 yuan.
        assertEquals("余额520.00元,最低提现金额200元", text(cash, R.id.money));
        chooseCard(cash);
        assertEquals("中国工商银行", text(cash, R.id.text_bank));
        ((EditText) cash.findViewById(R.id.edit_money)).setText("300");
        click(cash, R.id.commit_btn);
        assertEquals("提现成功", toast());
        assertTrue(cash.isFinishing());
        // 520.00 minus the 300 withdrawn leaves 220.00.
        assertEquals("220.00", find("accounts", "userBaseId", "10002").get("balance").getAsString());
        JsonObject last = server.list("accountHistories").get(count("accountHistories") - 1).getAsJsonObject();
        assertEquals("300.00", last.get("money").getAsString());
        // The new history row records the amount and the id of the card chosen in the card list.
        assertEquals("80001", last.get("userBaseBankAccountId").getAsString());
    }

    /** Opens the card list of the withdrawal screen, taps the first card and confirms. */
    private void chooseCard(CashWithdrawalActivity cash) {
        click(cash, R.id.select_img);
        // Position 1 in the popup's list is the entry tapped as the first card.
        popupList().performItemClick(null, 1, 0);
        popupClick(R.id.que);
    }

    @Test
    public void shareTheInviteLinks() throws Exception {
        View shop = dashboard();
        shop.findViewById(R.id.liner_kaitong).performClick();
        Dialog sheet = waitDialog(R.id.liner_wx_p);
        // The invite link is only written to the log under the tag TAG. The anchor's user id,
        // 10002, has to appear in its query.
        assertTrue(ShadowLog.getLogsForTag("TAG").toString().contains(server.url() + "/#/invitation?userid=10002"));
        sheet.findViewById(R.id.liner_wx_p).performClick();
        // The first share sheet is dismissed so that waitDialog finds the second one.
        sheet.dismiss();
        shop.findViewById(R.id.liner_yaoqing).performClick();
        waitDialog(R.id.liner_wx).findViewById(R.id.liner_wx).performClick();
        assertTrue(ShadowLog.getLogsForTag("TAG").toString().contains(server.url() + "/#/commodityList?userid=10002"));
    }

    @Test
    public void approvedAnchorPaysTheBond() throws Exception {
        // Status 3 means approved but not yet paid, and to_mine_shop then leads to the deposit
        // screen.
        examine("3");
        dashboard().findViewById(R.id.to_mine_shop).performClick();
        idle();
        DepositActivity deposit = start(DepositActivity.class, nextStarted(main));
        assertEquals("¥1000.00", text(deposit, R.id.money));
        click(deposit, R.id.commit_btn);
        PayBondActivity pay = start(PayBondActivity.class, nextStarted(deposit));
        click(pay, R.id.commit_btn);
        // Tapping pay does not change the status, because the payment result has not come back
        // yet.
        assertEquals("3", find("supplierExamines", "userBaseId", "10002").get("status").getAsString());

        WXPayEntryActivity wx = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // PayResp reports the WeChat pay command type, so onResp takes the success branch. The
        // flag kept by the broadcast from PayBondActivity selects the bond path, which finishes
        // PayBondActivity and starts PayBondSuccessActivity.
        wx.onResp(resp);
        assertTrue(pay.isFinishing());
        PayBondSuccessActivity done = start(PayBondSuccessActivity.class, nextStarted(wx));
        click(done, R.id.commit_btn);
        assertEquals(MainActivity.class.getName(), nextStarted(done).getComponent().getClassName());
    }

    /** The withdrawal's checks, in order: a card, an amount, at least 200 yuan, at most the balance. */
    @Test
    public void withdrawalRefusesNoCardNoAmountUnder200AndOverTheBalance() throws Exception {
        login("token-anchor");
        // The withdrawal screen is started directly with flag 1 instead of from the balance
        // screen.
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class, new Intent(app(), CashWithdrawalActivity.class).putExtra("flag", "1"));
        EditText amount = (EditText) cash.findViewById(R.id.edit_money);
        amount.setText("300");
        click(cash, R.id.commit_btn);
        assertEquals("请选择要提现的银行卡", toast());
        chooseCard(cash);
        amount.setText("");
        click(cash, R.id.commit_btn);
        assertEquals("请填写要提现的金额", toast());
        // 199.99 is below the 200 yuan minimum.
        amount.setText("199.99");
        click(cash, R.id.commit_btn);
        assertEquals("最低提现金额200元", toast());
        // 520.01 is one cent over the 520.00 balance, and the toast names the amount available.
        amount.setText("520.01");
        click(cash, R.id.commit_btn);
        assertEquals("您的可提现金额为520.00请重新输入", toast());
        assertEquals("520.00", find("accounts", "userBaseId", "10002").get("balance").getAsString());
        // The balance and the history row count are unchanged, so none of the refused attempts
        // wrote anything.
        assertEquals(3, count("accountHistories"));
    }

    /** to_mine_shop by the application's state: none, rejected, pending, approved and paid. */
    @Test
    public void becomingASupplierFollowsTheApplicationState() throws Exception {
        View shop = dashboard();
        shop.findViewById(R.id.to_mine_shop).performClick();
        idle();
        // With no application row, the button starts the first screen of the application.
        assertEquals(AddShopOneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        examine("2");
        shop.findViewById(R.id.to_mine_shop).performClick();
        idle();
        assertEquals("您的审核被驳回请重新申请", toast());
        // A rejected application, status 2, shows a toast and starts the application again.
        assertEquals(AddShopOneActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        examine("1");
        shop.findViewById(R.id.to_mine_shop).performClick();
        idle();
        assertEquals("您的信息正在审核,请耐心等待", toast());
        // A pending application, status 1, only shows a toast and starts nothing.
        assertEquals(null, nextStarted(main));
        examine("4");
        shop.findViewById(R.id.to_mine_shop).performClick();
        idle();
        // A paid application, status 4, shows the supplier fragment shop_three in the same tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("shop_three").isVisible());
    }

    @Test
    public void supplierSwitchesToTheAnchorDashboardAndBack() throws Exception {
        login("token-supplier");
        main = start(MainActivity.class);
        click(main, R.id.shop_layout);
        Fragment supplier = main.getSupportFragmentManager().findFragmentByTag("shop_three");
        // qiehuan_btn hides the supplier fragment and shows the anchor dashboard with the
        // supplier's own balance.
        supplier.getView().findViewById(R.id.qiehuan_btn).performClick();
        idle();
        assertTrue(supplier.isHidden());
        View anchor = anchorView();
        assertEquals("1280.00", text(anchor, R.id.money));
        // For a supplier, to_mine_shop leads back by hiding shop_two and showing shop_three again.
        anchor.findViewById(R.id.to_mine_shop).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("shop_two").isHidden());
        assertTrue(supplier.isVisible());
    }

    /**
     * The live room service: the room PushLiveActivity creates (after the app's room login) is in the
     * room list a second room user gets, and each one's messages reach the other.
     */
    @Test
    public void pushScreenRoomIsListedAndMessagesReachAMember() throws Exception {
        PushLiveActivity push = pushScreen();

        Constructor<MLVBLiveRoom> make = MLVBLiveRoom.class.getDeclaredConstructor(Context.class);
        // The MLVBLiveRoom constructor needs setAccessible. This builds a second room client,
        // separate from the sharedInstance that the push screen uses.
        make.setAccessible(true);
        MLVBLiveRoom fan = make.newInstance(app());
        // A refused room login (an expired signature) is told to the user.
        LoadLiveSignUtils.internalInitializeLiveRoom1(push, fan, "10001", "sig-expired", "小粉丝", "", "10002", "2");
        BrowseTest.toastSays(this, "直播登录失败：签名无效");
        final List<String> heard = new ArrayList<>();
        LoginInfo me = new LoginInfo();
        me.userID = "10001";
        me.userSig = sign("token-fan");
        me.userName = "小粉丝";
        fan.login(me, record(IMLVBLiveRoomListener.LoginCallback.class, heard));
        // LoginCallback.onSuccess takes no arguments, so record writes it as the bare name
        // "onSuccess".
        waitHeard(heard, "onSuccess");
        final List<RoomInfo> rooms = new ArrayList<>();
        fan.getRoomList(0, 20, new IMLVBLiveRoomListener.GetRoomListCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
            }

            @Override
            public void onSuccess(ArrayList<RoomInfo> list) {
                rooms.addAll(list);
            }
        });
        idle();
        assertEquals(1, rooms.size());
        // The only listed room is the anchor's, id 10002, and its roomInfo is the anchor's name.
        assertEquals("10002", rooms.get(0).roomID);
        assertEquals("主播小美", rooms.get(0).roomInfo);

        fan.setListener(record(IMLVBLiveRoomListener.class, heard));
        fan.enterRoom("10002", new TXCloudVideoView(app(), null), record(IMLVBLiveRoomListener.EnterRoomCallback.class, heard));
        EditText chat = (EditText) push.findViewById(R.id.edit_liao);
        chat.requestFocus();
        chat.setText("欢迎进入直播间");
        chat.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // record writes the arguments with Arrays.toString, so the empty fourth argument appears
        // as nothing between two commas.
        waitHeard(heard, "onRecvRoomCustomMsg [10002, 10002, 主播小美, , 1, 欢迎进入直播间]");

        fan.sendRoomTextMsg("主播好", record(IMLVBLiveRoomListener.SendRoomTextMsgCallback.class, heard));
        final ListView chats = (ListView) push.findViewById(R.id.chat_list_view);
        waitFor("the member's message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return chats.getAdapter().getCount() == 2;
            }
        });
        String line = text(row(chats, 1), R.id.chat_text);
        // The member's line begins with the member's name and a colon, and ends with the message
        // after a space.
        assertTrue(line, line.startsWith("小粉丝:") && line.endsWith(" 主播好"));
        fan.exitRoom(null);
        // Both clients leave the room, so no room stays entered after the test.
        MLVBLiveRoom.sharedInstance(app()).exitRoom(null);
        idle();
    }

    /** The anchor's push screen for the seed live 40001, after the room login the app makes first. */
    private PushLiveActivity pushScreen() throws Exception {
        login("token-anchor");
        // Logs the shared room client in as the anchor before the push screen opens, as the app
        // does before pushing.
        LoadLiveSignUtils.internalInitializeLiveRoom1(app(), MLVBLiveRoom.sharedInstance(app()), "10002", sign("token-anchor"), "主播小美", "", "40001", "");
        idle();
        Intent intent = new Intent(app(), PushLiveActivity.class).putExtra("room_id", "10002").putExtra("liveRecordId", "40001");
        final PushLiveActivity push = start(PushLiveActivity.class, intent);
        waitFor("the room", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(push, R.id.look).equals("128人观看");
            }
        });
        return push;
    }

    /** On the push screen: no torch on the front camera, bulk shelf moves need "select all", stopping needs a yes. */
    @Test
    public void pushScreenTorchBulkShelfAndStopNeedTheirConditions() throws Exception {
        final PushLiveActivity push = pushScreen();
        click(push, R.id.anchor_btn_flash);
        // The front camera is in use at first, so turning on the torch fails with a toast.
        assertEquals("打开闪光灯失败", toast());
        click(push, R.id.switch_cam);
        click(push, R.id.anchor_btn_flash);
        // After switching to the back camera, the torch comes on and the button shows the flash_on
        // drawable.
        assertEquals(R.drawable.flash_on, Shadows.shadowOf(push.findViewById(R.id.anchor_btn_flash).getBackground()).getCreatedFromResId());

        click(push, R.id.dai_btn);
        View panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        final ListView goods = popupList();
        waitFor("the goods on the shelf", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return goods.getAdapter() != null && items(goods).getCount() == 2;
            }
        });
        panel.findViewById(R.id.jia_btn).performClick();
        // The bulk shelf button refuses to act until "select all" is checked.
        assertEquals("请选中全选", toast());
        panel.findViewById(R.id.check_img).performClick();
        panel.findViewById(R.id.jia_btn).performClick();
        popupClick(R.id.dui);
        assertEquals("下架成功", toast());
        JsonObject live = find("lives", "liveRecordId", "40001");
        // The confirmed bulk move takes every goods off the shelf, which leaves an empty array.
        assertEquals("[]", live.get("goodsSpuIds").toString());
        waitFor("the emptied shelf's count", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(push, R.id.dai_size).equals("0");
            }
        });

        click(push, R.id.tui);
        popupClick(R.id.cancle);
        // Cancelling the stop popup leaves the live running, with liveStatus 0.
        assertEquals("0", live.get("liveStatus").getAsString());
        click(push, R.id.tui);
        popupClick(R.id.dui);
        waitDialog(R.id.back_btn_live);
        assertEquals("2", live.get("liveStatus").getAsString());
    }

    /** The room user's signature, as LIVE_LOGIN_SIGN answers it for that user. */
    private String sign(String token) throws Exception {
        Request request = new Request.Builder().url(server.url() + "/liveRecord/getLiveSig")
                .header("user-header", "{\"token\":\"" + token + "\"}")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        Response response = new OkHttpClient().newCall(request).execute();
        // The signature is read from the userSig field of the JSON answer.
        return JsonParser.parseString(response.body().string()).getAsJsonObject().get("userSig").getAsString();
    }

    /** A listener or callback of `type` that writes each call, as "name [args]", into `heard`. */
    private static <T> T record(Class<T> type, final List<String> heard) {
        // A dynamic proxy implements type, so every method call on the listener is recorded.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // A call with no arguments is written as its name alone, and other calls as the
                // name, a space and Arrays.toString of the arguments.
                heard.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                return null;
            }
        }));
    }

    private void waitHeard(final List<String> heard, final String call) throws Exception {
        waitFor(call, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only an exact match of the recorded text ends the wait.
                return heard.contains(call);
            }
        });
    }

    @Test
    public void myLivesNoticeFinishedDetailsShareAndDelete() throws Exception {
        MyLiveListActivity lives = open(R.id.liner_bobo, MyLiveListActivity.class);
        final GridView grid = ((PullToRefreshGridView) lives.findViewById(R.id.grid_view)).getRefreshableView();
        assertEquals(4, items(grid).getCount());
        assertEquals("护肤小课堂预告", text(row(grid, 2), R.id.title));
        grid.performItemClick(null, 2, 0);
        Intent notice = nextStarted(lives);
        assertEquals(LiveNoticeActivity.class.getName(), notice.getComponent().getClassName());
        // A notice row starts LiveNoticeActivity and passes the record id under "id".
        assertEquals("40002", notice.getStringExtra("id"));

        grid.performItemClick(null, 3, 0);
        LiveDetailsActivity details = start(LiveDetailsActivity.class, nextStarted(lives));
        // The live ran from 19:00 to 21:00 on 12/10, so the duration is 02:00:00.
        assertEquals("02:00:00", text(details, R.id.time));
        assertEquals("12/10 19:00 - 12/10 21:00", text(details, R.id.date));
        assertEquals("980", text(details, R.id.zaixian_number));

        row(grid, 3).findViewById(R.id.share).performClick();
        waitDialog(R.id.liner_wx).findViewById(R.id.liner_wx).performClick();
        row(grid, 3).findViewById(R.id.delete).performClick();
        popupClick(R.id.dui);
        assertEquals("删除成功", toast());
        // Deleting takes live 40003 off the server, and the grid then shrinks from 4 rows to 3.
        assertEquals(null, find("lives", "liveRecordId", "40003"));
        waitFor("the list without it", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return items(grid).getCount() == 3;
            }
        });
    }
}
