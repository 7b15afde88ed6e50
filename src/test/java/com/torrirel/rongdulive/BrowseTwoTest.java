/*
 * More browsing tests built on BrowseTest's static helpers: an anchor's page, categories, goods
 * search, product details with the spec dialog, the share-to-earn feed, an anchor's sharing tools
 * and a fan's shop tab. Some tests never call login and run logged out, and one calls it partway
 * through. Each test starts its activity, waits for the server data to appear, then checks started
 * intents, toasts, saved files or the server's lists. Product details are opened through
 * details(), which builds the intent with an id and a flag.
 */
package com.torrirel.rongdulive;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrirel.rongdulive.activity.ClassificationActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.FillOrderActivity;
import com.torrirel.rongdulive.activity.LiveActivity;
import com.torrirel.rongdulive.activity.PersonHeadActivity;
import com.torrirel.rongdulive.activity.PlaybackDetailsActivity;
import com.torrirel.rongdulive.activity.SearchCommodityActivity;
import com.torrirel.rongdulive.activity.SearchCommodityTwoActivity;
import com.torrirel.rongdulive.fragment.AnchorDynamicsFragment;
import com.torrirel.rongdulive.fragment.CommodityListFragment;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.torrirel.rongdulive.BrowseTest.clickItem;
import static com.torrirel.rongdulive.BrowseTest.fragment;
import static com.torrirel.rongdulive.BrowseTest.opened;
import static com.torrirel.rongdulive.BrowseTest.popup;
import static com.torrirel.rongdulive.BrowseTest.poster;
import static com.torrirel.rongdulive.BrowseTest.rows;
import static com.torrirel.rongdulive.BrowseTest.save;
import static com.torrirel.rongdulive.BrowseTest.toastSays;
import static com.torrirel.rongdulive.BrowseTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Browsing, part two: anchors, categories, goods search and details, sharing and the fan's shop. */
public class BrowseTwoTest extends AppTest {

