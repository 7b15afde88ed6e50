/*
 * Robolectric tests that drive the app's browsing screens against a fake server whose JSON lists
 * (lives, rooms, banners, attentions, carts) the tests seed through server.list and read back
 * through find. Most tests set a token with login, start an activity, wait for its views to show
 * server data, then click and check either the intent of the next started activity or the server's
 * lists. Nearly every step after a click or a start waits through waitFor, because views fill in
 * only after the main looper runs. The static helpers at the end are shared with BrowseTwoTest
 * through static imports, so changing their contracts affects both classes.
 */
package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrirel.rongdulive.activity.AppLoginActivity;
import com.torrirel.rongdulive.activity.ClassificationActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.HomeCommodityActivity;
import com.torrirel.rongdulive.activity.LiveActivity;
import com.torrirel.rongdulive.activity.LiveNoticeActivity;
import com.torrirel.rongdulive.activity.PlaybackDetailsActivity;
import com.torrirel.rongdulive.activity.SearchAnchorRoomActivity;
import com.torrirel.rongdulive.activity.SearchCommodityTwoActivity;
import com.torrirel.rongdulive.activity.WebBannerActivity;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.torrirel.rongdulive.fragment.LiveFragment;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.zhengsr.viewpagerlib.view.BannerViewPager;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Browsing: the home tab's lives, live rooms, replays, notices, goods and shops. */
public class BrowseTest extends AppTest {

