/*
 * Drives the buyer's screens end to end under Robolectric: the cart, order filling and payment,
 * order lists, after-sales requests, addresses, coupons and an anchor's shop. Each test logs in
 * with a token, starts activities, clicks views, waits for rows, and then asserts on the toast, on
 * the views or on the server's JSON lists. Those lists are shared state that the tests read and
 * also edit before starting a screen, so that the screen loads the changed data. The helpers at
 * the end find tabs, rows, popups and texts, and force layout so that adapter rows exist as child
 * views.
 */
package com.torrirel.rongdulive;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrirel.rongdulive.activity.AddReceivingAddressActivity;
import com.torrirel.rongdulive.activity.ApplyCustomerActivity;
import com.torrirel.rongdulive.activity.SearchCommodityActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.CouponUseActivity;
import com.torrirel.rongdulive.activity.CustomerDetailsActivity;
import com.torrirel.rongdulive.activity.FillInWuliuActivity;
import com.torrirel.rongdulive.activity.FillOrderActivity;
import com.torrirel.rongdulive.activity.MinePouponActivity;
import com.torrirel.rongdulive.activity.MyOrderListActivity;
import com.torrirel.rongdulive.activity.OrderDetailsActivity;
import com.torrirel.rongdulive.activity.PayActivity;
import com.torrirel.rongdulive.activity.PaySuccessActivity;
import com.torrirel.rongdulive.activity.ReceivingAddressListActivity;
import com.torrirel.rongdulive.activity.ShoppingCartActivity;
import com.torrirel.rongdulive.activity.UserCustomerServiceActivity;
import com.torrirel.rongdulive.fragment.CustomerAllFragment;
import com.torrirel.rongdulive.fragment.CustomerProcessingFragment;
import com.torrirel.rongdulive.fragment.MineCouponNoShiyongFragment;
import com.torrirel.rongdulive.fragment.MineCouponYishixiaoFragment;
import com.torrirel.rongdulive.fragment.OrderAllFragment;
import com.torrirel.rongdulive.fragment.OrderDaiFahuoFragment;
import com.torrirel.rongdulive.fragment.OrderDaiPayFragment;
import com.torrirel.rongdulive.fragment.OrderDaiShouhuoFragment;
import com.torrirel.rongdulive.fragment.SelectedFragment;
import com.torrirel.rongdulive.model.GoodsListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ProductSkuDialog;
import com.torrirel.rongdulive.view.WheelView;
import com.torrirel.rongdulive.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The buyer's cart, orders, payment, after-sales, addresses and coupons. */
public class BuyTest extends AppTest {

    /** Add from product details, the cart by shop, change a count, delete, check out. */
    @Test
    public void cart() throws Exception {
        login("token-fan");
        // Each spec pick taps quantity-plus once, so the cart line for spec 31002 ends at 2
        // pieces, which the next assertion reads back from the server.
        chooseSku("黑色 L", R.id.btn_submit);
        assertEquals("添加成功", toast());
        assertEquals("2", find("carts", "goodsSpecsId", "31002").get("payCount").getAsString());

        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        // Child 0 of the expandable list is the shop's group header, and child 1 is its first
        // goods row.
        ExpandableListView list = (ExpandableListView) rows((ListView) cart.findViewById(R.id.elv_shopping_car));
        assertEquals("好物旗舰店", text(list.getChildAt(0), R.id.shop_name));
        View row = list.getChildAt(1);
        assertEquals("纯棉T恤", text(row, R.id.title));
        // The plus button writes the new count straight to the server's cart: 2 becomes 3.
        row.findViewById(R.id.jia_btn).performClick();
        idle();
        assertEquals("3", find("carts", "goodsSpecsId", "31002").get("payCount").getAsString());

        // Checkout with no row checked must only warn and start nothing.
        click(cart, R.id.jiesuan_btn);
        assertEquals("请选择要购买的商品", toast());
        // The list is laid out again before and after the check click, because checking re-binds
        // the rows and updates the sum below them.
        layout(list);
        list.getChildAt(1).findViewById(R.id.iv_check).performClick();
        layout(list);
        // The shown sum matches 64.00 per piece: 3 × 64.00 = 192.00, and the same spec's two
        // pieces cost 128.0 in paySuccess.
        assertEquals("192.00", text(cart, R.id.heji));
        click(cart, R.id.jiesuan_btn);
        Intent order = nextStarted(cart);
        assertEquals(FillOrderActivity.class.getName(), order.getComponent().getClassName());
        // The checked cart lines travel to the order screen as a serializable list under "list".
        List<GoodsListModel.GoodsList> goods = (List<GoodsListModel.GoodsList>) order.getSerializableExtra("list");
        assertEquals("31002", goods.get(0).getGoodsSpecsId());

        click(cart, R.id.commit);
        click(cart, R.id.delete_btn);
        assertEquals("删除成功", toast());
        assertNull(find("carts", "goodsSpecsId", "31002"));
        assertNotNull(find("carts", "goodsSpecsId", "31003"));
    }

