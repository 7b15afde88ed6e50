/*
 * Runs the supplier's screens end to end under Robolectric against the test server, then checks
 * the records that server stored. Each test logs in by token through the inherited login, starts
 * activities, types and taps as a user would, and passes results between activities through
 * Robolectric shadows. It then reads the stored data back through find and count. The second half
 * repeats the forms with fields missing and expects the matching toast, with no record written.
 * The helpers at the end find popups, list rows, picker wheels and images, and the list helpers
 * wait until the adapter has rows.
 */
package com.torrirel.rongdulive;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrirel.rongdulive.activity.AddCommodityNewActivity;
import com.torrirel.rongdulive.activity.AddCouponActivity;
import com.torrirel.rongdulive.activity.CouponCommodityListActivity;
import com.torrirel.rongdulive.activity.CouponListActivity;
import com.torrirel.rongdulive.activity.AddDeliveryWarehouseActivity;
import com.torrirel.rongdulive.activity.AddShopFourActivity;
import com.torrirel.rongdulive.activity.AddShopOneActivity;
import com.torrirel.rongdulive.activity.AddShopThreeActivity;
import com.torrirel.rongdulive.activity.AddShopTwoActivity;
import com.torrirel.rongdulive.activity.AddBankActivity;
import com.torrirel.rongdulive.activity.AddTextActivity;
import com.torrirel.rongdulive.activity.CashWithdrawalActivity;
import com.torrirel.rongdulive.activity.FundManagementActivity;
import com.torrirel.rongdulive.activity.MyBankListActivity;
import com.torrirel.rongdulive.activity.MyOrderListActivity;
import com.torrirel.rongdulive.activity.OrderSupplierDetailsActivity;
import com.torrirel.rongdulive.activity.OrderSupplierDetailsTwoActivity;
import com.torrirel.rongdulive.activity.SellerRefundActivity;
import com.torrirel.rongdulive.activity.SellerReturnGoodsActivity;
import com.torrirel.rongdulive.activity.SellerReturnGoodsDetailsActivity;
import com.torrirel.rongdulive.activity.SellerShippingActivity;
import com.torrirel.rongdulive.activity.SupplierCustomerServiceActivity;
import com.torrirel.rongdulive.activity.CommodityDetailsActivity;
import com.torrirel.rongdulive.activity.CommodityListActivity;
import com.torrirel.rongdulive.activity.DeliveryWarehouseListActivity;
import com.torrirel.rongdulive.activity.FreightTemplateActivity;
import com.torrirel.rongdulive.activity.SupplierOrderActivity;

import com.torrirel.rongdulive.fragment.AccountBalanceFragment;
import com.torrirel.rongdulive.fragment.CouponGoingFragment;
import com.torrirel.rongdulive.fragment.CouponNoFragment;
import com.torrirel.rongdulive.fragment.OrderDaiShouhuoFragment;
import com.torrirel.rongdulive.fragment.OrderSupplierAllFragment;
import com.torrirel.rongdulive.fragment.OrderSupplierDaiFahuoFragment;
import com.torrirel.rongdulive.fragment.SettlementFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerAllFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerNorefundFragment;
import com.torrirel.rongdulive.fragment.SupplierCustomerUnauditedFragment;
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier's jobs, and the rules they rest on. */
public class SupplierTest extends AppTest {

    /**
     * Statics an earlier test leaves behind, as a fresh app has them: XToast drops a text equal to
     * the last one shown, Utils.isFastClick a click soon after the last one (the clock restarts).
     */
    /**
     * A new user applies for a shop from the Mine tab through the four steps (region, ID
     * photos uploaded to the COS stand-in, bank account, online shop and category); the
     * application then waits for review.
     */
    @Test
    public void shopApplication() throws Exception {
        // Phone login needs a code, so the test requests one and reads it from the server's
        // smsCodes map instead of a real message.
        call(null, "/userBase/sendLoginVerificationCode", "{\"phone\":\"13900001111\"}");
        String code = server.smsCodes.get("13900001111");
        JsonObject session = call(null, "/userBase/phoneLogin", "{\"phone\":\"13900001111\",\"verificationCode\":\"" + code + "\"}");
        // The token from phoneLogin becomes the app's session; the returned user supplies the
        // userBaseId used to find the application record at the end.
        JsonObject user = login(session.get("token").getAsString());
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_layout);
        // For a user without a shop, this entry opens step one of the application; the same tap at
        // the end shows a "pending review" toast instead.
        click(main, R.id.re);
        AddShopOneActivity one = start(AddShopOneActivity.class, nextStarted(main));
        type(one, R.id.edit_shop_name, "好物小铺");
        click(one, R.id.address_btn);
        // Confirming the address dialog without turning any wheel keeps its first entries, which
        // the next assertion reads back as the Beijing city and district string.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_sure).performClick();
        assertEquals("北京市-北京市-朝阳区", text(one, R.id.city_text));
        type(one, R.id.edit_address_details, "王府井1号");
        type(one, R.id.edit_shop_phone, "010-12345678");
        type(one, R.id.edit_shop_email, "shop@example.com");
        click(one, R.id.next_btn);

        AddShopTwoActivity two = start(AddShopTwoActivity.class, nextStarted(one));
        // Step two needs all three ID photos: front, back and holding the card. Each tap opens the
        // picture chooser that pickImage answers.
        for (int photo : new int[]{R.id.id_img_font, R.id.id_img_behind, R.id.id_img_shouchi}) {
            click(two, photo);
            pickImage(two);
        }
        type(two, R.id.edit_card_name, "赵小铺");
        type(two, R.id.edit_card_number, "110101199001011234");
        click(two, R.id.next_btn);

        AddShopThreeActivity three = start(AddShopThreeActivity.class, nextStarted(two));
        type(three, R.id.edit_card_name, "赵小铺");
        type(three, R.id.edit_shop_bank_number, "6222020000008888");
        type(three, R.id.edit_shop_bank_name, "工商银行王府井支行");
        click(three, R.id.next_btn);

        AddShopFourActivity four = start(AddShopFourActivity.class, nextStarted(three));
        type(four, R.id.edit_shop_name, "好物小铺旗舰店");
        click(four, R.id.shop_fen_btn);
        // The category picker's first wheel set to 1 shows the second assertion's category name
        // and is stored as categoryId "2", as checked below.
        pick(1);
        assertEquals("美妆", text(four, R.id.shop_fen));
        click(four, R.id.next_btn);
        assertEquals("信息提交成功", toast());
        // Submitting the last step shows the success toast and returns to MainActivity rather than
        // opening another step.
        assertEquals(MainActivity.class.getName(), nextStarted(four).getComponent().getClassName());