    @Test
    public void anAnchorsPageWithDynamicsGoodsFollowAndTheCurrentLive() throws Exception {
        login("token-fan");
        start(MainActivity.class);
        // The test waits for the viewer to reach the server's roomUsers list before opening the
        // anchor's page, whose live button leads into a room.
        waitFor("the live room login", new Callable<Boolean>() {
            public Boolean call() {
                return find("roomUsers", "userID", "10001") != null;
            }
        });
        Intent intent = new Intent(app(), PersonHeadActivity.class);
        intent.putExtra("id", "10002");
        // The anchor page is opened with flag "2" for anchor 10002.
        intent.putExtra("flag", "2");
        final PersonHeadActivity anchor = start(PersonHeadActivity.class, intent);
        waitFor("the anchor", new Callable<Boolean>() {
            public Boolean call() {
                return text(anchor, R.id.name).equals("主播小美") && text(anchor, R.id.live_text).equals("春季穿搭直播");
            }
        });
        // The page shows one fan and shows the followed state, since the viewer already follows
        // this anchor.
        assertEquals("粉丝数: 1", text(anchor, R.id.fans));
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.guanzhu_yes).getVisibility());

        GridView dynamics = ((PullToRefreshGridView) fragment(anchor, AnchorDynamicsFragment.class).getView()
                .findViewById(R.id.grid)).getRefreshableView();
        // The dynamics grid holds three entries; index 2 opens the replay of record 40003.
        rows(this, dynamics, 3);
        clickItem(dynamics, 2);
        assertEquals("40003", opened(this, anchor, PlaybackDetailsActivity.class).getStringExtra("id"));
        // The current-live button opens live 40001.
        click(anchor, R.id.re_live);
        assertEquals("40001", opened(this, anchor, LiveActivity.class).getStringExtra("liveRecordId"));

        ((ViewPager) anchor.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the anchor's pager holds CommodityListFragment; idle() lets it attach and load
        // before its list is read.
        idle();
        ListView goods = ((PullToRefreshListView) fragment(anchor, CommodityListFragment.class).getView()
                .findViewById(R.id.pull_list)).getRefreshableView();
        rows(this, goods, 1);
        // Index 1 is the first goods row, behind the header.
        assertEquals("纯棉T恤", BrowseTest.text(goods.getAdapter().getView(1, null, goods), R.id.title));

        // Unfollow and follow change the attentions list on the server, as on the replay screen.
        click(anchor, R.id.guanzhu_yes);
        toastSays(this, "取消关注成功");
        assertNull(find("attentions", "userBaseId", "10001"));
        click(anchor, R.id.guanzhu);
        toastSays(this, "关注成功");
        assertEquals("10002", find("attentions", "userBaseId", "10001").get("liveAnchorId").getAsString());
    }

    @Test
    public void categoriesAndACategorysGoods() throws Exception {
        // Categories load without a login: two top categories, and two child categories for the
        // first of them.
        ClassificationActivity categories = start(ClassificationActivity.class);
        ListView tops = ((PullToRefreshListView) categories.findViewById(R.id.pull_list)).getRefreshableView();
        GridView children = ((PullToRefreshGridView) categories.findViewById(R.id.pull_grid)).getRefreshableView();
        rows(this, tops, 2);
        rows(this, children, 2);
        // Top row 2, counted with the header, selects the second category, which has one child.
        clickItem(tops, 2);
        rows(this, children, 1);
        assertEquals("护肤", BrowseTest.text(children.getAdapter().getView(0, null, children), R.id.name));
        // Selecting the first category again and tapping its first child opens a goods search
        // named after that child.
        clickItem(tops, 1);
        clickItem(children, 0);
        Intent intent = opened(this, categories, SearchCommodityTwoActivity.class);
        assertEquals("女装", intent.getStringExtra("name"));

        // Robolectric records the started intent without launching it, so the test starts the
        // category screen itself with that intent.
        SearchCommodityTwoActivity category = start(SearchCommodityTwoActivity.class, intent);
        assertEquals("女装", text(category, R.id.title));
        GridView goods = ((PullToRefreshGridView) category.findViewById(R.id.pull_grid)).getRefreshableView();
        rows(this, goods, 1);
        clickItem(goods, 0);
        assertEquals("30001", opened(this, category, CommodityDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void searchGoodsByName() throws Exception {
        SearchCommodityActivity search = start(SearchCommodityActivity.class);
        GridView goods = ((PullToRefreshGridView) search.findViewById(R.id.pull_grid)).getRefreshableView();
        // Before any search the grid holds two goods; searching for a name narrows it to one, good
        // 30002.
        rows(this, goods, 2);
        ((EditText) search.findViewById(R.id.edit_search)).setText("外套");
        click(search, R.id.search_btn);
        rows(this, goods, 1);
        clickItem(goods, 0);
        assertEquals("30002", opened(this, search, CommodityDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void productDetailsChooseASpecAddToCartAndBuy() throws Exception {
        login("token-fan");
        final CommodityDetailsActivity details = start(CommodityDetailsActivity.class, details("30001", "1"));
        waitFor("the details", new Callable<Boolean>() {
            public Boolean call() {
                return text(details, R.id.title).equals("纯棉T恤");
            }
        });
        // Before a spec is chosen, the page shows the base price, the number of styles and a
        // prompt to choose one.
        assertEquals("¥59.00", text(details, R.id.money));
        assertEquals("共2种款式可选", text(details, R.id.kexuan_text));
        assertEquals("请选择 规格", text(details, R.id.color_btn));
        idle(); // the spec choices are made from the reply on a thread of their own

        // The spec row opens a dialog; withText finds the option label and clicks it, which
        // changes the price to 64.00.
        click(details, R.id.re_guige);
        Dialog sku = ShadowDialog.getLatestDialog();
        withText(sku.getWindow().getDecorView(), "黑色 L").performClick();
        assertEquals("¥64.00", BrowseTest.text(sku.getWindow().getDecorView(), R.id.tv_sku_selling_price));
        // Submitting adds the chosen spec 31002 to the carts list on the server for user 10001.
        sku.findViewById(R.id.btn_submit).performClick();
        toastSays(this, "添加成功");
        JsonObject cart = find("carts", "goodsSpecsId", "31002");
        assertEquals("10001", cart.get("userBaseId").getAsString());

        // The cart button shows the same dialog again, the latest dialog still held in sku; one
        // press of plus makes the quantity 2, so buying passes 2 × 64.00 = 128.0 as the price.
        click(details, R.id.add_che_btn);
        sku.findViewById(R.id.btn_sku_quantity_plus).performClick();
        sku.findViewById(R.id.buy_btn).performClick();
        Intent order = opened(this, details, FillOrderActivity.class);
        assertEquals(128.0, order.getDoubleExtra("price", 0), 0.001);
    }

    @Test
    public void theShareToEarnFeed() throws Exception {
        login("token-fan");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.earn_money_layout);
        ListView feed = ((PullToRefreshListView) main.getSupportFragmentManager().findFragmentByTag("earn_money").getView()
                .findViewById(R.id.pull_list)).getRefreshableView();
        // Index 1 is the first feed entry, behind the header.
        rows(this, feed, 1);
        View moment = feed.getAdapter().getView(1, null, feed);
        assertEquals("这件T恤真的很舒服，推荐！", BrowseTest.text(moment, R.id.title));
        // For a fan the re_share button stays hidden; only the share button is used.
        assertEquals(View.GONE, moment.findViewById(R.id.re_share).getVisibility());
        moment.findViewById(R.id.share).performClick();
        save(this, poster(this));
        // A tap on the feed entry opens the good it belongs to, 30001.
        clickItem(feed, 1);
        assertEquals("30001", opened(this, main, CommodityDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void anAnchorSharesAProductPosterAndMaterial() throws Exception {
        login("token-anchor");
        // With the anchor token and flag "3", the two bottom buttons read 分享赚 and 返利购 rather than
        // the buying labels.
        final CommodityDetailsActivity details = start(CommodityDetailsActivity.class, details("30001", "3"));
        waitFor("the details", new Callable<Boolean>() {
            public Boolean call() {
                return text(details, R.id.title).equals("纯棉T恤");
            }
        });
        assertEquals("分享赚", text(details, R.id.gou_btn));
        assertEquals("返利购", text(details, R.id.add_che_btn));
        click(details, R.id.gou_btn);
        Dialog share = poster(this);
        // Tapping the two share targets leaves the dialog open, so it can still be saved
        // afterwards.
        share.findViewById(R.id.liner_wx).performClick();
        share.findViewById(R.id.liner_xcx).performClick();
        save(this, share);

        MainActivity main = start(MainActivity.class);
        click(main, R.id.earn_money_layout);
        ListView feed = ((PullToRefreshListView) main.getSupportFragmentManager().findFragmentByTag("earn_money").getView()
                .findViewById(R.id.pull_list)).getRefreshableView();
        rows(this, feed, 1);
        // For the anchor the feed entry's re_share button is used; it opens a popup grid of share
        // platforms.
        feed.getAdapter().getView(1, null, feed).findViewById(R.id.re_share).performClick();
        GridView platforms = (GridView) popup().findViewById(R.id.sharePopupWindow_gridView);
        clickItem(platforms, 0);
        // Picking the first platform gives a toast asking to install the app first.
        toastSays(this, "请先安装微信");
    }

    @Test
    public void aFansShopTabShowsTheInvitersShop() throws Exception {
        login("token-fan");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.shop_layout);
        // The fan's shop tab uses the "shop_one" fragment; its goods and shop name arrive
        // separately, so each is waited for.
        final View shop = main.getSupportFragmentManager().findFragmentByTag("shop_one").getView();
        ListView goods = ((PullToRefreshListView) shop.findViewById(R.id.pull_list)).getRefreshableView();
        rows(this, goods, 1);
        waitFor("the shop", new Callable<Boolean>() {
            public Boolean call() {
                return BrowseTest.text(shop, R.id.name).equals("小美的小店");
            }
        });
        // Index 2, counted with the header, opens good 30001 with flag "1".
        clickItem(goods, 2);
        Intent details = opened(this, main, CommodityDetailsActivity.class);
        assertEquals("30001", details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("flag"));
    }

    @Test
    public void goodsSearchAndSpecChoiceRefuseHarmlessMistakes() throws Exception {
        SearchCommodityActivity search = start(SearchCommodityActivity.class);
        // An empty goods search gives a toast; no login is needed for it.
        click(search, R.id.search_btn);
        assertEquals("请输入商品名", toast());

        login("token-fan");
        final CommodityDetailsActivity details = start(CommodityDetailsActivity.class, details("30001", "1"));
        waitFor("the details", new Callable<Boolean>() {
            public Boolean call() {
                return text(details, R.id.title).equals("纯棉T恤");
            }
        });
        idle();
        click(details, R.id.add_che_btn);
        Dialog sku = ShadowDialog.getLatestDialog();
        // Submitting before a spec is chosen gives a toast naming the missing spec.
        sku.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择: 规格", toast());
        withText(sku.getWindow().getDecorView(), "白色 M").performClick();
        ((TextView) sku.findViewById(R.id.et_sku_quantity_input)).setText("51");
        sku.findViewById(R.id.buy_btn).performClick();
        assertEquals("库存不足", toast());
        assertNull(nextStarted(details));
        // The carts list still holds one entry, so neither refused click added to it.
        assertEquals(1, count("carts"));
    }

    private Intent details(String id, String flag) {
        // Builds a CommodityDetailsActivity intent with the good's id and the flag the tests pass,
        // "1" for a fan and "3" for the anchor.
        Intent intent = new Intent(app(), CommodityDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        return intent;
    }
}