    /**
     * The home tab: four tab pages, one banner, two hot goods, and a first tab whose three rows
     * each open a different screen according to the live's status.
     */
    @Test
    public void homeListsLivesByTabAndOpensThemByStatus() throws Exception {
        // The fan token is set before MainActivity starts, so the home fragment loads as that
        // viewer.
        login("token-fan");
        final MainActivity main = start(MainActivity.class);
        final Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        final ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewPager);
        // The tab adapter is set and filled after start returns, so getPageTitle or getItem can be
        // read only after this wait, which checks for null first.
        waitFor("the tabs", new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
            }
        });
        assertEquals("穿搭", pager.getAdapter().getPageTitle(2));
        assertEquals(1, ((BannerViewPager) home.getView().findViewById(R.id.normal_banner)).getAdapter().getCount());
        RecyclerView hot = (RecyclerView) home.getView().findViewById(R.id.recycler_view);
        assertEquals(2, hot.getAdapter().getItemCount());

        // list() waits on tab 0's own RecyclerView, which is taken from the fragment
        // XTabAdapter.getItem returns, until it shows three rows.
        RecyclerView all = list((XTabAdapter) pager.getAdapter(), 0, 3);
        assertEquals("春季穿搭直播", text(row(all, 0), R.id.title));
        // Rows of the same tab open different activities: row 0 opens LiveActivity with
        // liveRecordId 40001, row 1 opens a notice with id 40002, and row 2 opens a replay with id
        // 40003.
        row(all, 0).performClick();
        assertEquals("40001", opened(this, main, LiveActivity.class).getStringExtra("liveRecordId"));
        row(all, 1).performClick();
        assertEquals("40002", opened(this, main, LiveNoticeActivity.class).getStringExtra("id"));
        row(all, 2).performClick();
        assertEquals("40003", opened(this, main, PlaybackDetailsActivity.class).getStringExtra("id"));
        // The re_two view inside row 2 takes its own click and opens that record's goods list
        // rather than the replay.
        row(all, 2).findViewById(R.id.re_two).performClick();
        assertEquals("40003", opened(this, main, HomeCommodityActivity.class).getStringExtra("liveId"));

        // Changing the current page before calling list() lets the pager attach that tab's
        // fragment, so getView() on it returns a view.
        pager.setCurrentItem(1);
        list((XTabAdapter) pager.getAdapter(), 1, 3);
        pager.setCurrentItem(3);
        assertEquals("护肤小课堂预告", text(row(list((XTabAdapter) pager.getAdapter(), 3, 1), 0), R.id.title));
    }

    @Test
    public void searchFindsAPrivateRoomThatOpensWithItsPassword() throws Exception {
        login("token-fan");
        SearchAnchorRoomActivity search = start(SearchAnchorRoomActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("粉丝专场");
        // Search by room name: one private room matches the typed text.
        click(search, R.id.search_btn);
        final GridView grid = ((PullToRefreshGridView) search.findViewById(R.id.pull_grid)).getRefreshableView();
        waitFor("the room found", new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter().getCount() == 1;
            }
        });
        // performItemClick with a freshly built row view calls the grid's item listener the same
        // way a tap on position 0 would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // For a private room the item click opens a password popup instead of starting the room.
        View popup = popup();
        EditText password = (EditText) popup.findViewById(R.id.edit_code);
        password.setText("1234");
        // A wrong password ends in an error toast, and nextStarted shows that no activity was
        // started.
        popup.findViewById(R.id.dui).performClick();
        idle();
        toastSays(this, "密码错误请重新输入");
        assertNull(nextStarted(search));
        // The right password is passed on to LiveActivity as the "pass" extra, next to the room's
        // liveRecordId.
        password.setText("8888");
        popup.findViewById(R.id.dui).performClick();
        Intent live = opened(this, search, LiveActivity.class);
        assertEquals("8888", live.getStringExtra("pass"));
        assertEquals("40004", live.getStringExtra("liveRecordId"));
    }

    @Test
    public void watchALiveRoomLikeChatSwipeAndOpenAProduct() throws Exception {
        login("token-fan");
        start(MainActivity.class);
        // After MainActivity starts, user 10001 shows up in the server's roomUsers list; the test
        // waits for that before it opens a live room.
        waitFor("the live room login", new Callable<Boolean>() {
            public Boolean call() {
                return find("roomUsers", "userID", "10001") != null;
            }
        });
        // A second public live running in another room, for the swipes.
        JsonObject other = find("lives", "liveRecordId", "40001").deepCopy();
        // The copied live gets new ids, 7 viewers and one good, so the swipe checks below can tell
        // it from live 40001 by "7人观看" and a goods count of "1".
        other.addProperty("liveRecordId", "40005");
        other.addProperty("roomId", "10009");
        other.addProperty("roomNumber", "40005");
        other.addProperty("seeCount", "7");
        other.add("goodsSpuIds", new JsonParser().parse("[\"30003\"]"));
        server.list("lives").add(other);
        // The copied room starts with empty members and msgs, so the viewer joining it can be seen
        // on its own.
        JsonObject otherRoom = find("rooms", "roomID", "10002").deepCopy();
        otherRoom.addProperty("roomID", "10009");
        otherRoom.add("members", new JsonArray());
        otherRoom.add("msgs", new JsonArray());
        server.list("rooms").add(otherRoom);
        // The room is opened directly with room 10002, an empty password and live 40001.
        Intent intent = new Intent(app(), LiveActivity.class);
        intent.putExtra("roomId", "10002");
        intent.putExtra("pass", "");
        intent.putExtra("liveRecordId", "40001");
        final LiveActivity live = start(LiveActivity.class, intent);
        final View room = fragment(live, LiveFragment.class).getView();
        // The anchor name and goods count "2" come from the server reply, so the wait must pass
        // before the viewer count is read.
        waitFor("the anchor", new Callable<Boolean>() {
            public Boolean call() {
                return text(room, R.id.name).equals("主播小美") && text(room, R.id.dai_total).equals("2");
            }
        });
        assertEquals("128人观看", text(room, R.id.look));
        // This room's server object is kept and read again later, in the chat wait and in
        // entered().
        final JsonObject state = find("rooms", "roomID", "10002");
        assertTrue(state.getAsJsonArray("members").toString().contains("10001"));
        // The bottom row gives the chat field a width and keeps share, goods and like inside the window.
        assertTrue(room.findViewById(R.id.edit_liao).getWidth() > 0);
        // Each bottom button must lie inside the root view: for example, a button at x=600 with
        // width 100 fits a 720-wide window, but one at x=650 with the same width would fail.
        View window = room.getRootView();
        for (int id : new int[] {R.id.share, R.id.dai_btn, R.id.liner_xin}) {
            View button = room.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(at[0] >= 0 && at[0] + button.getWidth() <= window.getWidth()
                    && at[1] >= 0 && at[1] + button.getHeight() <= window.getHeight());
        }

        // A like raises the live's thumbsUpCount on the server to 67.
        room.findViewById(R.id.liner_xin).performClick();
        waitFor("the like", new Callable<Boolean>() {
            public Boolean call() {
                return find("lives", "liveRecordId", "40001").get("thumbsUpCount").getAsString().equals("67");
            }
        });
        EditText chat = (EditText) room.findViewById(R.id.edit_liao);
        chat.setText("主播好");
        // The DONE editor action on the chat field sends the text; the wait then looks for it in
        // the room's msgs on the server.
        chat.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor("the chat message", new Callable<Boolean>() {
            public Boolean call() {
                return state.getAsJsonArray("msgs").toString().contains("主播好");
            }
        });

        // Each swipe goes on from the room on screen, whose data, goods and likes follow it.
        ViewPager pages = (ViewPager) live.findViewById(R.id.viewPager);
        // Page 2 is set without smooth scrolling, and idle() lets the page change run before the
        // room checks.
        pages.setCurrentItem(2, false);
        idle();
        // After the forward swipe the screen shows the copied room: 7 viewers, one good, and
        // viewer 10001 among its members.
        waitFor("the next room entered", entered(room, otherRoom, "7人观看", "1"));
        // The ID label follows the live on screen, here the copy's room number 40005.
        assertEquals("货播播ID: 40005", text(room, R.id.huo_id_text));
        // A like after the swipe goes to live 40005, not to the first live.
        room.findViewById(R.id.liner_xin).performClick();
        waitFor("the like in the next room", new Callable<Boolean>() {
            public Boolean call() {
                return find("lives", "liveRecordId", "40005").get("thumbsUpCount").getAsString().equals("67");
            }
        });
        // Going back to page 1 and then forward to 2 again moves forward from the copied room, and
        // the expected data is room 10002's: 128 viewers and 2 goods.
        pages.setCurrentItem(1, false);
        pages.setCurrentItem(2, false);
        idle();
        waitFor("the room after it entered", entered(room, state, "128人观看", "2"));
        // Stepping from page 1 to page 0 goes back one room, to the copied room again.
        pages.setCurrentItem(1, false);
        pages.setCurrentItem(0, false);
        idle();
        waitFor("the previous room entered", entered(room, otherRoom, "7人观看", "1"));

        room.findViewById(R.id.dai_btn).performClick();
        idle();
        ListView goods = ((PullToRefreshListView) popup()
                .findViewById(R.id.pull_list)).getRefreshableView();
        // Index 1 is the first goods row, because the list keeps a header row at index 0; the good
        // shown comes from the room now on screen.
        View first = goods.getAdapter().getView(1, null, goods);
        assertEquals("保湿面霜", text(first, R.id.title));
        first.findViewById(R.id.che_btn).performClick();
        // The details intent carries the current room's good, 30003, with flag "1".
        Intent details = opened(this, live, CommodityDetailsActivity.class);
        assertEquals("30003", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("flag"));
    }

    /** The live room shows this room's viewers and goods count, and the viewer is among its members. */
    private Callable<Boolean> entered(final View room, final JsonObject state, final String look, final String goods) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // All four checks must hold at once, so a viewer count or goods count still left
                // over from the previous room keeps the wait going.
                return room.findViewById(R.id.loadingImageView).getVisibility() == View.GONE
                        && state.getAsJsonArray("members").toString().contains("10001")
                        && text(room, R.id.look).equals(look) && text(room, R.id.dai_total).equals(goods);
            }
        };
    }

    @Test
    public void watchAReplayFollowShareAndPause() throws Exception {
        login("token-fan");
        Intent intent = new Intent(app(), PlaybackDetailsActivity.class);
        intent.putExtra("id", "40003");
        intent.putExtra("pass", "");
        final PlaybackDetailsActivity replay = start(PlaybackDetailsActivity.class, intent);
        // The seek bar's maximum is the replay length in seconds; the wait checks for a maximum of
        // 30 with progress of at least 1.
        final SeekBar bar = (SeekBar) replay.findViewById(R.id.seekbar);
        waitFor("the replay playing", new Callable<Boolean>() {
            public Boolean call() {
                return bar.getMax() == 30 && bar.getProgress() >= 1;
            }
        });
        assertEquals("主播小美", text(replay, R.id.name));
        assertEquals("1", text(replay, R.id.dai_total));
        // The end time shows the same 30 seconds as 00:00:30.
        assertEquals("00:00:30", text(replay, R.id.end_time));

        // Pausing freezes the bar: after the main looper advances three seconds, progress must be
        // unchanged.
        click(replay, R.id.start_end_btn);
        int paused = bar.getProgress();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(paused, bar.getProgress());

        // Unfollowing removes the viewer's row from the attentions list; following adds it again
        // with anchor 10002.
        click(replay, R.id.cancle_guanzhu);
        toastSays(this, "取消关注成功");
        assertNull(find("attentions", "userBaseId", "10001"));
        click(replay, R.id.guanzhu);
        toastSays(this, "关注成功");
        assertEquals("10002", find("attentions", "userBaseId", "10001").get("liveAnchorId").getAsString());

        click(replay, R.id.dai_btn);
        // Index 1 is the first goods row, behind the header; its buy button opens details for good
        // 30002.
        ListView goods = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        goods.getAdapter().getView(1, null, goods).findViewById(R.id.che_btn).performClick();
        assertEquals("30002", opened(this, replay, CommodityDetailsActivity.class).getStringExtra("id"));

        // Sharing waits for the poster dialog, then saves the poster and counts the files saved.
        click(replay, R.id.share);
        save(this, poster(this));
    }

    @Test
    public void aNoticeCountsDownToItsStart() throws Exception {
        login("token-fan");
        Intent intent = new Intent(app(), LiveNoticeActivity.class);
        intent.putExtra("id", "40002");
        intent.putExtra("flag", "1");
        final LiveNoticeActivity notice = start(LiveNoticeActivity.class, intent);
        waitFor("the notice", new Callable<Boolean>() {
            public Boolean call() {
                // Both the goods count label and the name are filled from the server reply, so the
                // wait checks both before the timer is read.
                return text(notice, R.id.totle).equals("1件宝贝") && text(notice, R.id.name).equals("小粉丝");
            }
        });
        assertEquals("2026-12-20 20:00:00", text(notice, R.id.time));
        // The begin view stays hidden while the start time is still ahead.
        assertEquals(View.GONE, notice.findViewById(R.id.begin).getVisibility());
        String left = text(notice, R.id.time_view);
        // The countdown has the form h+:mm:ss with at least two hour digits, and it must not be
        // all zeros.
        assertTrue(left, left.matches("\\d\\d+:\\d\\d:\\d\\d") && !left.equals("00:00:00"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Strings of the same length made of digits and colons compare in time order, so
        // "100:00:03" is less than "100:00:05"; after two seconds on the looper, the text must
        // compare lower.
        assertTrue(text(notice, R.id.time_view).compareTo(left) < 0);
    }

    @Test
    public void selectedTabAndTheReviewModeHome() throws Exception {
        login("token-fan");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.selected_layout);
        View selected = main.getSupportFragmentManager().findFragmentByTag("selected").getView();
        ListView goods = ((PullToRefreshListView) selected.findViewById(R.id.pull_list)).getRefreshableView();
        // rows() counts the goods rows without the list's header.
        rows(this, goods, 2);
        assertEquals("服饰", text(selected, R.id.name1));
        assertEquals("美妆", text(selected, R.id.name2));
        // clickItem counts the header rows, so index 2 opens the second goods entry, good 30001.
        clickItem(goods, 2);
        assertEquals("30001", opened(this, main, CommodityDetailsActivity.class).getStringExtra("id"));
        // The category entries open a goods search with category id 1; the fifth entry opens the
        // full category screen.
        selected.findViewById(R.id.liner_one).performClick();
        assertEquals("1", opened(this, main, SearchCommodityTwoActivity.class).getStringExtra("id"));
        selected.findViewById(R.id.liner_five).performClick();
        opened(this, main, ClassificationActivity.class);
        BannerViewPager advert = (BannerViewPager) selected.findViewById(R.id.normal_banner);
        assertEquals(1, advert.getAdapter().getCount());
        // The selected tab's single banner opens good 30001.
        advert.findViewById(R.id.loop_icon).performClick();
        assertEquals("30001", opened(this, main, CommodityDetailsActivity.class).getStringExtra("id"));

        // Setting checkType to "1" on the server's appUpdate makes the next MainActivity show a
        // "shenhe_home" fragment instead of "home".
        server.data.getAsJsonObject("appUpdate").addProperty("checkType", "1");
        MainActivity review = start(MainActivity.class);
        assertNull(review.getSupportFragmentManager().findFragmentByTag("home"));
        View shenhe = review.getSupportFragmentManager().findFragmentByTag("shenhe_home").getView();
        rows(this, ((PullToRefreshListView) shenhe.findViewById(R.id.pull_list)).getRefreshableView(), 2);
    }

    @Test
    public void aLiveRoomsGoods() throws Exception {
        login("token-fan");
        Intent intent = new Intent(app(), HomeCommodityActivity.class);
        intent.putExtra("liveId", "40001");
        HomeCommodityActivity goods = start(HomeCommodityActivity.class, intent);
        ListView list = ((PullToRefreshListView) goods.findViewById(R.id.pull_list)).getRefreshableView();
        // This live's goods list shows two rows; index 2, counted with the header, opens good
        // 30002 with flag "1".
        rows(this, list, 2);
        clickItem(list, 2);
        Intent details = opened(this, goods, CommodityDetailsActivity.class);
        assertEquals("30002", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("flag"));
    }

    @Test
    public void loggedOutViewersAreSentToLogin() throws Exception {
        // No login, so the checks below show which actions send a logged-out viewer to the login
        // screen.
        MainActivity main = start(MainActivity.class);
        final Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        final ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewPager);
        waitFor("the tabs", new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
            }
        });
        RecyclerView all = list((XTabAdapter) pager.getAdapter(), 0, 3);
        // A live row opens AppLoginActivity instead of the room.
        row(all, 0).performClick();
        opened(this, main, AppLoginActivity.class);
        // A hot good still opens details while logged out, with flag "1".
        row((RecyclerView) home.getView().findViewById(R.id.recycler_view), 0).performClick();
        assertEquals("1", opened(this, main, CommodityDetailsActivity.class).getStringExtra("flag"));
        pager.setCurrentItem(1);
        idle();
        // The second tab shows no rows for a logged-out viewer; idle() first lets that tab load.
        assertEquals(0, list((XTabAdapter) pager.getAdapter(), 1, 0).getAdapter().getItemCount());
        click(main, R.id.car_btn);
        opened(this, main, AppLoginActivity.class);
        // After the shop tab sends the viewer to login, MainActivity is finishing.
        click(main, R.id.shop_layout);
        opened(this, main, AppLoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeBannersOpenAPageGoodsOrALiveRecordByType() throws Exception {
        // With the anchor token, two banners are added after the one from the seed data, so the
        // banner count becomes 3.
        login("token-anchor");
        JsonObject goods = new JsonObject();
        goods.addProperty("bannerImage", server.url() + "/cos/seed/banner.png");
        // Type "2" opens goods details with bannerData as the id; type "3" opens the replay of the
        // record in bannerData.
        goods.addProperty("bannerType", "2");
        goods.addProperty("bannerData", "30002");
        server.list("banners").add(goods);
        JsonObject live = goods.deepCopy();
        live.addProperty("bannerType", "3");
        live.addProperty("bannerData", "40003");
        server.list("banners").add(live);
        MainActivity main = start(MainActivity.class);
        final BannerViewPager banner = (BannerViewPager) main.getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.normal_banner);
        waitFor("the banners", new Callable<Boolean>() {
            public Boolean call() {
                return banner.getAdapter() != null && banner.getAdapter().getCount() == 3;
            }
        });
        page(banner, 0).performClick();
        // The seeded first banner opens a web page, and its URL reaches WebBannerActivity as
        // "data".
        assertEquals(server.url() + "/cos/seed/banner.html", opened(this, main, WebBannerActivity.class).getStringExtra("data"));
        page(banner, 1).performClick();
        Intent details = opened(this, main, CommodityDetailsActivity.class);
        assertEquals("30002", details.getStringExtra("id"));
        // Goods details opened from a banner carry flag "3" here.
        assertEquals("3", details.getStringExtra("flag"));
        page(banner, 2).performClick();
        assertEquals("40003", opened(this, main, PlaybackDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void theHomeListLoadsMoreUntilAllIsLoaded() throws Exception {
        login("token-fan");
        MainActivity main = start(MainActivity.class);
        final ViewPager pager = (ViewPager) main.getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.viewPager);
        waitFor("the tabs", new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
            }
        });
        RecyclerView all = list((XTabAdapter) pager.getAdapter(), 0, 3);
        // Scrolled to the end twice: the first asks for page 2 (empty), the second finds nothing left.
        for (int i = 0; i < 2; i++) {
            // The scroll, measure and layout put the last of the three rows on screen; the IDLE
            // scroll state then lets the list check whether it should load more.
            all.scrollToPosition(2);
            all.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            all.layout(0, 0, 720, 300);
            all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            // One second on the main looper plus idle() gives the load request and its reply time
            // to run before the next pass.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            idle();
        }
        // After the second pass the list reports that everything is loaded, and it still holds
        // three rows, since page 2 was empty.
        toastSays(this, "已加载全部数据");
        assertEquals(3, all.getAdapter().getItemCount());
    }

    @Test
    public void roomSearchNeedsATextAndAPassword() throws Exception {
        login("token-fan");
        SearchAnchorRoomActivity search = start(SearchAnchorRoomActivity.class);
        // An empty search text gives a toast and runs no search.
        click(search, R.id.search_btn);
        assertEquals("请输入直播间ID或房间名称", toast());
        ((EditText) search.findViewById(R.id.edit_search)).setText("40004");
        click(search, R.id.search_btn);
        final GridView grid = ((PullToRefreshGridView) search.findViewById(R.id.pull_grid)).getRefreshableView();
        rows(this, grid, 1);
        clickItem(grid, 0);
        // Confirming with an empty password field gives a toast, and no activity is started.
        popup().findViewById(R.id.dui).performClick();
        assertEquals("请输入房间密码", toast());
        assertNull(nextStarted(search));
    }

    /**
     * ButterKnife ignores clicks from one click until the main looper has run its re-enable; a test
     * (of any class in this JVM) that ended before that would leave every @OnClick dead.
     */
    static Fragment fragment(FragmentActivity activity, Class<?> cls) {
        // Returns the first fragment of the given class among the activity's support fragments, in
        // fragment manager order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        // Failing with the class name makes a missing fragment show up clearly in the test report.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The content of the popup shown last. */
    static View popup() {
        // Robolectric's shadow of the application gives the popup window shown most recently, so
        // this must run after the click that opens it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until `from` starts an activity of class cls; its intent. */
    static Intent opened(AppTest test, final Activity from, final Class<?> cls) throws Exception {
        // A one-element array lets the anonymous Callable store the intent, since it can capture
        // only final locals.
        final Intent[] next = new Intent[1];
        test.waitFor(cls.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity takes intents off the queue; a non-null one replaces any
                // earlier one, and the wait goes on until the newest has the expected class name.
                Intent i = Shadows.shadowOf(from).getNextStartedActivity();
                if (i != null) next[0] = i;
                return next[0] != null && next[0].getComponent().getClassName().equals(cls.getName());
            }
        });
        return next[0];
    }

    static void toastSays(final AppTest test, final String text) throws Exception {
        test.waitFor("the toast " + text, new Callable<Boolean>() {
            public Boolean call() {
                // Calling equals on the expected text keeps a null from toast() from throwing, so
                // the wait simply goes on.
                return text.equals(test.toast());
            }
        });
    }

    /** Waits for the share dialog with its poster (drawn 2 s after the QR code came). */
    static Dialog poster(AppTest test) throws Exception {
        test.waitFor("the poster", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // The dialog counts only once it is showing and holds the save button, which the
                // poster layout contains.
                return d != null && d.isShowing() && d.findViewById(R.id.liner_xia) != null;
            }
        });
        Dialog share = ShadowDialog.getLatestDialog();
        // The poster image must already have a drawable when the dialog is returned.
        assertNotNull(((ImageView) share.findViewById(R.id.img)).getDrawable());
        return share;
    }

    /** Saves the poster of a share dialog to the phone. */
    static void save(AppTest test, Dialog share) throws Exception {
        // Files are counted in a "huobobo" folder on external storage; before any save the folder
        // may not exist, so the count starts at zero.
        File saved = new File(Environment.getExternalStorageDirectory(), "huobobo");
        int before = saved.exists() ? saved.list().length : 0;
        share.findViewById(R.id.liner_xia).performClick();
        toastSays(test, "保存成功");
        // A save must add exactly one file.
        assertEquals(before + 1, saved.list().length);
    }

    /** The page of a banner, made as the pager makes it. */
    private static View page(BannerViewPager banner, int i) {
        // instantiateItem builds page i the way the pager does, so the click reaches that banner's
        // own listener.
        return ((View) banner.getAdapter().instantiateItem(banner, i)).findViewById(R.id.loop_icon);
    }

    /** The list of a home tab once it shows n rows. */
    private RecyclerView list(final XTabAdapter tabs, int position, final int n) throws Exception {
        // The tab's fragment must already be attached, or getView() gives null.
        final RecyclerView list = (RecyclerView) tabs.getItem(position).getView().findViewById(R.id.recycler_view);
        waitFor(n + " rows", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == n;
            }
        });
        return list;
    }

    /** The view of row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // A height of 4000 lays out every row, so findViewHolderForAdapterPosition finds a holder;
        // a row left off screen would have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits until a list (a ListView counts its goods rows, not its header and footer) holds n rows. */
    static void rows(AppTest test, final AdapterView<?> list, final int n) throws Exception {
        test.waitFor(n + " rows", new Callable<Boolean>() {
            public Boolean call() {
                Adapter a = list.getAdapter();
                // Unwrapping HeaderViewListAdapter makes the count leave out header and footer
                // rows; the count is checked only once an adapter is set.
                if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
                return a != null && a.getCount() == n;
            }
        });
    }

    /** Clicks item i of a list as a tap on it does (i counts the ListView's header rows). */
    static void clickItem(AdapterView<?> list, int i) {
        // performItemClick gets the row's view, position and id, the same values a tap passes to
        // the OnItemClickListener.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
    }

    static String text(View parent, int id) {
        // The id must name a TextView or one of its subclasses, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The first view under root showing this text. */
    static View withText(View root, String text) {
        // The search is depth-first in child order, so the first match in the tree wins when
        // several views show the same text.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
