package com.torrirel.rongdulive;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrirel.rongdulive.activity.SearchAnchorRoomActivity;
import com.torrirel.rongdulive.fragment.LiveFragment;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

import com.torrirel.rongdulive.activity.AppLoginActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.HomeCommodityActivity;
import com.torrirel.rongdulive.activity.LiveActivity;
import com.torrirel.rongdulive.activity.LiveNoticeActivity;
import com.torrirel.rongdulive.activity.PlaybackDetailsActivity;
import com.torrirel.rongdulive.adapter.XTabAdapter;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Browsing: the home tab's lives, live rooms, replays, notices, goods and shops (J11-J24). */
public class BrowseTest extends AppTest {

    @Test
    public void j11HomeListsLivesByTabAndOpensThemByStatus() throws Exception {
        login("token-fan");
        final MainActivity main = start(MainActivity.class);
        final Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        final ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewPager);
        waitFor("the tabs", new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
            }
        });
        assertEquals("穿搭", pager.getAdapter().getPageTitle(2));
        assertEquals(1, ((BannerViewPager) home.getView().findViewById(R.id.normal_banner)).getAdapter().getCount());
        RecyclerView hot = (RecyclerView) home.getView().findViewById(R.id.recycler_view);
        assertEquals(2, hot.getAdapter().getItemCount());

        RecyclerView all = list((XTabAdapter) pager.getAdapter(), 0, 3);
        assertEquals("春季穿搭直播", text(row(all, 0), R.id.title));
        row(all, 0).performClick();
        waitFor("the live room", started(main, LiveActivity.class));
        row(all, 1).performClick();
        assertEquals(LiveNoticeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        row(all, 2).performClick();
        assertEquals(PlaybackDetailsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        row(all, 2).findViewById(R.id.re_two).performClick();
        assertEquals(HomeCommodityActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        pager.setCurrentItem(1);
        list((XTabAdapter) pager.getAdapter(), 1, 3);
        pager.setCurrentItem(3);
        assertEquals("护肤小课堂预告", text(row(list((XTabAdapter) pager.getAdapter(), 3, 1), 0), R.id.title));
    }

    @Test
    public void j12SearchFindsAPrivateRoomThatOpensWithItsPassword() throws Exception {
        login("token-fan");
        SearchAnchorRoomActivity search = start(SearchAnchorRoomActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("粉丝专场");
        click(search, R.id.search_btn);
        final GridView grid = ((PullToRefreshGridView) search.findViewById(R.id.pull_grid)).getRefreshableView();
        waitFor("the room found", new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter().getCount() == 1;
            }
        });
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        View popup = popup();
        EditText password = (EditText) popup.findViewById(R.id.edit_code);
        password.setText("1234");
        popup.findViewById(R.id.dui).performClick();
        idle();
        assertEquals("密码错误请重新输入", toast());
        assertNull(nextStarted(search));
        password.setText("8888");
        popup.findViewById(R.id.dui).performClick();
        idle();
        Intent live = nextStarted(search);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("8888", live.getStringExtra("pass"));
        assertEquals("40004", live.getStringExtra("liveRecordId"));
    }

    @Test
    public void j13WatchALiveRoomLikeChatSwipeAndOpenAProduct() throws Exception {
        login("token-fan");
        start(MainActivity.class);
        waitFor("the live room login", new Callable<Boolean>() {
            public Boolean call() {
                return find("roomUsers", "userID", "10001") != null;
            }
        });
        Intent intent = new Intent(app(), LiveActivity.class);
        intent.putExtra("roomId", "10002");
        intent.putExtra("pass", "");
        intent.putExtra("liveRecordId", "40001");
        final LiveActivity live = start(LiveActivity.class, intent);
        final View room = fragment(live, LiveFragment.class).getView();
        waitFor("the anchor", new Callable<Boolean>() {
            public Boolean call() {
                return text(room, R.id.name).equals("主播小美") && text(room, R.id.dai_total).equals("2");
            }
        });
        assertEquals("128人观看", text(room, R.id.look));
        final JsonObject state = find("rooms", "roomID", "10002");
        assertTrue(state.getAsJsonArray("members").toString().contains("10001"));

        room.findViewById(R.id.liner_xin).performClick();
        waitFor("the like", new Callable<Boolean>() {
            public Boolean call() {
                return find("lives", "liveRecordId", "40001").get("thumbsUpCount").getAsString().equals("67");
            }
        });
        EditText chat = (EditText) room.findViewById(R.id.edit_liao);
        chat.setText("主播好");
        chat.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor("the chat message", new Callable<Boolean>() {
            public Boolean call() {
                return state.getAsJsonArray("msgs").toString().contains("主播好");
            }
        });

        ((ViewPager) live.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        waitFor("the next room entered", new Callable<Boolean>() {
            public Boolean call() {
                return room.findViewById(R.id.loadingImageView).getVisibility() == View.GONE
                        && state.getAsJsonArray("members").toString().contains("10001");
            }
        });

        room.findViewById(R.id.dai_btn).performClick();
        ListView goods = ((PullToRefreshListView) popup()
                .findViewById(R.id.pull_list)).getRefreshableView();
        View first = goods.getAdapter().getView(1, null, goods);
        assertEquals("纯棉T恤", text(first, R.id.title));
        first.findViewById(R.id.che_btn).performClick();
        Intent details = nextStarted(live);
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("30001", details.getStringExtra("id"));
    }

    @Test
    public void j14WatchAReplayFollowShareAndPause() throws Exception {
        login("token-fan");
        Intent intent = new Intent(app(), PlaybackDetailsActivity.class);
        intent.putExtra("id", "40003");
        intent.putExtra("pass", "");
        final PlaybackDetailsActivity replay = start(PlaybackDetailsActivity.class, intent);
        final SeekBar bar = (SeekBar) replay.findViewById(R.id.seekbar);
        waitFor("the replay playing", new Callable<Boolean>() {
            public Boolean call() {
                return bar.getMax() == 30 && bar.getProgress() >= 1;
            }
        });
        assertEquals("主播小美", text(replay, R.id.name));
        assertEquals("1", text(replay, R.id.dai_total));
        assertEquals("00:00:30", text(replay, R.id.end_time));

        click(replay, R.id.start_end_btn);
        int paused = bar.getProgress();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(paused, bar.getProgress());

        click(replay, R.id.cancle_guanzhu);
        assertEquals("取消关注成功", toast());
        assertNull(find("attentions", "userBaseId", "10001"));
        click(replay, R.id.guanzhu);
        assertEquals("关注成功", toast());
        assertEquals("10002", find("attentions", "userBaseId", "10001").get("liveAnchorId").getAsString());

        click(replay, R.id.share);
        waitFor("the poster", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog().findViewById(R.id.liner_xia) != null;
            }
        });
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertNotNull(((ImageView) share.findViewById(R.id.img)).getDrawable());
        share.findViewById(R.id.liner_xia).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("保存成功", toast());
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The content of the popup shown last. */
    private View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private Intent last;

    private Callable<Boolean> started(final Activity from, final Class<?> cls) {
        return new Callable<Boolean>() {
            public Boolean call() {
                Intent next = nextStarted(from);
                if (next != null) last = next;
                return last != null && last.getComponent().getClassName().equals(cls.getName());
            }
        };
    }

    /** The live list of a home tab once it shows n rows. */
    private RecyclerView list(final XTabAdapter tabs, int position, final int n) throws Exception {
        final RecyclerView list = (RecyclerView) tabs.getItem(position).getView().findViewById(R.id.recycler_view);
        waitFor(n + " rows", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == n;
            }
        });
        return list;
    }

    /** The view of row i of a list, laid out. */
    private View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
