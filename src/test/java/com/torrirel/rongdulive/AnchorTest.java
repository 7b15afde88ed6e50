package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrirel.rongdulive.activity.AnchorShopAdministrationActivity;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** The anchor's jobs J39-J49: dashboard, shop, lives, notices, fans, balance, invites, becoming a supplier. */
public class AnchorTest extends AppTest {

    private MainActivity main;

    /** Logs the anchor in and opens the Shop tab of the main screen: the anchor dashboard's view. */
    private View dashboard() throws Exception {
        login("token-anchor");
        main = start(MainActivity.class);
        click(main, R.id.shop_layout);
        final View view = main.getSupportFragmentManager().findFragmentByTag("shop_two").getView();
        waitFor("the dashboard", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(view, R.id.money).length() > 0 && text(view, R.id.fans_number).length() > 0;
            }
        });
        return view;
    }

    /** From the dashboard, taps a button and opens the screen it starts. */
    private <A extends Activity> A open(int button, Class<A> cls) throws Exception {
        dashboard().findViewById(button).performClick();
        idle();
        Intent intent = nextStarted(main);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The list's own adapter (inside the pull-to-refresh list's header wrapper). */
    private static ListAdapter items(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row `position` of a list, laid out as the list shows it. */
    private static View row(ListView list, int position) {
        View row = items(list).getView(position, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 720, row.getMeasuredHeight());
        return row;
    }

    /** Taps the popup's view (the confirm popups of EasyPopup). */
    private void popupClick(int id) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void j39DashboardShowsBalanceCommissionAndFans() throws Exception {
        View shop = dashboard();
        assertEquals("520.00", text(shop, R.id.money));
        assertEquals("13800000002", text(shop, R.id.phone));
        assertEquals("74.60", text(shop, R.id.yugu_money));
        assertEquals("2", text(shop, R.id.fans_number));
    }

    @Test
    public void j40ShopGoodsListShareAndDelete() throws Exception {
        final AnchorShopAdministrationActivity shop = open(R.id.shop_guan_btn, AnchorShopAdministrationActivity.class);
        assertEquals("小美的小店", text(shop, R.id.name));
        ListView list = ((PullToRefreshListView) shop.findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(1, items(list).getCount());
        assertEquals("纯棉T恤", text(row(list, 0), R.id.title));

        row(list, 0).findViewById(R.id.share_buy).performClick();
        waitFor("the share sheet", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.liner_wx) != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.liner_wx).performClick();

        row(list, 0).findViewById(R.id.delete).performClick();
        popupClick(R.id.dui);
        assertEquals("商品删除成功", toast());
        assertEquals(0, count("shopGoods"));
        assertEquals(0, items(list).getCount());
    }
}