        // Status "1" is the waiting-for-review state. Province "110000" is the code stored for the
        // Beijing pick made in step one.
        JsonObject examine = find("supplierExamines", "userBaseId", user.get("userBaseId").getAsString());
        assertEquals("1", examine.get("status").getAsString());
        assertEquals("110000", examine.get("province").getAsString());
        assertEquals("2", examine.get("categoryId").getAsString());
        assertEquals("6222020000008888", examine.get("unionpayId").getAsString());
        // The hand-held ID photo was uploaded, so the stored link points at the server's /cos/
        // path rather than at the local file.
        assertTrue(examine.get("holdIdentityCardPic").getAsString().startsWith(server.url() + "/cos/"));
        click(main, R.id.re);
        assertEquals("您的信息正在审核,请耐心等待", toast());
    }

    /** The supplier's Shop tab shows the shop, today's orders, goods payment and balance. */
    @Test
    public void dashboard() throws Exception {
        // The "token-supplier" session belongs to a user whose shop and balance already exist on
        // the server.
        login("token-supplier");
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.shop_layout);
        // The shop header fills in after an asynchronous load, so the test waits for the shop name
        // before reading the balance beside it.
        waitFor("the shop", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(main, R.id.shop_name).equals("好物旗舰店");
            }
        });
        assertEquals("1280.00", text(main, R.id.balance_text));
        // Each dashboard entry only starts another screen; the test checks which activity each one
        // starts, without opening it.
        click(main, R.id.shangpin_liner);
        assertEquals(CommodityListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.fahuo_btn);
        Intent orders = nextStarted(main);
        assertEquals(SupplierOrderActivity.class.getName(), orders.getComponent().getClassName());
    }

    /** Goods on sale and in the warehouse, search, unshelve, shelve, delete and share. */
    @Test
    public void goodsManagement() throws Exception {
        login("token-supplier");
        final CommodityListActivity list = start(CommodityListActivity.class);
        // The on-sale tab opens first and its label carries the count, 2 here. The warehouse tab's
        // label is grey, which marks it as not selected.
        assertEquals("上架(2)", text(list, R.id.shang_text));
        assertEquals(list.getResources().getColor(R.color.c_999), ((TextView) list.findViewById(R.id.xia_text)).getCurrentTextColor());
        // rows unwraps the pull-to-refresh header, so the count covers goods rows only.
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(2, rows(lv).getCount());

        ((EditText) list.findViewById(R.id.edit_search)).setText("T恤");
        // The search is sent to the server and narrows the on-sale list from 2 rows to 1.
        click(list, R.id.search_btn);
        assertEquals(1, rows(lv).getCount());
        // row builds a fresh view from the adapter rather than reading the one on screen, so
        // tapping its button runs the adapter's listener for that item.
        tap(row(lv, 0), R.id.xiajia);
        popupClick(R.id.dui);
        assertEquals("下架成功", toast());
        // Unshelving is confirmed in a popup; the product 30001 is then stored with status "2",
        // off sale.
        assertEquals("2", find("goods", "goodsSpuId", "30001").get("status").getAsString());

        ((EditText) list.findViewById(R.id.edit_search)).setText("");
        click(list, R.id.re_cang);
        assertEquals("下架(2)", text(list, R.id.xia_text));
        assertEquals(2, rows(lv).getCount());
        tap(row(lv, 0), R.id.shangjia);
        // Shelving asks for no confirmation, so the test idles the looper itself to let the reply
        // and its toast arrive.
        idle();
        assertEquals("上架成功", toast());
        // 30003 goes back on sale with status "1", which leaves 30001 as the only row in the
        // warehouse tab for the delete below.
        assertEquals("1", find("goods", "goodsSpuId", "30003").get("status").getAsString());
        tap(row(lv, 0), R.id.shanchu);
        popupClick(R.id.dui);
        assertEquals("删除成功", toast());
        assertEquals(0, rows(lv).getCount());
        // Deleting sets status "3" on the record instead of removing it, and the warehouse list
        // becomes empty.
        assertEquals("3", find("goods", "goodsSpuId", "30001").get("status").getAsString());

        click(list, R.id.re_shou);
        tap(row(lv, 0), R.id.share);
        // The share dialog is built after its data arrives, so the test waits until the dialog
        // with the save button is showing.
        waitFor("the share dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.liner_xia) != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.liner_xia).performClick();
        // Saving the share picture finishes asynchronously and only shows its toast when done.
        waitFor("保存成功", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "保存成功".equals(toast());
            }
        });
    }

    /**
     * A new product with pictures, category, two specs, freight template and warehouse picked
     * from their lists; buyers then see it with its specs; then it is edited.
     */
    @Test
    public void addAndEditGoods() throws Exception {
        login("token-supplier");
        CommodityListActivity list = start(CommodityListActivity.class);
        click(list, R.id.commit);
        AddCommodityNewActivity add = start(AddCommodityNewActivity.class, nextStarted(list));
        // The main picture is the first image slot; without it the save button refuses, as
        // goodsFormChecks shows.
        click(add, R.id.img_one);
        pickImage(add);

        click(add, R.id.select_fenlei);
        View cats = popup();
        ListView catList = ((PullToRefreshListView) cats.findViewById(R.id.pull_list)).getRefreshableView();
        // Position 1 is the first category row, because position 0 is the pull-to-refresh header.
        catList.performItemClick(null, 1, 0);
        popupClick(R.id.que);

        click(add, R.id.guige_btn);
        click(add, R.id.select_guige);
        View specs = popup();
        ((EditText) specs.findViewById(R.id.edit_one)).setText("红色;蓝色");
        idle();
        idle();
        RecyclerView rv = (RecyclerView) specs.findViewById(R.id.recycler_view);
        // Keeps the bytes of each spec picture so the uploads can be compared with what the server
        // stored, in row order.
        byte[][] specPics = new byte[2][];
        for (int i = 0; i < 2; i++) {
            // The popup is laid out before each row is read, because RecyclerView only creates
            // view holders during layout, and findViewHolderForAdapterPosition returns null
            // without them.
            lay(specs);
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.edit_money)).setText(i == 0 ? "0" : "5");
            ((EditText) row.findViewById(R.id.edit_jian)).setText("10");
            row.findViewById(R.id.suo_img).performClick();
            specPics[i] = pickImage(add);
            idle();
            idle();
            // Once a spec picture is chosen the row shows its delete control, which confirms the
            // picture reached that row.
            assertEquals(View.VISIBLE, row.findViewById(R.id.delete_bottom).getVisibility());
        }
        specs.findViewById(R.id.que).performClick();
        assertEquals("已设置", text(add, R.id.select_guige));

        click(add, R.id.select_miaoshu);
        View details = popup();
        ((EditText) details.findViewById(R.id.edit_content)).setText("新款卫衣");
        GridView grid = ((PullToRefreshGridView) details.findViewById(R.id.pull_grid)).getRefreshableView();
        // The first grid cell is the empty slot for a new detail picture; it is built through the
        // adapter and tapped to open the chooser.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img1).performClick();
        pickImage(add);
        details.findViewById(R.id.que).performClick();
        assertEquals("已设置", text(add, R.id.select_miaoshu));

        click(add, R.id.select_yunfei);
        // The freight template and warehouse come from lists started for a result; pickFromList
        // takes the first row of each and returns it to this form.
        pickFromList(add, FreightTemplateActivity.class);
        click(add, R.id.select_cang);
        pickFromList(add, DeliveryWarehouseListActivity.class);
        assertEquals("已选择", text(add, R.id.select_cang));

        ((EditText) add.findViewById(R.id.edit_title)).setText("连帽卫衣");
        ((EditText) add.findViewById(R.id.edit_shichang_price)).setText("199");
        ((EditText) add.findViewById(R.id.edit_price)).setText("99");
        ((EditText) add.findViewById(R.id.edit_yongjin)).setText("10");
        click(add, R.id.go_btn);
        assertEquals("添加成功", toast());
        // A successful save finishes the form, so the record can be read straight away.
        assertTrue(add.isFinishing());
        JsonObject goods = find("goods", "goodsName", "连帽卫衣");
        JsonArray saved = goods.getAsJsonArray("specs");
        assertEquals(2, saved.size());
        assertEquals("5", saved.get(1).getAsJsonObject().get("addPrice").getAsString());
        assertTrue(saved.get(1).getAsJsonObject().get("smallPicUrl").getAsString().startsWith(server.url() + "/cos/"));
        for (int i = 0; i < 2; i++) {
            String url = saved.get(i).getAsJsonObject().get("smallPicUrl").getAsString();
            // Each spec's picture link has the server URL as its prefix. Removing it gives the
            // path the server stores the file under, and its bytes must equal the file picked for
            // that spec.
            assertArrayEquals(specPics[i], server.file(url.substring(server.url().length())));
        }
        // "60001" is the first row of the warehouse list, the one pickFromList chose.
        assertEquals("60001", goods.get("warehouseId").getAsString());
        String id = goods.get("goodsSpuId").getAsString();

        login("token-fan");
        // The buyer opens the product by its new id. The details page then shows the title, the
        // price as "¥99.00", and a spec prompt because the product has specs.
        Intent detailsPage = new Intent(app(), CommodityDetailsActivity.class).putExtra("id", id).putExtra("flag", "1");
        CommodityDetailsActivity buyer = start(CommodityDetailsActivity.class, detailsPage);
        assertEquals("连帽卫衣", text(buyer, R.id.title));
        assertEquals("¥99.00", text(buyer, R.id.money));
        assertEquals("请选择 规格", text(buyer, R.id.color_btn));

        login("token-supplier");
        list = start(CommodityListActivity.class);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.pull_list)).getRefreshableView();
        // The new product is the first row of the on-sale list; its edit button opens the same
        // form, filled from the server.
        row(lv, 0).findViewById(R.id.bianji).performClick();
        AddCommodityNewActivity edit = start(AddCommodityNewActivity.class, nextStarted(list));
        assertEquals("连帽卫衣", text(edit, R.id.edit_title));
        ((EditText) edit.findViewById(R.id.edit_title)).setText("加绒连帽卫衣");
        click(edit, R.id.go_btn);
        assertEquals("修改成功", toast());
        goods = find("goods", "goodsSpuId", id);
        assertEquals("加绒连帽卫衣", goods.get("goodsName").getAsString());
        // Changing only the title keeps both specs, so the edit sends the specs it loaded back
        // unchanged.
        assertEquals(2, goods.getAsJsonArray("specs").size());
    }

    /** Warehouses listed, one added (overseas), edited and deleted. */
    @Test
    public void warehouses() throws Exception {
        login("token-supplier");
        // The list is opened with an empty flag; the same intent is reused below to reopen it
        // after the add.
        Intent open = new Intent(app(), DeliveryWarehouseListActivity.class).putExtra("flag", "");
        DeliveryWarehouseListActivity list = start(DeliveryWarehouseListActivity.class, open);
        ListView lv = listView(list);
        assertEquals(1, rows(lv).getCount());
        click(list, R.id.commit);
        AddDeliveryWarehouseActivity add = start(AddDeliveryWarehouseActivity.class, nextStarted(list));
        type(add, R.id.edit_name, "香港仓");
        type(add, R.id.edit_miaoshu, "海外直发");
        type(add, R.id.edit_person_name, "陈仓管");
        type(add, R.id.edit_phone, "13900000002");
        type(add, R.id.edit_address, "尖沙咀1号");
        type(add, R.id.edit_shuoming, "退货请寄此处");
        // Ticking the overseas box is what the stored pushWarehouseAddress of "2" reflects, and
        // that value survives the later edit.
        click(add, R.id.check_wai);
        click(add, R.id.commit);
        assertEquals("创建成功", toast());
        assertTrue(add.isFinishing());
        assertEquals("2", find("warehouses", "warehouseName", "香港仓").get("pushWarehouseAddress").getAsString());

        // The list is started again so it reloads from the server and shows the new warehouse as
        // the second row.
        list = start(DeliveryWarehouseListActivity.class, open);
        lv = listView(list);
        assertEquals(2, rows(lv).getCount());
        // The edit form opens filled with the saved values, such as the contact name, and keeps
        // the overseas flag when only the name changes.
        row(lv, 1).findViewById(R.id.bianji).performClick();
        AddDeliveryWarehouseActivity edit = start(AddDeliveryWarehouseActivity.class, nextStarted(list));
        assertEquals("陈仓管", text(edit, R.id.edit_person_name));
        type(edit, R.id.edit_name, "香港二仓");
        click(edit, R.id.commit);
        assertEquals("修改成功", toast());
        JsonObject saved = find("warehouses", "warehouseName", "香港二仓");
        assertEquals("2", saved.get("pushWarehouseAddress").getAsString());

        // This row comes from the reloaded list, still in lv. Deleting a warehouse asks for no
        // confirmation, so the test idles to let the reply and list refresh arrive.
        row(lv, 1).findViewById(R.id.delete).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(1, rows(lv).getCount());
        assertEquals(null, find("warehouses", "warehouseName", "香港二仓"));
    }

    /**
     * A freight template added (free-shipping provinces, one paid rule), edited through
     * AddTextActivity, and deleted after a confirmation.
     */
    @Test
    public void freightTemplates() throws Exception {
        login("token-supplier");
        Intent open = new Intent(app(), FreightTemplateActivity.class).putExtra("flag", "");
        FreightTemplateActivity list = start(FreightTemplateActivity.class, open);
        click(list, R.id.commit);
        AddTextActivity add = start(AddTextActivity.class, nextStarted(list));
        RecyclerView recy = (RecyclerView) add.findViewById(R.id.recy);
        // Layout position 0 is the template header with name and free-shipping provinces; paid
        // rules follow from position 1.
        View header = recy.findViewHolderForLayoutPosition(0).itemView;
        ((EditText) header.findViewById(R.id.edit_moban)).setText("偏远加价");
        header.findViewById(R.id.select_provice).performClick();
        idle();
        // pickProvince ticks the first province and confirms; the header button then shows that
        // province's name.
        pickProvince(0);
        assertEquals("北京市", ((TextView) header.findViewById(R.id.select_provice)).getText().toString());
        // The add button on the first rule row adds a paid rule, which is read again after the
        // looper runs.
        recy.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.add).performClick();
        idle();
        View rule = recy.findViewHolderForLayoutPosition(1).itemView;
        // The rule fields are filled through focusType, with focus requested first, as a user
        // would reach them.
        focusType(rule, R.id.edit_danjian, "8");
        focusType(rule, R.id.edit_dan_more, "2");
        // 8 is stored as singleGoodsMoney and 3 as costFreeMoneyNum in the first paid rule, as
        // checked below.
        focusType(rule, R.id.edit_dan_mianfei, "3");
        rule.findViewById(R.id.select_provice).performClick();
        idle();
        // The paid rule gets the second province, so it does not overlap the free-shipping one.
        pickProvince(1);
        click(add, R.id.commit);
        assertEquals("添加成功", toast());
        JsonObject saved = find("freightTemplates", "freightTempletName", "偏远加价");
        assertEquals("北京市", saved.get("provinceList").getAsString());
        JsonObject paid = saved.getAsJsonArray("freightTempletExtendList").get(0).getAsJsonObject();
        assertEquals("8", paid.get("singleGoodsMoney").getAsString());
        assertEquals("3", paid.get("costFreeMoneyNum").getAsString());

        list = start(FreightTemplateActivity.class, open);
        ListView lv = listView(list);
        // Row 1 is the new template, after the one already on the server. The edit form reloads
        // the paid rule, so its singleGoodsMoney is still "8" after renaming.
        row(lv, 1).findViewById(R.id.bianji).performClick();
        AddTextActivity edit = start(AddTextActivity.class, nextStarted(list));
        recy = (RecyclerView) edit.findViewById(R.id.recy);
        EditText name = (EditText) recy.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.edit_moban);
        assertEquals("偏远加价", name.getText().toString());
        name.setText("偏远地区加价");
        click(edit, R.id.commit);
        assertEquals("修改成功", toast());
        assertEquals("8", find("freightTemplates", "freightTempletName", "偏远地区加价")
                .getAsJsonArray("freightTempletExtendList").get(0).getAsJsonObject().get("singleGoodsMoney").getAsString());

        // Deleting a template asks for confirmation in a popup; afterwards only the template from
        // before the test remains, so the count is 1.
        row(lv, 1).findViewById(R.id.delete).performClick();
        popupClick(R.id.dui);
        assertEquals("删除成功", toast());
        assertEquals(1, count("freightTemplates"));
    }

    /**
     * The seller's coupons by state; a coupon for chosen goods is created and then listed
     * as not started, with its face value and minimum spend where the list shows them.
     */
    @Test
    public void sellerCoupons() throws Exception {
        login("token-supplier");
        CouponListActivity list = start(CouponListActivity.class);
        // The coupons sit in fragments of the list activity, one per state; the running tab has
        // one coupon, shown with its minimum spend.
        ListView going = fragmentList(list, CouponGoingFragment.class);
        rowsCome(going, 1);
        assertEquals("满100元使用", ((TextView) row(going, 0).findViewById(R.id.man_money)).getText().toString());
        assertEquals(0, rows(fragmentList(list, CouponNoFragment.class)).getCount());

        click(list, R.id.commit);
        AddCouponActivity add = start(AddCouponActivity.class, nextStarted(list));
        type(add, R.id.edit_juan_name, "新品券");
        // The first amount is the minimum spend (stored as fullPrice "100") and the second the
        // face value (stored as price "20").
        type(add, R.id.edit_juan_money, "100");
        type(add, R.id.edit_juan_money_two, "20");
        type(add, R.id.edit_juan_total, "50");
        type(add, R.id.edit_juan_xianling, "2");
        click(add, R.id.all_commodity);
        // Choosing goods starts a picker for a result. The test runs it by hand and feeds its
        // answer back, and the form then shows "1件商品".
        Intent request = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        CouponCommodityListActivity picker = start(CouponCommodityListActivity.class, request);
        GridView grid = ((PullToRefreshGridView) picker.findViewById(R.id.pull_grid)).getRefreshableView();
        // Grid position 0 is the first product, id 30002, which the coupon stores as its only
        // goodsSpuId.
        grid.performItemClick(null, 0, 0);
        click(picker, R.id.commit);
        Shadows.shadowOf(add).receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals("1件商品", text(add, R.id.jian_commodity));
        // Both times fall in the next calendar year, so the coupon is always in the future and
        // lands in the not-started tab. The end is two months after the start.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        click(add, R.id.start_time);
        pick(year, 1, 1, 10, 0);
        click(add, R.id.end_time);
        pick(year, 3, 1, 10, 0);
        click(add, R.id.commit_btn);
        assertEquals("添加成功", toast());
        JsonObject coupon = find("coupons", "name", "新品券");
        assertEquals("100", coupon.get("fullPrice").getAsString());
        assertEquals("20", coupon.get("price").getAsString());
        // Type "2" is stored because the coupon was limited to chosen goods; the list shows it as
        // usable on some goods only.
        assertEquals("2", coupon.get("type").getAsString());
        assertEquals("30002", coupon.getAsJsonArray("goodsSpuIds").get(0).getAsString());

        list = start(CouponListActivity.class);
        ListView notStarted = fragmentList(list, CouponNoFragment.class);
        rowsCome(notStarted, 1);
        assertEquals("20", ((TextView) row(notStarted, 0).findViewById(R.id.money)).getText().toString());
        assertEquals("部分商品可用", ((TextView) row(notStarted, 0).findViewById(R.id.status)).getText().toString());
    }

    /** The supplier's orders by status; an order to ship and a shipped one's logistics. */
    @Test
    public void supplierOrders() throws Exception {
        login("token-supplier");
        // Flag "1" opens the orders on their first tab; the all tab holds 3 orders and the to-ship
        // tab holds 1.
        SupplierOrderActivity orders = start(SupplierOrderActivity.class, new Intent(app(), SupplierOrderActivity.class).putExtra("flag", "1"));
        ListView all = fragmentList(orders, OrderSupplierAllFragment.class);
        rowsCome(all, 3);
        rowsCome(fragmentList(orders, OrderSupplierDaiFahuoFragment.class), 1);

        // orderRow gives the adapter index, and list positions count the header as 0, hence the
        // +1. An order at index 0 is tapped at position 1.
        all.performItemClick(null, orderRow(all, "99001") + 1, 0);
        // The unshipped order 99001 opens the to-ship details, while the shipped 99002 below opens
        // the second details screen.
        OrderSupplierDetailsActivity toShip = start(OrderSupplierDetailsActivity.class, nextStarted(orders));
        assertEquals("收货人: 张三", text(toShip, R.id.name));

        all.performItemClick(null, orderRow(all, "99002") + 1, 0);
        OrderSupplierDetailsTwoActivity shipped = start(OrderSupplierDetailsTwoActivity.class, nextStarted(orders));
        assertEquals("合计: ¥199.00", text(shipped, R.id.total_money));
        click(shipped, R.id.re_dai_shouhuo_look);
        // The logistics popup shows the waybill number and a list of tracking entries, 2 for this
        // waybill.
        assertEquals("运单号:SF1234567890", ((TextView) popup().findViewById(R.id.number)).getText().toString());
        ListView traces = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(2, rows(traces).getCount());
    }

    /** The seller ships an order with a company and waybill; the buyer then finds it under 待收货. */
    @Test
    public void shipOrder() throws Exception {
        login("token-supplier");
        // Flag "2" opens the to-ship tab, whose only order is 99001.
        SupplierOrderActivity orders = start(SupplierOrderActivity.class, new Intent(app(), SupplierOrderActivity.class).putExtra("flag", "2"));
        ListView toShip = fragmentList(orders, OrderSupplierDaiFahuoFragment.class);
        rowsCome(toShip, 1);
        toShip.performItemClick(null, 1, 0);
        OrderSupplierDetailsActivity details = start(OrderSupplierDetailsActivity.class, nextStarted(orders));
        click(details, R.id.fahuo_btn);
        // The ship button starts the shipping form for a result. Feeding its answer back finishes
        // the details screen too.
        Intent request = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        SellerShippingActivity shipping = start(SellerShippingActivity.class, request);
        click(shipping, R.id.re_btn);
        ListView companies = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        // Position 2 is the second company row after the header; the form then shows that
        // company's name.
        companies.performItemClick(null, 2, 0);
        popupClick(R.id.que);
        assertEquals("中通快递", text(shipping, R.id.compony_name));
        type(shipping, R.id.edit_number, "ZT1000000001");
        click(shipping, R.id.fa_btn);
        assertEquals("发货成功", toast());
        assertTrue(shipping.isFinishing());
        Shadows.shadowOf(details).receiveResult(request, Shadows.shadowOf(shipping).getResultCode(), Shadows.shadowOf(shipping).getResultIntent());
        assertTrue(details.isFinishing());
        JsonObject order = find("goodsOrderSons", "goodsOrderSonId", "99001");
        // Shipping moves the sub-order from status "1" to "3" and stores the waybill number.
        assertEquals("3", order.get("status").getAsString());
        assertEquals("ZT1000000001", order.get("logisticsNumber").getAsString());

        login("token-fan");
        MyOrderListActivity mine = start(MyOrderListActivity.class, new Intent(app(), MyOrderListActivity.class).putExtra("flag", "4"));
        ListView toReceive = fragmentList(mine, OrderDaiShouhuoFragment.class);
        // The buyer's to-receive tab now holds 2 orders, and orderRow fails the test unless 99001
        // is among them.
        rowsCome(toReceive, 2);
        orderRow(toReceive, "99001");
    }

    /**
     * The after-sales tabs and a pending application's details; once approved and sent back
     * by the buyer, the details offer the return's tracking.
     */
    @Test
    public void afterSales() throws Exception {
        login("token-supplier");
        SupplierCustomerServiceActivity service = start(SupplierCustomerServiceActivity.class);
        ListView all = fragmentList(service, SupplierCustomerAllFragment.class);
        rowsCome(all, 1);
        // The only after-sales application is pending, so its row button reads "去审核", and the
        // unaudited tab holds the same application.
        assertEquals("去审核", ((TextView) row(all, 0).findViewById(R.id.status)).getText().toString());
        rowsCome(fragmentList(service, SupplierCustomerUnauditedFragment.class), 1);
        all.performItemClick(null, 1, 0);
        Intent open = nextStarted(service);
        SellerReturnGoodsDetailsActivity details = start(SellerReturnGoodsDetailsActivity.class, open);
        assertEquals("未审核", text(details, R.id.text));

        // The approval and the buyer's return waybill are posted straight to the server as the two
        // users would send them, moving the application forward without their screens.
        call("token-supplier", "/returnGoods/sellerCheckReturnGoods", "{\"returnGoodsId\":\"99501\",\"status\":\"2\"}");
        call("token-fan", "/returnGoods/updateReturnGoodsLogisticsInfo", "{\"returnGoodsId\":\"99501\",\"logisticsId\":\"1\",\"logisticsNumber\":\"SF2000000002\"}");
        // Starting the details with the same intent reloads them. The logistics block now shows,
        // and its popup lists the return's waybill with one tracking entry.
        details = start(SellerReturnGoodsDetailsActivity.class, open);
        assertEquals(View.VISIBLE, details.findViewById(R.id.re_wuliu).getVisibility());
        click(details, R.id.look_wuliu);
        assertEquals("运单号:SF2000000002", ((TextView) popup().findViewById(R.id.number)).getText().toString());
        ListView traces = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(1, rows(traces).getCount());
    }

    /** The seller approves a pending return application after a confirmation. */
    @Test
    public void approveReturn() throws Exception {
        login("token-supplier");
        SupplierCustomerServiceActivity service = start(SupplierCustomerServiceActivity.class);
        ListView pending = fragmentList(service, SupplierCustomerUnauditedFragment.class);
        rowsCome(pending, 1);
        // The row's status button, not the row itself, opens the review screen for application
        // 99501.
        row(pending, 0).findViewById(R.id.status).performClick();
        SellerReturnGoodsActivity review = start(SellerReturnGoodsActivity.class, nextStarted(service));
        assertEquals("99501", text(review, R.id.service_number));
        click(review, R.id.adopt_btn);
        // Approving asks for confirmation; after it the review screen finishes and the record has
        // status "2".
        assertEquals("是否通过申请?", ((TextView) popup().findViewById(R.id.tv1)).getText().toString());
        popupClick(R.id.dui);
        assertTrue(review.isFinishing());
        assertEquals("2", find("returnGoods", "returnGoodsId", "99501").get("status").getAsString());
    }

    /** Once the returned goods are back, the seller confirms the refund; the order closes. */
    @Test
    public void confirmRefund() throws Exception {
        // The same two server calls as in afterSales put application 99501 into the
        // waiting-for-refund state before the seller's screen opens.
        call("token-supplier", "/returnGoods/sellerCheckReturnGoods", "{\"returnGoodsId\":\"99501\",\"status\":\"2\"}");
        call("token-fan", "/returnGoods/updateReturnGoodsLogisticsInfo", "{\"returnGoodsId\":\"99501\",\"logisticsId\":\"1\",\"logisticsNumber\":\"SF2000000002\"}");
        login("token-supplier");
        SupplierCustomerServiceActivity service = start(SupplierCustomerServiceActivity.class);
        ((ViewPager) service.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        ListView toRefund = fragmentList(service, SupplierCustomerNorefundFragment.class);
        rowsCome(toRefund, 1);
        TextView button = (TextView) row(toRefund, 0).findViewById(R.id.status);
        assertEquals("去退款", button.getText().toString());
        button.performClick();
        SellerRefundActivity refund = start(SellerRefundActivity.class, nextStarted(service));
        click(refund, R.id.adopt_btn);
        popupClick(R.id.dui);
        assertTrue(refund.isFinishing());
        // Confirming the refund stores status "1" on the application.
        assertEquals("1", find("returnGoods", "returnGoodsId", "99501").get("status").getAsString());
    }

    /** Funds to settle and the balance with its history; goods payment withdrawn to a card. */
    @Test
    public void fundsAndWithdraw() throws Exception {
        login("token-supplier");
        FundManagementActivity funds = start(FundManagementActivity.class);
        // The settlement tab lists 3 entries and the header shows the amount still to settle,
        // ¥699.00.
        rowsCome(fragmentList(funds, SettlementFragment.class), 3);
        assertEquals("待结算金额", text(funds, R.id.text));
        assertEquals("¥699.00", text(funds, R.id.money));
        ((ViewPager) funds.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        assertEquals("¥1280.00", text(funds, R.id.money));
        rowsCome(fragmentList(funds, AccountBalanceFragment.class), 1);

        click(funds, R.id.ti_btn);
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class, nextStarted(funds));
        assertEquals("余额1280.00元,最低提现金额200元", text(cash, R.id.money));
        click(cash, R.id.select_img);
        ListView cards = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        // Position 1 is the first card row after the header; that card's bank name shows on the
        // form.
        cards.performItemClick(null, 1, 0);
        popupClick(R.id.que);
        assertEquals("招商银行", text(cash, R.id.text_bank));
        type(cash, R.id.edit_money, "300");
        click(cash, R.id.commit_btn);
        assertEquals("提现成功", toast());
        // Withdrawing 300 from 1280.00 leaves 980.00 in the account of user 10003.
        assertEquals("980.00", find("accounts", "userBaseId", "10003").get("balance").getAsString());

        funds = start(FundManagementActivity.class);
        ((ViewPager) funds.findViewById(R.id.viewPager)).setCurrentItem(1);
        // A fresh screen reloads the history, which now holds 2 entries: the earlier one and this
        // withdrawal.
        rowsCome(fragmentList(funds, AccountBalanceFragment.class), 2);
    }

    /** Bank cards listed, one added with its bank picked, then deleted after a confirmation. */
    @Test
    public void bankCards() throws Exception {
        login("token-supplier");
        MyBankListActivity banks = start(MyBankListActivity.class);
        ListView lv = listView(banks);
        rowsCome(lv, 1);
        banks.findViewById(R.id.re_add_btn).performClick();
        AddBankActivity add = start(AddBankActivity.class, nextStarted(banks));
        ListView bankTypes = (ListView) add.findViewById(R.id.bank_list);
        // Position 1 picks the first bank type. The new card then stores that bank's name, the one
        // stored for bankId "2".
        bankTypes.performItemClick(null, 1, 0);
        type(add, R.id.edit_name, "李好物");
        type(add, R.id.edit_card, "6217000000009999");
        click(add, R.id.commit_btn);
        assertEquals("银行卡添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(find("banks", "bankId", "2").get("bankName").getAsString(),
                find("bankAccounts", "cardNumber", "6217000000009999").get("bankName").getAsString());

        banks = start(MyBankListActivity.class);
        lv = listView(banks);
        rowsCome(lv, 2);
        // Row 1 is the card just added, after the one the supplier already had.
        row(lv, 1).findViewById(R.id.delete).performClick();
        assertEquals("确定删除?", ((TextView) popup().findViewById(R.id.tv1)).getText().toString());
        popupClick(R.id.dui);
        assertEquals("银行卡删除成功", toast());
        // Deleting reloads the list, so the test waits for it to drop back to one card before
        // checking the record is gone.
        rowsCome(lv, 1);
        assertEquals(null, find("bankAccounts", "cardNumber", "6217000000009999"));
    }

    // ---- the rules the jobs rest on ----

    /** Each step of the shop application names the first thing missing and goes no further. */
    @Test
    public void shopFormChecks() throws Exception {
        // A user without a shop starts step one directly. Each press of next shows the first
        // missing field, and the field is then filled for the next press.
        login("token-fan");
        AddShopOneActivity one = start(AddShopOneActivity.class);
        toastOn(one, R.id.next_btn, "请输入线下商铺名字");
        type(one, R.id.edit_shop_name, "小铺");
        toastOn(one, R.id.next_btn, "请选择省市区");
        click(one, R.id.address_btn);
        // Confirming the address dialog unchanged sets a default region, which moves the check on
        // to the street address.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_address_sure).performClick();
        toastOn(one, R.id.next_btn, "请输入详细地址");
        type(one, R.id.edit_address_details, "王府井1号");
        toastOn(one, R.id.next_btn, "请输入电话号码");
        type(one, R.id.edit_shop_phone, "010-12345678");
        toastOn(one, R.id.next_btn, "请输入电子邮箱");
        // All five fields are checked before anything else happens, so the missing email stops the
        // step and no next step is started.
        assertEquals(null, nextStarted(one));

        // The later steps are started directly with an empty AddShopModel, as their checks do not
        // need the earlier steps' answers.
        Intent step = new Intent(app(), AddShopTwoActivity.class).putExtra("model", new AddShopModel());
        AddShopTwoActivity two = start(AddShopTwoActivity.class, step);
        toastOn(two, R.id.next_btn, "请上传身份证正面照片");
        for (int photo : new int[]{R.id.id_img_font, R.id.id_img_behind, R.id.id_img_shouchi}) {
            click(two, photo);
            pickImage(two);
        }
        // This delete button clears the back ID photo, as the toast that follows shows, and a new
        // photo is picked for that slot.
        click(two, R.id.delete3);
        toastOn(two, R.id.next_btn, "请上传身份证反面照片");
        click(two, R.id.id_img_behind);
        pickImage(two);
        toastOn(two, R.id.next_btn, "请输入身份证姓名");
        type(two, R.id.edit_card_name, "赵小铺");
        toastOn(two, R.id.next_btn, "请输入身份证号码");
        // Seventeen digits fail the ID number format check, so the shorter number gets the
        // "correct number" toast instead of going on.
        type(two, R.id.edit_card_number, "11010119900101123");
        toastOn(two, R.id.next_btn, "请输入正确身份证号码");

        // Copying the step intent and changing only its class passes the same empty model to steps
        // three and four.
        AddShopThreeActivity three = start(AddShopThreeActivity.class, new Intent(step).setClass(app(), AddShopThreeActivity.class));
        toastOn(three, R.id.next_btn, "请输入持卡人姓名");
        type(three, R.id.edit_card_name, "赵小铺");
        toastOn(three, R.id.next_btn, "请输入银行卡账号");
        type(three, R.id.edit_shop_bank_number, "6222020000008888");
        toastOn(three, R.id.next_btn, "请输入银行卡所属分行");

        AddShopFourActivity four = start(AddShopFourActivity.class, new Intent(step).setClass(app(), AddShopFourActivity.class));
        toastOn(four, R.id.next_btn, "请输入线上商铺名字");
        type(four, R.id.edit_shop_name, "小铺旗舰店");
        toastOn(four, R.id.next_btn, "请选择商品分类");
        // None of the refused steps reached the server, so only the application record already
        // there remains.
        assertEquals(1, count("supplierExamines"));
    }

    /**
     * An empty search is refused; a product is not sent while its main picture, title,
     * category, prices, commission, freight template, warehouse, detail pictures or stock are
     * missing; the spec and detail popups hold their own checks.
     */
    @Test
    public void goodsFormChecks() throws Exception {
        login("token-supplier");
        CommodityListActivity list = start(CommodityListActivity.class);
        toastOn(list, R.id.search_btn, "请输入商品名称");

        // An empty id extra opens the form for a new product; pressing save each time shows the
        // first missing item, in this order.
        AddCommodityNewActivity add = start(AddCommodityNewActivity.class, new Intent(app(), AddCommodityNewActivity.class).putExtra("id", ""));
        toastOn(add, R.id.go_btn, "请上传主图");
        click(add, R.id.img_one);
        pickImage(add);
        toastOn(add, R.id.go_btn, "请填写商品标题");
        type(add, R.id.edit_title, "卫衣");
        toastOn(add, R.id.go_btn, "选择商品分类");
        click(add, R.id.select_fenlei);
        ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView().performItemClick(null, 1, 0);
        popupClick(R.id.que);
        toastOn(add, R.id.go_btn, "请设置原市场价");
        type(add, R.id.edit_shichang_price, "199");
        toastOn(add, R.id.go_btn, "请设置价格");
        type(add, R.id.edit_price, "99");
        toastOn(add, R.id.go_btn, "请设置佣金比例");
        type(add, R.id.edit_yongjin, "10");
        toastOn(add, R.id.go_btn, "请选择运费模板");
        click(add, R.id.select_yunfei);
        pickFromList(add, FreightTemplateActivity.class);
        toastOn(add, R.id.go_btn, "请选择发货仓");
        click(add, R.id.select_cang);
        pickFromList(add, DeliveryWarehouseListActivity.class);
        toastOn(add, R.id.go_btn, "请添加商品详情图片描述");

        click(add, R.id.select_miaoshu);
        View details = popup();
        // The detail popup has its own check: with no picture it refuses to confirm.
        toastOn(details.findViewById(R.id.que), "请上传图片");
        GridView grid = ((PullToRefreshGridView) details.findViewById(R.id.pull_grid)).getRefreshableView();
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img1).performClick();
        pickImage(add);
        details.findViewById(R.id.que).performClick();
        // Once detail pictures are set, stock is the next thing missing, and stock is entered per
        // spec in the spec popup.
        toastOn(add, R.id.go_btn, "请输入库存");

        idle();
        click(add, R.id.select_guige);
        View specs = popup();
        // The spec popup also refuses while no spec row has both price and stock. One value typed
        // gives one row, which still fails until its fields are filled.
        toastOn(specs.findViewById(R.id.que), "请设置规格");
        ((EditText) specs.findViewById(R.id.edit_one)).setText("均码");
        idle();
        idle();
        lay(specs);
        View row = ((RecyclerView) specs.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        toastOn(specs.findViewById(R.id.que), "请设置规格");
        ((EditText) row.findViewById(R.id.edit_money)).setText("0");
        ((EditText) row.findViewById(R.id.edit_jian)).setText("5");
        // With price and stock set, the row still needs its spec picture. The product is never
        // sent, so the goods count stays at 3.
        toastOn(specs.findViewById(R.id.que), "请上传规格图");
        assertEquals(3, count("goods"));
    }

    /** Values of two spec kinds multiply out into one row each, whichever box is typed last. */
    @Test
    public void specsOfTwoKinds() throws Exception {
        login("token-supplier");
        AddCommodityNewActivity add = start(AddCommodityNewActivity.class);
        click(add, R.id.select_guige);
        View specs = popup();
        // This button opens the second spec kind, so two boxes feed the rows.
        specs.findViewById(R.id.jia_one).performClick();
        ((EditText) specs.findViewById(R.id.edit_two)).setText("M;L");
        idle();
        ((EditText) specs.findViewById(R.id.edit_one)).setText("红色;蓝色");
        idle();
        idle();
        RecyclerView rv = (RecyclerView) specs.findViewById(R.id.recycler_view);
        RecyclerView.Adapter rows = rv.getAdapter();
        // Two values of each kind give 2 × 2 = 4 rows.
        assertEquals(4, rows.getItemCount());
        // The last row is built and bound through the adapter directly, so no layout is needed.
        // Index 3 pairs the last value of each kind, first kind first.
        RecyclerView.ViewHolder last = rows.createViewHolder(rv, 0);
        rows.bindViewHolder(last, 3);
        assertEquals("蓝色/L", ((TextView) last.itemView.findViewById(R.id.name)).getText().toString());
    }

    /** The warehouse form and the freight template editor name what is missing. */
    @Test
    public void warehouseAndTemplateChecks() throws Exception {
        login("token-supplier");
        AddDeliveryWarehouseActivity house = start(AddDeliveryWarehouseActivity.class);
        int[] fields = {R.id.edit_name, R.id.edit_miaoshu, R.id.edit_person_name, R.id.edit_phone, R.id.edit_address, R.id.edit_shuoming};
        // The toasts follow the order of the fields. The description and the return note share the
        // same message, so it appears twice.
        String[] toasts = {"请输入名称", "请输入描述", "请输入收货人名称", "请输入手机号码", "请输入详细地址", "请输入描述"};
        for (int i = 0; i < fields.length; i++) {
            toastOn(house, R.id.commit, toasts[i]);
            // Each pass fills the field just reported, "仓0" to "仓5", so the next press moves on to
            // the following field.
            type(house, fields[i], "仓" + i);
        }

        AddTextActivity template = start(AddTextActivity.class);
        RecyclerView recy = (RecyclerView) template.findViewById(R.id.recy);
        // A paid rule row is added first, so the checks go on past the free-shipping part to the
        // paid rule.
        recy.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.add).performClick();
        idle();
        toastOn(template, R.id.commit, "请输入模板名称");
        View header = recy.findViewHolderForLayoutPosition(0).itemView;
        ((EditText) header.findViewById(R.id.edit_moban)).setText("模板");
        toastOn(template, R.id.commit, "请选择包邮省份");
        header.findViewById(R.id.select_provice).performClick();
        idle();
        // The province popup refuses to confirm while no province is ticked.
        toastOn(popup().findViewById(R.id.determine), "请选择省份");
        pickProvince(0);
        // After the rule row's delete, the paid rule check still fails on its missing provinces.
        recy.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.delete).performClick();
        idle();
        toastOn(template, R.id.commit, "请选择付邮省份");
        // Nothing was saved, so the template and warehouse counts are those already on the server.
        assertEquals(1, count("freightTemplates"));
        assertEquals(1, count("warehouses"));
    }

    /**
     * A coupon is not sent while a field or a time is missing or the end is not after the
     * start; the goods picker wants at least one product.
     */
    @Test
    public void couponChecks() throws Exception {
        login("token-supplier");
        AddCouponActivity add = start(AddCouponActivity.class);
        int[] fields = {R.id.edit_juan_name, R.id.edit_juan_money, R.id.edit_juan_money_two, R.id.edit_juan_total, R.id.edit_juan_xianling};
        String[] toasts = {"请输入优惠券名称", "请输入用劵最低金额", "请输入优惠券的面额", "请输入可被领取的总劵数", "请输入没人限领个数(1-10)"};
        for (int i = 0; i < fields.length; i++) {
            toastOn(add, R.id.commit_btn, toasts[i]);
            // The fields get "10" to "14" in turn, each filled only after its own toast has been
            // checked.
            type(add, fields[i], "1" + i);
        }
        toastOn(add, R.id.commit_btn, "请选择可使用劵的开始时间");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        click(add, R.id.start_time);
        pick(year, 3, 1, 10, 0);
        toastOn(add, R.id.commit_btn, "请选择可使用劵的结束时间");
        click(add, R.id.end_time);
        // The end is set to the same moment as the start, so the order check fails: the end must
        // be strictly later.
        pick(year, 3, 1, 10, 0);
        toastOn(add, R.id.commit_btn, "请设置优惠券结束时间大于开始时间");

        CouponCommodityListActivity picker = start(CouponCommodityListActivity.class);
        toastOn(picker, R.id.commit, "请选择您的商品");
        // The goods picker stays open when confirmed with nothing chosen.
        assertTrue(!picker.isFinishing());
        assertEquals(1, count("coupons"));
    }

    /** The app sends what it has; the server refuses a waybill without a company, and a company without a waybill. */
    @Test
    public void shippingRefusedByServer() throws Exception {
        login("token-supplier");
        SupplierOrderActivity orders = start(SupplierOrderActivity.class, new Intent(app(), SupplierOrderActivity.class).putExtra("flag", "2"));
        ListView toShip = fragmentList(orders, OrderSupplierDaiFahuoFragment.class);
        rowsCome(toShip, 1);
        // The first to-ship order is taken from the adapter and passed as the "bean" extra, so the
        // shipping form opens without the details screen.
        UserOrderListModel.GoodsOrderSonVoListBean order = (UserOrderListModel.GoodsOrderSonVoListBean) rows(toShip).getItem(0);
        SellerShippingActivity shipping = start(SellerShippingActivity.class, new Intent(app(), SellerShippingActivity.class).putExtra("bean", order));
        type(shipping, R.id.edit_number, "SF0000000001");
        click(shipping, R.id.fa_btn);
        assertEquals("请选择物流公司", toast());
        type(shipping, R.id.edit_number, "");
        click(shipping, R.id.re_btn);
        // Confirming the company popup without a pick takes its first company, whose name the form
        // then shows.
        popupClick(R.id.que);
        assertEquals("顺丰速运", text(shipping, R.id.compony_name));
        click(shipping, R.id.fa_btn);
        assertEquals("请填写物流单号", toast());
        assertTrue(!shipping.isFinishing());
        // Both attempts were refused, so sub-order 99001 still has status "1", waiting to ship.
        assertEquals("1", find("goodsOrderSons", "goodsOrderSonId", "99001").get("status").getAsString());
    }

    /** A withdrawal wants a card, an amount of at least 200 and no more than the balance; a card wants holder and number. */
    @Test
    public void withdrawAndCardChecks() throws Exception {
        login("token-supplier");
        // Flag "2" opens the withdrawal form. The checks come in order: card, amount, minimum,
        // balance.
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class, new Intent(app(), CashWithdrawalActivity.class).putExtra("flag", "2"));
        toastOn(cash, R.id.commit_btn, "请选择要提现的银行卡");
        click(cash, R.id.select_img);
        // Confirming the card popup without a pick takes the first card.
        popupClick(R.id.que);
        toastOn(cash, R.id.commit_btn, "请填写要提现的金额");
        type(cash, R.id.edit_money, "199");
        // 199 is one below the 200 minimum.
        toastOn(cash, R.id.commit_btn, "最低提现金额200元");
        type(cash, R.id.edit_money, "1280.01");
        // 1280.01 is one cent over the 1280.00 balance; the balance on the server stays unchanged.
        toastOn(cash, R.id.commit_btn, "您的可提现金额为1280.00请重新输入");
        assertEquals("1280.00", find("accounts", "userBaseId", "10003").get("balance").getAsString());

        AddBankActivity bank = start(AddBankActivity.class);
        toastOn(bank, R.id.commit_btn, "请输入持卡人姓名");
        type(bank, R.id.edit_name, "李好物");
        toastOn(bank, R.id.commit_btn, "请输入银行卡号");
        // The card form stops at the missing number, so the bank account count stays as it was.
        assertEquals(2, count("bankAccounts"));
    }

    /** Clicks the view and checks the toast it shows at once. */
    void toastOn(Activity activity, int id, String expected) {
        // Looks the view up by id in the activity and hands it to the view variant below.
        toastOn(activity.findViewById(id), expected);
    }

    void toastOn(View view, String expected) {
        // The click may post work to the main thread. Idling the main looper runs it, so the toast
        // is already there when it is read.
        view.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(expected, toast());
    }

    /** Posts to the server as the user with this token, as that user's app would, and checks it succeeded. */
    JsonObject call(String token, String path, String json) throws Exception {
        // Each call opens a new connection to the test server and sends one POST with the JSON
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The session travels as a JSON header with the token, platform and version. A null token
        // is written as the word null.
        c.setRequestProperty("user-header", "{\"token\":\"" + token + "\",\"platform\":\"1\",\"version\":\"1\"}");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        String reply = new String(readAll(c.getInputStream()), "UTF-8");
        // Every reply must carry retcode "0"; otherwise the test fails with the whole reply as the
        // message.
        assertTrue(reply, reply.contains("\"retcode\":\"0\""));
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read returns -1 at the end of the stream. With a 4096-byte buffer, each
        // other read returns at least one byte.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The row of the list showing this sub-order. */
    static int orderRow(ListView lv, String goodsOrderSonId) {
        for (int i = 0; i < rows(lv).getCount(); i++) {
            // Compares the sub-order id of each adapter item and returns its adapter index.
            // Callers add 1 for the header when clicking by list position.
            if (((UserOrderListModel.GoodsOrderSonVoListBean) rows(lv).getItem(i)).getGoodsOrderSonId().equals(goodsOrderSonId)) return i;
        }
        // A missing order fails the test here instead of returning -1.
        throw new AssertionError("no order " + goodsOrderSonId);
    }

    /** The list of the activity's fragment of this class. */
    ListView fragmentList(FragmentActivity activity, Class<?> cls) throws Exception {
        // Searches only the fragments the support manager holds now, so a pager page not yet
        // created is not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment of the class wins; its view goes through listView, which waits
            // for the adapter.
            if (cls.isInstance(f)) return listView(f.getView());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Sets the wheels of the picker dialog shown last and confirms. */
    static void pick(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected from the latest dialog's window in depth-first order, so values
        // are set in the order the wheels appear in the layout.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        collect(root, wheels);
        // Each value goes to the wheel at the same index. Wheels beyond the values keep their
        // value; more values than wheels throws IndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        // The dialog is confirmed by its button text, and the looper is idled so the choice
        // reaches the screen.
        clickText(root, "确定");
        ShadowLooper.idleMainLooper();
    }

    static void collect(View v, List<NumberPicker> wheels) {
        // A NumberPicker is collected without looking inside it, so wheels nested in wheels are
        // not counted.
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels);
        }
    }

    static boolean clickText(View v, String text) {
        // The search stops at the first TextView with this exact text, in depth-first order. It
        // reports true once it has clicked, whatever performClick returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick() || true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        // False means no view with this text was found in this subtree.
        return false;
    }

    /** Ticks the i-th province in the province popup and confirms. */
    void pickProvince(int i) {
        // The province popup is the latest popup window. The i-th row is built through its
        // adapter, and tapping its image ticks it.
        ListView provinces = ((PullToRefreshListView) popup().findViewById(R.id.pull_list)).getRefreshableView();
        rows(provinces).getView(i, null, provinces).findViewById(R.id.img).performClick();
        // Confirming through popupClick idles the looper so the ticked provinces reach the editor.
        popupClick(R.id.determine);
    }

    /** Types into a row's field the way a user does: focused first. */
    static void focusType(View row, int id, String text) {
        EditText field = (EditText) row.findViewById(id);
        // Focus is given before the text is set, and the test calls this helper for the rule
        // fields.
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Sets the text directly, without focus, on the EditText with this id in the activity.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Answers the gallery the last picture chooser opened with a photo file. */
    byte[] pickImage(Activity activity) throws Exception {
        // Takes the gallery entry of the latest chooser dialog, so the activity starts an image
        // request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_lib).performClick();
        // The nanoTime name keeps files apart between calls, and Files.copy fails if its target
        // already exists.
        File photo = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Files.copy(getClass().getResourceAsStream("/images/goods.png"), photo.toPath());
        // Appending the file name makes each picked photo's bytes unique, so uploads of different
        // pictures can be told apart by content.
        Files.write(photo.toPath(), photo.getName().getBytes(), StandardOpenOption.APPEND);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // The activity's pending request is answered with RESULT_OK and the file Uri, as a gallery
        // would, and the looper is idled so the upload and its reply run.
        Shadows.shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // Returns the bytes as written, with the appended name, for comparison with the server's
        // copy.
        return Files.readAllBytes(photo.toPath());
    }

    /** Opens the list the activity started for a result, picks its first row and hands the answer back. */
    <A extends Activity> A pickFromList(Activity from, Class<A> picker) {
        // The activity must have started the list for a result just before this call; the picker
        // is started with that same intent.
        Intent request = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        A list = start(picker, request);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.pull_list)).getRefreshableView();
        // Position 1 is the first data row after the header. The row view is passed as the clicked
        // view, since the picker reads it.
        lv.performItemClick(row(lv, 0), 1, 0);
        // Picking a row finishes the list at once. Its result code and data are then handed back
        // to the asking activity through receiveResult.
        assertTrue(list.isFinishing());
        Shadows.shadowOf(from).receiveResult(request, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        return list;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // Reads the latest popup window shown anywhere in the application, so it only finds a
        // popup opened after the one before it.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void lay(View v) {
        // Measures and lays out at a fixed 720 × 1280, so RecyclerViews inside create and bind
        // their visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** The activity's pull_list, once its first rows came in. */
    ListView listView(Activity activity) throws Exception {
        // Starts from the activity's decor view, so the pull_list is found wherever it sits in the
        // window.
        return listView(activity.getWindow().getDecorView());
    }

    ListView listView(View screen) throws Exception {
        // The pull-to-refresh wrapper holds the real ListView; waitFor holds off until an adapter
        // is set on it.
        final ListView lv = ((PullToRefreshListView) screen.findViewById(R.id.pull_list)).getRefreshableView();
        waitFor("the list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(lv) != null;
            }
        });
        return lv;
    }

    /** Waits until the list shows n rows. */
    void rowsCome(final ListView lv, final int n) throws Exception {
        waitFor(n + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Needs exactly n rows, so a list that holds more rows keeps the test waiting.
                return rows(lv) != null && rows(lv).getCount() == n;
            }
        });
    }

    /** The adapter behind a list with a header row. */
    static ListAdapter rows(ListView lv) {
        // A list with a header or footer wraps its adapter in HeaderViewListAdapter, whose count
        // includes those rows. Returning the inner adapter gives data rows only.
        ListAdapter a = lv.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static View row(ListView lv, int i) {
        // Builds the i-th row's view afresh from the adapter, with no recycled view. Clicks on it
        // run the adapter's listeners, not the on-screen view.
        return rows(lv).getView(i, null, lv);
    }

    /** Clicks a view of the popup window shown last, and lets the answer come in. */
    void popupClick(int id) {
        // Clicks in the latest popup window, then idles so the server reply and any toast arrive
        // before the next check.
        popup().findViewById(id).performClick();
        idle();
    }
}
