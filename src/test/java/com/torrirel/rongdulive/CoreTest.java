/*
 * Checks three rules under the shared test base. Requests built from the debug host must reach the
 * test server at the same path. Finishing an activity by name must leave the others running. The
 * pull-to-refresh list must call its listener once per pull direction: not while a refresh is
 * still running, and not when pulling is disabled. Each pull is a synthetic touch gesture fed by
 * `drag`.
 */
package com.torrirel.rongdulive;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torrirel.rongdulive.activity.GuideActivity;
import com.torrirel.rongdulive.activity.SplashActivity;
import com.torrirel.rongdulive.http.OkHttpClientUtil;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The core rules the jobs rest on: the host setting, the activity stack, pull to refresh. */
public class CoreTest extends AppTest {

    @Test
    public void hostSettingSendsRequestsToTheServer() throws Exception {
        Response r = OkHttpClientUtil.getInstance().getClient()
                .newCall(new Request.Builder().url(Constants.DEBUG.getHost() + "/cos/seed/goods.png").build()).execute();
        assertEquals(200, r.code());
        // The request's final URL is the server's URL plus the path, so the debug host resolves to
        // that server.
        assertEquals(server.url() + "/cos/seed/goods.png", r.request().url().toString());
    }

    @Test
    public void finishActivityByNameFinishesOnlyThatOne() {
        GuideActivity guide = start(GuideActivity.class);
        SplashActivity splash = start(SplashActivity.class);
        // The name is package-relative, and only the splash matches it.
        MyApplication.getInstance.finishActivity(".activity.SplashActivity");
        assertTrue(splash.isFinishing());
        assertFalse(guide.isFinishing());
        // The no-argument form, called once the splash is already finishing, finishes the guide.
        MyApplication.getInstance.finishActivity();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        final List<String> calls = new ArrayList<>();
        PullToRefreshListView pull = new PullToRefreshListView(app(), null);
        pull.getRefreshableView().setAdapter(new ArrayAdapter<>(app(), android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        // `BOTH` lets a downward drag refresh and an upward drag load more.
        pull.setMode(PullToRefreshBase.Mode.BOTH);
        pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("refresh");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("more");
            }
        });
        // A drag from 400 to 700 moves down, so it counts as a pull down and records "refresh".
        drag(pull, 400, 700);
        drag(pull, 700, 400); // still refreshing: no second call
        pull.onRefreshComplete();
        // After `onRefreshComplete` the list accepts a pull again, and this upward drag records
        // "more".
        drag(pull, 700, 400);
        pull.onRefreshComplete();
        pull.setMode(PullToRefreshBase.Mode.DISABLED);
        // With the mode `DISABLED`, this downward drag must add nothing.
        drag(pull, 400, 700);
        // Comparing the exact list proves each call came once, in order, with no extras.
        assertEquals(Arrays.asList("refresh", "more"), calls);
    }

    private static void drag(PullToRefreshListView pull, float fromY, float toY) {
        // Measures and lays out at 720x1280 before every gesture, so the touches land on a sized
        // view.
        pull.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 720, 1280);
        long t = SystemClock.uptimeMillis();
        // For a drag from 400 to 700 the points are 400, 475 and 700: a short first move, then the
        // rest.
        float[] ys = {fromY, fromY + (toY - fromY) / 4, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            // All events share the down time t and come 10 ms apart; x stays at 100, so only y
            // changes.
            pull.onTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
        // The release at the final y ends the gesture 40 ms after it began.
        pull.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