    /** Fill an order from product details: change the address, pick a coupon, commit, pay by WeChat. */
    @Test
    public void fillOrder() throws Exception {
        login("token-fan");
        // A second, non-default address is added as a deep copy of 90001, so that the original
        // stays unchanged and the pick below can switch to it.
        JsonObject office = server.find("addresses", "addressId", "90001").deepCopy();
        office.addProperty("addressId", "90002");
        office.addProperty("addressName", "李四");
        office.addProperty("defaultAddr", "0");
        server.list("addresses").add(office);
        final FillOrderActivity fill = buyNow("白色 M");
        // The default address loads asynchronously, so the test polls the screen's private
        // addressId before reading the address row.
        waitFor("the default address", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return field(fill, "addressId") != null;
            }
        });
        ListView list = rows(((PullToRefreshListView) fill.findViewById(R.id.pull_list)).getRefreshableView());
        assertEquals("收货人: 张三", text(list, R.id.name));
        assertEquals("共2件商品", text(fill, R.id.total));
        // Two pieces of the white spec come to 118.00 before any coupon, which is 59.00 each.
        assertEquals("合计: ¥118.00", total(fill));

        list.findViewById(R.id.select_address_btn).performClick();
        Intent pick = nextStarted(fill);
        // An empty "flag" puts the address list into pick-and-return mode, unlike the "1" used by
        // the addresses test.
        assertEquals("", pick.getStringExtra("flag"));
        ReceivingAddressListActivity addresses = start(ReceivingAddressListActivity.class, pick);
        ListView rows = rows(((PullToRefreshListView) addresses.findViewById(R.id.pull_list)).getRefreshableView());
        // After the click the order screen shows the added address's receiver, which shows that
        // position 2 is the added address.
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        // The address screen's result intent is handed back to the order screen with result code
        // 200, as if the address list had finished.
        Shadows.shadowOf(fill).receiveResult(pick, 200, Shadows.shadowOf(addresses).getResultIntent());
        idle();
        layout(list);
        assertEquals("收货人: 李四", text(list, R.id.name));

        assertEquals("(1张优惠券可使用)", text(list, R.id.keshiyong_juan));
        pickFirstCoupon(fill, list);
        // The coupon takes 10.00 off: 118.00 − 10.00 = 108.00.
        assertEquals("合计: ¥108.00", total(fill));

        list.findViewById(R.id.check_wx).performClick();
        click(fill, R.id.commit_btn);
        // The new order line is located by the coupon it used. Status 0 means unpaid, and
        // payAmount already has the discount applied.
        JsonObject son = find("goodsOrderSons", "couponUserId", "96001");
        assertEquals("0", son.get("status").getAsString());
        assertEquals("108.00", son.get("payAmount").getAsString());
        // The address is stored on the order line as a snapshot object (payUserAddressJson),
        // holding the receiver chosen above.
        assertEquals("李四", son.getAsJsonObject("payUserAddressJson").get("addressName").getAsString());
        // The payment channel is kept on the parent order and not on the line; choosing the WeChat
        // option stores "1".
        assertEquals("1", find("goodsOrders", "goodsOrderId", son.get("goodsOrderId").getAsString()).get("payChannel").getAsString());
    }

    /** A coupon worth more than the goods (though less than goods and postage) leaves the postage to pay. */
    @Test
    public void couponAboveTheGoodsPriceLeavesThePostage() throws Exception {
        login("token-fan");
        // These server edits happen before buyNow, so the order screen loads the raised coupon
        // value and the 10.00 postage per piece.
        server.find("coupons", "couponId", "95001").addProperty("price", "120");
        server.find("freightTemplates", "freightTempletId", "50001").getAsJsonArray("freightTempletExtendList").get(0).getAsJsonObject().addProperty("singleGoodsMoney", "10");
        FillOrderActivity fill = buyNow("白色 M");
        ListView list = rows(((PullToRefreshListView) fill.findViewById(R.id.pull_list)).getRefreshableView());
        // 118.00 of goods plus 10.00 postage gives 128.00.
        assertEquals("合计: ¥128.00", total(fill));
        pickFirstCoupon(fill, list);
        // The coupon of 120 is worth more than the 118.00 of goods but cuts only the goods part,
        // so the 10.00 postage is still due: 128.00 → 10.00.
        assertEquals("合计: ¥10.00", total(fill));
    }

    /** The wallet's success answer reaches WXPayEntryActivity: the order screen closes and PaySuccessActivity shows. */
    @Test
    public void paySuccess() throws Exception {
        login("token-fan");
        FillOrderActivity fill = buyNow("黑色 L");
        ListView list = rows(((PullToRefreshListView) fill.findViewById(R.id.pull_list)).getRefreshableView());
        list.findViewById(R.id.check_wx).performClick();
        click(fill, R.id.commit_btn);
        // Order lines in the seed data are all past payment, so the only line with status 0 is the
        // one just committed.
        String orderId = find("goodsOrderSons", "status", "0").get("goodsOrderId").getAsString();

        WXPayEntryActivity wx = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The response is passed to the handler directly, so the test needs no wallet app. ERR_OK
        // must finish the order screen and start the success screen.
        wx.onResp(resp);
        assertTrue(fill.isFinishing());
        PaySuccessActivity done = start(PaySuccessActivity.class, nextStarted(wx));
        // Two pieces of the black spec give 2 × 64 = 128.0, shown in one-decimal form.
        assertEquals("¥128.0", text(done, R.id.money));
        assertEquals(orderId, text(done, R.id.number));
        click(done, R.id.look_order);
        // "Look at order" opens the order list with flag "1", the same flag orderLists uses for
        // the all-orders tab.
        assertEquals("1", nextStarted(done).getStringExtra("flag"));
    }

    /** Pay an unpaid order later from the 待付款 tab: GO_PAY, PayActivity with its count-down, PAY by WeChat. */
    @Test
    public void payLater() throws Exception {
        login("token-fan");
        // The unpaid copy is added before the list starts, so the 待付款 tab loads it as its first
        // row.
        JsonObject son = unpaid();
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "2"));
        View row = row(tab(orders, OrderDaiPayFragment.class), 0);
        assertEquals("待付款", text(row, R.id.status));
        row.findViewById(R.id.pay_btn).performClick();
        idle();
        PayActivity pay = start(PayActivity.class, nextStarted(orders));
        // The count-down starts from the order's creation a moment ago, so it reads either
        // 00:30:00 or a value a few seconds into 00:29.
        assertTrue(text(pay, R.id.time_view).matches("00:(29:\\d\\d|30:00)"));
        // The copied line's 118.00 shows here as 118.0.
        assertEquals("合计: ¥118.0", text(pay, R.id.money_bottom));
        click(pay, R.id.pay_btn);
        // Paying without a method chosen only warns, and the screen stays open.
        assertEquals("请选择支付方式", toast());
        click(pay, R.id.check_wx);
        click(pay, R.id.pay_btn);
        assertTrue(pay.isFinishing());
        JsonObject order = find("goodsOrders", "goodsOrderId", son.get("goodsOrderId").getAsString());
        assertEquals("1", order.get("payChannel").getAsString());
        // Picking the channel sets payChannel on the parent order and closes the screen. The
        // line's status stays 0 because no pay result arrives in this test.
        assertEquals("0", son.get("status").getAsString());
    }

    /** The buyer's orders by status, then one order's details. */
    @Test
    public void orderLists() throws Exception {
        login("token-fan");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "1"));
        ListView all = tab(orders, OrderAllFragment.class);
        // The all tab lists the seed's three order lines in this order: waiting to ship, shipped,
        // done.
        assertEquals("待发货", text(row(all, 0), R.id.status));
        assertEquals("待收货", text(row(all, 1), R.id.status));
        assertEquals("已完成", text(row(all, 2), R.id.status));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        ListView shipped = tab(orders, OrderDaiShouhuoFragment.class);
        // Headers and footers are subtracted from the adapter count, so only data rows are
        // counted: exactly one shipped line.
        assertEquals(1, shipped.getAdapter().getCount() - shipped.getHeaderViewsCount() - shipped.getFooterViewsCount());
        row(shipped, 0).findViewById(R.id.shop_btn).performClick();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, nextStarted(orders));
        assertEquals("收货人: 张三", text(details, R.id.name));
        assertEquals("合计: ¥199.00", text(details, R.id.total_money));
        // The details screen shows the panel for a shipped order only, and this assertion proves
        // it picked that state.
        assertEquals(View.VISIBLE, details.findViewById(R.id.re_dai_shouhuo).getVisibility());
    }

    /** Cancel an unpaid order after the confirmation popup. */
    @Test
    public void cancelOrder() throws Exception {
        login("token-fan");
        JsonObject son = unpaid();
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "2"));
        row(tab(orders, OrderDaiPayFragment.class), 0).findViewById(R.id.cancel_btn).performClick();
        // The confirmation popup is the latest one shown after the cancel tap, so it must be
        // fetched right after that click.
        PopupWindow popup = popup();
        popup.getContentView().findViewById(R.id.dui).performClick();
        idle();
        // Cancelling sets status 5 on the same JsonObject that unpaid() put into the server list,
        // so the test can read the change from its own reference.
        assertEquals("5", son.get("status").getAsString());
        // After the confirmation the popup must have closed.
        assertFalse(popup.isShowing());
    }

    /** Confirm receipt of a shipped order from the 待收货 tab. */
    @Test
    public void confirmReceipt() throws Exception {
        login("token-fan");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "4"));
        row(tab(orders, OrderDaiShouhuoFragment.class), 0).findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("4", find("goodsOrderSons", "goodsOrderSonId", "99002").get("status").getAsString());
    }

    /** Track a shipped order's logistics and copy its number. */
    @Test
    public void logistics() throws Exception {
        login("token-fan");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "4"));
        row(tab(orders, OrderDaiShouhuoFragment.class), 0).findViewById(R.id.wuliu_btn).performClick();
        // The tracking popup opens only after its request returns, so the test idles before taking
        // the latest popup.
        idle();
        View popup = popup().getContentView();
        assertEquals("运单号: SF1234567890", text(popup, R.id.number));
        ListView traces = rows(((PullToRefreshListView) popup.findViewById(R.id.pull_list)).getRefreshableView());
        // The first trace row must carry the newest tracking event.
        assertNotNull(byText(row(traces, 0), "快件已到达北京朝阳营业部"));
        popup.findViewById(R.id.copy_btn).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the waybill number, without its label, on the system
        // clipboard.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Apply for after-sales from the 待发货 tab: type, reason, a photo through the COS stand-in. */
    @Test
    public void applyAfterSales() throws Exception {
        login("token-fan");
        MyOrderListActivity orders = start(MyOrderListActivity.class, new Intent().putExtra("flag", "3"));
        row(tab(orders, OrderDaiFahuoFragment.class), 0).findViewById(R.id.shouhou_btn).performClick();
        final ApplyCustomerActivity apply = start(ApplyCustomerActivity.class, nextStarted(orders));
        ((View) byText(apply.getWindow().getDecorView(), "退货退款").getParent()).performClick();
        idle();
        click(apply, R.id.re_liyou);
        View reasons = popup().getContentView();
        ListView list = rows(((PullToRefreshListView) reasons.findViewById(R.id.pull_list)).getRefreshableView());
        // The adapter position is the header count plus 1, which picks data row 1, the quality
        // reason asserted below.
        list.performItemClick(row(list, 1), list.getHeaderViewsCount() + 1, 0);
        reasons.findViewById(R.id.que).performClick();

        GridView photos = ((PullToRefreshGridView) apply.findViewById(R.id.pull_grid)).getRefreshableView();
        // The first picture's file is gone, so its upload fails; deleting it keeps the second one.
        File gone = File.createTempFile("gone", ".png");
        gone.delete();
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/drawable/add_img_shouhou.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Each pass lays out the grid again, because after each pick the add-picture cell moves
        // one place right: cell 0 on the first pass, cell 1 on the second.
        for (int i = 0; i < 2; i++) {
            layout(photos);
            photos.getChildAt(i).findViewById(R.id.img1).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.pic_lib).performClick();
            // The gallery is never opened. The result for the image-pick intent is returned with
            // the file URI, the missing file on the first pass and the real copy on the second.
            Shadows.shadowOf(apply).receiveResult(nextStarted(apply), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(i == 0 ? gone : photo)));
        }
        // The upload runs off the main thread, so the test polls until the screen's private list
        // holds at least one uploaded picture.
        waitFor("the upload", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !((List<?>) field(apply, "list")).isEmpty();
            }
        });
        layout(photos);
        photos.getChildAt(0).findViewById(R.id.delete).performClick();
        click(apply, R.id.que_btn);
        assertEquals("申请成功", toast());
        JsonObject applied = find("returnGoods", "goodsOrderSonId", "99001");
        // Type "2" matches the return-goods-and-refund option chosen above.
        assertEquals("2", applied.get("type").getAsString());
        assertEquals("商品质量问题", applied.get("returnGoodsReasonInfo").getAsString());
        String pic = applied.get("returnGoodsPicList").getAsString();
        // The stored picture is a URL under the server's /cos/ path. Its byte count must equal the
        // copied file's, which shows the real photo was uploaded.
        assertTrue(pic.startsWith(server.url() + "/cos/"));
        assertEquals(photo.length(), server.file(pic.substring(server.url().length())).length);
    }

    /** The after-sales lists by state and one request's details. */
    @Test
    public void afterSalesLists() throws Exception {
        login("token-fan");
        UserCustomerServiceActivity service = start(UserCustomerServiceActivity.class);
        // A new request waiting for review heads the all tab.
        assertEquals("待审核", text(row(tab(service, CustomerAllFragment.class), 0), R.id.status));
        ((ViewPager) service.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View row = row(tab(service, CustomerProcessingFragment.class), 0);
        assertEquals("总计:¥64.00", text(row, R.id.total_money));
        row.findViewById(R.id.shop_btn).performClick();
        CustomerDetailsActivity details = start(CustomerDetailsActivity.class, nextStarted(service));
        ListView list = rows(((PullToRefreshListView) details.findViewById(R.id.pull_list)).getRefreshableView());
        assertEquals("¥64.00", text(details, R.id.money));
        // The details list must show the request's id 99501 somewhere in its rows.
        assertNotNull(byText(list, "99501"));
    }

    /** Cancel an after-sales request after "确定取消?". */
    @Test
    public void cancelAfterSales() throws Exception {
        login("token-fan");
        UserCustomerServiceActivity service = start(UserCustomerServiceActivity.class);
        row(tab(service, CustomerAllFragment.class), 0).findViewById(R.id.cancel_btn).performClick();
        View popup = popup().getContentView();
        // The popup's question is checked so that the test knows it is the cancel confirmation and
        // not some other popup.
        assertEquals("确定取消?", text(popup, R.id.tv1));
        popup.findViewById(R.id.dui).performClick();
        idle();
        assertEquals("取消成功", toast());
        // Cancelling sets the request's status to 4 on the server.
        assertEquals("4", find("returnGoods", "returnGoodsId", "99501").get("status").getAsString());
    }

    /** Fill in the return logistics of an approved return of goods. */
    @Test
    public void returnLogistics() throws Exception {
        login("token-fan");
        JsonObject approved = find("returnGoods", "returnGoodsId", "99501");
        // Status 2 is set before the screen starts, so the row shows the 待退货 state and its
        // logistics button.
        approved.addProperty("status", "2");
        UserCustomerServiceActivity service = start(UserCustomerServiceActivity.class);
        View row = row(tab(service, CustomerAllFragment.class), 0);
        assertEquals("待退货", text(row, R.id.status));
        row.findViewById(R.id.wuliu_btn).performClick();
        FillInWuliuActivity fill = start(FillInWuliuActivity.class, nextStarted(service));
        click(fill, R.id.select_wuliu);
        View popup = popup().getContentView();
        ListView companies = rows(((PullToRefreshListView) popup.findViewById(R.id.pull_list)).getRefreshableView());
        // The header count plus 1 selects data row 1 of the company list. The que button confirms
        // it, and the company's name then fills the select field.
        companies.performItemClick(row(companies, 1), companies.getHeaderViewsCount() + 1, 0);
        popup.findViewById(R.id.que).performClick();
        assertEquals("中通快递", text(fill, R.id.select_wuliu));
        ((TextView) fill.findViewById(R.id.edit_number)).setText("ZT0001");
        click(fill, R.id.commit);
        assertEquals("填写成功", toast());
        // Submitting moves the request to status 3 and stores the company name and number on the
        // same JsonObject the test holds.
        assertEquals("3", approved.get("status").getAsString());
        assertEquals("ZT0001", approved.get("logisticsNumber").getAsString());
        assertEquals("中通快递", approved.get("logisticsName").getAsString());
    }

    /** Addresses: add one with the regions picker, edit it, make it the default, delete the old one. */
    @Test
    public void addresses() throws Exception {
        login("token-fan");
        // Flag "1" opens the list for managing addresses, not for picking one back.
        ReceivingAddressListActivity list = start(ReceivingAddressListActivity.class, new Intent().putExtra("flag", "1"));
        click(list, R.id.commit);
        AddReceivingAddressActivity add = start(AddReceivingAddressActivity.class, nextStarted(list));
        ((TextView) add.findViewById(R.id.edit_name)).setText("王五");
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13900000002");
        ((TextView) add.findViewById(R.id.edit_address)).setText("体育西路2号");
        click(add, R.id.re_select);
        Dialog regions = ShadowDialog.getLatestDialog();
        ((WheelView) regions.findViewById(R.id.wv_address_province)).setCurrentItem(2);
        regions.findViewById(R.id.btn_address_sure).performClick();
        assertEquals("广东省-广州市-天河区", text(add, R.id.city_text));
        click(add, R.id.commit);
        assertEquals("添加成功", toast());
        JsonObject added = find("addresses", "addressName", "王五");
        // The saved address gets its region id from the district picked on the wheels.
        assertEquals("440106", added.get("regionId").getAsString());

        // A fresh list screen is started so that it loads the new address, which the older screen
        // does not show.
        list = start(ReceivingAddressListActivity.class, new Intent().putExtra("flag", "1"));
        ListView rows = rows(((PullToRefreshListView) list.findViewById(R.id.pull_list)).getRefreshableView());
        // Row 1 is the new address, after the seed's at row 0. Its address text joins the region
        // names and the street without separators.
        assertEquals("广东省广州市天河区体育西路2号", text(row(rows, 1), R.id.address));
        row(rows, 1).findViewById(R.id.bianji_btn).performClick();
        AddReceivingAddressActivity edit = start(AddReceivingAddressActivity.class, nextStarted(list));
        ((TextView) edit.findViewById(R.id.edit_name)).setText("王六");
        click(edit, R.id.commit);
        assertEquals("修改成功", toast());
        // Editing changes the same server object, matched by its id, so the test's reference shows
        // the new name.
        assertEquals("王六", added.get("addressName").getAsString());

        // The tap goes to the rows of the fresh list, and it makes the new address the default
        // one.
        row(rows, 1).findViewById(R.id.re_check).performClick();
        idle();
        assertEquals("保存成功", toast());
        assertEquals("1", added.get("defaultAddr").getAsString());
        row(rows, 0).findViewById(R.id.img_delete).performClick();
        popup().getContentView().findViewById(R.id.dui).performClick();
        idle();
        assertEquals("删除成功", toast());
        // Deleting row 0 after the popup's confirmation removes the seed address 90001 from the
        // server.
        assertNull(find("addresses", "addressId", "90001"));
        final ListView shown = rows;
        // The list reloads asynchronously. The test waits until exactly one data row remains
        // besides headers and footers, then lays it out again.
        waitFor("the list without the deleted address", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown.getAdapter().getCount() == shown.getHeaderViewsCount() + shown.getFooterViewsCount() + 1;
            }
        });
        layout(rows);
        assertEquals("王六", text(row(rows, 0), R.id.name));
    }

    /** An anchor puts a platform product into the shop from the Selected tab (上架). */
    @Test
    public void putIntoShop() throws Exception {
        login("token-anchor");
        // The anchor's Selected tab shows the put-into-shop button only on products not yet in
        // that shop.
        View row = selectedRow("牛仔外套");
        assertEquals(View.VISIBLE, row.findViewById(R.id.shangjia_btn).getVisibility());
        row.findViewById(R.id.shangjia_btn).performClick();
        idle();
        assertEquals("商品上架成功", toast());
        boolean picked = false;
        for (JsonElement e : server.list("shopGoods")) {
            JsonObject pick = e.getAsJsonObject();
            // The flag is OR-ed over every shopGoods entry, so one entry for this user and product
            // anywhere in the list is enough.
            picked |= "10002".equals(pick.get("userBaseId").getAsString()) && "30002".equals(pick.get("goodsSpuId").getAsString());
        }
        assertTrue(picked);
        // From the goods search too: each row shows the anchor its 上架 image (纯棉T恤 is in the shop).
        SearchCommodityActivity search = start(SearchCommodityActivity.class);
        GridView goods = ((PullToRefreshGridView) search.findViewById(R.id.pull_grid)).getRefreshableView();
        BrowseTest.rows(this, goods, 2);
        layout(goods);
        row = byText(goods, "纯棉T恤");
        while (row.getParent() != goods) row = (View) row.getParent();
        assertNotNull(((ImageView) row.findViewById(R.id.img_add)).getDrawable());
        tap(row, R.id.img_add);
        idle();
        // The product is already in the anchor's shop, so a tap on its add image only warns.
        assertEquals("该商品已在您的店铺中", toast());
    }

    /** My coupons: the unused tab, redeeming a code, the expired tab once the coupon's time is over. */
    @Test
    public void coupons() throws Exception {
        login("token-fan");
        MinePouponActivity coupons = start(MinePouponActivity.class);
        View row = row(tab(coupons, MineCouponNoShiyongFragment.class), 0);
        // The first unused coupon shows its threshold of 100 and the name of its shop.
        assertEquals("满100元使用", text(row, R.id.manjian));
        assertEquals("好物旗舰店", text(row, R.id.shop_name));
        click(coupons, R.id.commit);
        View popup = popup().getContentView();
        ((TextView) popup.findViewById(R.id.edit_code)).setText("RD2026");
        popup.findViewById(R.id.dui).performClick();
        idle();
        assertEquals("兑换成功", toast());
        // The redeemed code creates a couponUsers entry bound to coupon 95001.
        assertEquals("95001", find("couponUsers", "couponCode", "RD2026").get("couponId").getAsString());

        // The coupon's end time is moved into the past, and a new screen is started so that it
        // loads the change.
        find("coupons", "couponId", "95001").addProperty("endTime", "2020-01-01 00:00:00");
        coupons = start(MinePouponActivity.class);
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        ListView expired = tab(coupons, MineCouponYishixiaoFragment.class);
        // Two coupons are expected on the expired tab once coupon 95001 has ended.
        assertEquals(2, expired.getAdapter().getCount() - expired.getHeaderViewsCount() - expired.getFooterViewsCount());
    }

    /** Cart and order rules: the count stays at least 1, nothing selected, no address, no payment method, stock gone meanwhile. */
    @Test
    public void orderRules() throws Exception {
        login("token-fan");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        ExpandableListView list = (ExpandableListView) rows((ListView) cart.findViewById(R.id.elv_shopping_car));
        // Pressing minus at count 1 must warn and must not write 0 to the server, as the payCount
        // check below confirms.
        list.getChildAt(1).findViewById(R.id.jian_btn).performClick();
        assertEquals("商品不能再减少了", toast());
        click(cart, R.id.commit);
        click(cart, R.id.delete_btn);
        // Delete with nothing checked warns, and the cart keeps its line.
        assertEquals("请选择要删除的商品", toast());
        assertEquals("1", find("carts", "userShopCarId", "97001").get("payCount").getAsString());

        FillOrderActivity fill = buyNow("白色 M");
        click(fill, R.id.commit_btn);
        assertEquals("请选择支付方式", toast());
        ListView rows = rows(((PullToRefreshListView) fill.findViewById(R.id.pull_list)).getRefreshableView());
        rows.findViewById(R.id.check_wx).performClick();
        // Stock is cut to 1 after the screen has loaded, while the order asks for 2 pieces, so the
        // check must happen at commit time on the server.
        server.find("goods", "goodsSpuId", "30001").getAsJsonArray("specs").get(0).getAsJsonObject().addProperty("stock", "1");
        click(fill, R.id.commit_btn);
        assertEquals("纯棉T恤 库存不足", toast());
        // The rejected commit adds no order line: the seed's three remain.
        assertEquals(3, count("goodsOrderSons"));

        // The anchor account holds no address, so its order stops at the address check before any
        // pay method is asked for.
        login("token-anchor");
        fill = buyNow("黑色 L");
        click(fill, R.id.commit_btn);
        assertEquals("请选择收货地址", toast());
    }

    /** After-sales rules: a reason and a photo are needed; return logistics need a company and a number. */
    @Test
    public void afterSalesRules() throws Exception {
        login("token-fan");
        // The screen is started straight from an intent that carries the order line id, without
        // the order list.
        ApplyCustomerActivity apply = start(ApplyCustomerActivity.class, new Intent().putExtra("id", "99001"));
        click(apply, R.id.que_btn);
        assertEquals("请选择售后理由", toast());
        click(apply, R.id.re_liyou);
        ListView list = rows(((PullToRefreshListView) popup().getContentView().findViewById(R.id.pull_list)).getRefreshableView());
        // Here position equals the header count, which picks data row 0.
        list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
        click(apply, R.id.que_btn);
        // With a reason set, the next check fails on the missing photo, so validation runs reason
        // first, then photo.
        assertEquals("请上传凭证图片", toast());

        FillInWuliuActivity fill = start(FillInWuliuActivity.class, new Intent().putExtra("returnGoodsID", "99501"));
        ((TextView) fill.findViewById(R.id.edit_number)).setText("ZT0001");
        click(fill, R.id.commit);
        assertEquals("请选择物流公司", toast());
        click(fill, R.id.select_wuliu);
        // Confirming without a choice takes the list's first company.
        popup().getContentView().findViewById(R.id.que).performClick();
        assertEquals("顺丰速运", text(fill, R.id.select_wuliu));
        ((TextView) fill.findViewById(R.id.edit_number)).setText("");
        click(fill, R.id.commit);
        assertEquals("请填写物流单号", toast());
        assertEquals(1, count("returnGoods"));
        // No failed submit creates a request or writes a number: one request remains, with an
        // empty logisticsNumber.
        assertEquals("", find("returnGoods", "returnGoodsId", "99501").get("logisticsNumber").getAsString());
    }

    /** Address, coupon and shop rules: the four address fields, an empty or unknown code, a product already in the shop. */
    @Test
    public void formRules() throws Exception {
        login("token-fan");
        AddReceivingAddressActivity add = start(AddReceivingAddressActivity.class);
        // Each commit fails on the first empty field, in this order: name, phone, region, street.
        // The test fills one field per step to reach the next check.
        click(add, R.id.commit);
        assertEquals("请输入姓名", toast());
        ((TextView) add.findViewById(R.id.edit_name)).setText("王五");
        click(add, R.id.commit);
        assertEquals("请输入联系电话", toast());
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13900000002");
        click(add, R.id.commit);
        assertEquals("请选择所在地区", toast());
        click(add, R.id.re_select);
        // Confirming the region dialog without turning a wheel still sets a region, so only the
        // street check is left.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_sure).performClick();
        click(add, R.id.commit);
        assertEquals("请输入详细地址", toast());
        // The four rejected commits add no address.
        assertEquals(1, count("addresses"));

        MinePouponActivity coupons = start(MinePouponActivity.class);
        click(coupons, R.id.commit);
        View popup = popup().getContentView();
        // An empty code is refused on the client, with no idle needed; an unknown code needs the
        // server's answer.
        popup.findViewById(R.id.dui).performClick();
        assertEquals("请填写兑换码", toast());
        ((TextView) popup.findViewById(R.id.edit_code)).setText("NOPE");
        popup.findViewById(R.id.dui).performClick();
        idle();
        assertEquals("兑换码无效", toast());
        // An invalid code leaves the redeem popup open so that the code can be corrected.
        assertTrue(popup().isShowing());

        login("token-anchor");
        View row = selectedRow("纯棉T恤");
        row.findViewById(R.id.shangjia_btn).performClick();
        idle();
        assertEquals("该商品已在您的店铺中", toast());
    }

    /** The row of this product in the Selected tab of the main screen. */
    private View selectedRow(String name) throws Exception {
        MainActivity main = start(MainActivity.class);
        // Tapping the bottom tab creates the Selected fragment that tab() then searches for.
        click(main, R.id.selected_layout);
        ListView goods = tab(main, SelectedFragment.class);
        View row = byText(goods, name);
        while (row.getParent() != goods) row = (View) row.getParent();
        return row;
    }

    /** A private field of an app object, read as the screen holds it. */
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not in a superclass; otherwise NoSuchFieldException is thrown.
        Field f = owner.getClass().getDeclaredField(name);
        // setAccessible lets the test read the private value without a getter.
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Returns the most recent popup window the application has shown, so callers take it right
     * after the tap that opens it.
     */
    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** An unpaid order of the fan made now: a copy of the seed's order 99001 (纯棉T恤 ×2, 118.00). */
    private JsonObject unpaid() {
        // Creation and ids use the current time and fresh server ids, so the copy never clashes
        // with seed rows and its pay count-down starts near its full length.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("goodsOrderId", String.valueOf(server.newId()));
        order.addProperty("payUserId", "10001");
        // The parent order has an empty payChannel until a method is chosen, and payLater checks
        // that it becomes "1".
        order.addProperty("payChannel", "");
        order.addProperty("createTime", now);
        server.list("goodsOrders").add(order);
        JsonObject son = find("goodsOrderSons", "goodsOrderSonId", "99001").deepCopy();
        son.addProperty("goodsOrderSonId", String.valueOf(server.newId()));
        son.addProperty("goodsOrderId", order.get("goodsOrderId").getAsString());
        son.addProperty("status", "0");
        son.addProperty("createTime", now);
        // payTime is blank because the copy has not been paid.
        son.addProperty("payTime", "");
        server.list("goodsOrderSons").add(son);
        return son;
    }

    /** The list of the tab's fragment once its rows are in, laid out. */
    ListView tab(FragmentActivity screen, Class<?> tab) throws Exception {
        // The first attached fragment of the requested class wins. Its view must already exist,
        // which is why callers move the pager and idle before calling.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return rows(((PullToRefreshListView) f.getView().findViewById(R.id.pull_list)).getRefreshableView());
        }
        // When no such fragment is attached, the test fails here with the tab's name.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Waits for the list's first data row, then lays it out. */
    ListView rows(final ListView list) throws Exception {
        waitFor("rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Ready means the adapter holds more items than the header and footer views, that
                // is at least one data row.
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            }
        });
        // After the wait, the list is laid out so that the loaded rows become child views.
        layout(list);
        return list;
    }

    /** The view of a list's data row i (after its header views). */
    static View row(ListView list, int i) {
        // The header count plus i gives the adapter position, and subtracting the first visible
        // position turns it into a child index. With one header and nothing scrolled, i = 2
        // becomes child 3. A row that is not on screen gives null.
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    /** Opens product details of 纯棉T恤, picks the spec and buys two now: the order screen it opens. */
    private FillOrderActivity buyNow(String spec) throws Exception {
        // The product screen's next started intent, the one from the buy button, is replayed to
        // start the order screen.
        return start(FillOrderActivity.class, nextStarted(chooseSku(spec, R.id.buy_btn)));
    }

    /** Opens product details of 纯棉T恤, picks the spec and two pieces, then taps the dialog's button. */
    private CommodityDetailsActivity chooseSku(String spec, int button) throws Exception {
        // Flag "1" and id 30001 open the product details for the product all these tests buy.
        Intent details = new Intent(app(), CommodityDetailsActivity.class).putExtra("id", "30001").putExtra("flag", "1");
        final CommodityDetailsActivity product = start(CommodityDetailsActivity.class, details);
        // The spec data loads asynchronously. The dialog can only be used once the screen's
        // private skuJson is set.
        waitFor("the specs", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return field(product, "skuJson") != null;
            }
        });
        click(product, R.id.add_che_btn);
        Dialog sku = null;
        // Each shown ProductSkuDialog overwrites the previous one, so the last one in the list is
        // used. Without one, sku stays null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProductSkuDialog) sku = d;
        }
        clickText(sku.getWindow().getDecorView(), spec);
        // One tap on plus raises the quantity from 1 to 2.
        sku.findViewById(R.id.btn_sku_quantity_plus).performClick();
        sku.findViewById(button).performClick();
        idle();
        return product;
    }

    /** Opens the order's coupon list from its row, picks the first coupon and hands it back. */
    private void pickFirstCoupon(FillOrderActivity fill, ListView list) throws Exception {
        list.findViewById(R.id.juan_btn).performClick();
        Intent use = nextStarted(fill);
        CouponUseActivity coupons = start(CouponUseActivity.class, use);
        ListView couponRows = rows(((PullToRefreshListView) coupons.findViewById(R.id.pull_list)).getRefreshableView());
        // Child 1 at position 1 is taken as the first coupon, after the row at position 0.
        couponRows.performItemClick(couponRows.getChildAt(1), 1, 0);
        click(coupons, R.id.commit);
        // The coupon screen's result goes back to the order screen with result code 300, as if the
        // coupon screen had finished.
        Shadows.shadowOf(fill).receiveResult(use, 300, Shadows.shadowOf(coupons).getResultIntent());
        idle();
    }

    /** The order screen's total at the bottom (its goods rows have a "money" too). */
    static String total(FillOrderActivity fill) {
        // Both the goods rows and the bottom bar use the id money, so the lookup starts from the
        // parent of the total view, which holds the bar's own money.
        return text((View) fill.findViewById(R.id.total).getParent(), R.id.money);
    }

    static String text(View root, int id) {
        // The view must exist and be a TextView; otherwise this throws instead of returning.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures and lays out a list so that its rows are bound. */
    static void layout(View v) {
        // A fixed 720 × 2400 exact size gives the list room for its rows, so measure and layout
        // bind adapter items into child views that getChildAt can reach.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2400);
    }

    /** Clicks the first view under root that shows this text. */
    static void clickText(View root, String text) {
        View v = byText(root, text);
        // A missing text fails with a message naming it, instead of a NullPointerException.
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    static View byText(View root, String text) {
        // Matching is on the whole text, and the root itself is tested before its children.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            // Children are searched depth first in order, so the first match in tree order is
            // returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        // Null when no view under root shows exactly this text.
        return null;
    }
}
