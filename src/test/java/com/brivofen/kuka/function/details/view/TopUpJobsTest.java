/*
 * Robolectric tests that drive the top-up screens against the BackendServer that freshApp starts
 * before each test. Each test registers and logs in its own phone number through the repository,
 * so accounts and orders do not carry over between tests. It then launches screens, idles the main
 * looper until the server's answers land, and checks the shown texts against the server's records.
 * user must run before any screen opens, because the screens read the token and user info it
 * stores.
 */
package com.brivofen.kuka.function.details.view;

import static com.brivofen.kuka.Harness.app;
import static com.brivofen.kuka.Harness.click;
import static com.brivofen.kuka.Harness.follow;
import static com.brivofen.kuka.Harness.freshApp;
import static com.brivofen.kuka.Harness.inDialog;
import static com.brivofen.kuka.Harness.launch;
import static com.brivofen.kuka.Harness.row;
import static com.brivofen.kuka.Harness.texts;
import static com.brivofen.kuka.Harness.waitFor;
import static com.brivofen.kuka.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.Harness;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.ConvertListBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.function.details.adapter.ConvertListAdapter;
import com.brivofen.kuka.function.maintable.view.MainActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TopUpJobsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // freshApp clears what loaded classes keep between tests (view model factory, open
        // screens, file provider roots) and turns the server's answering on.
        backend = freshApp();
    }

    /**
     * Registering must come first, since logging in needs an existing account; loggedIn then
     * stores the token and user info in SpUtil.
     */
    private void user(String phone) {
        Harness.register(backend, phone, "pass12");
        Harness.loggedIn(phone, "pass12");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The fragment's getView is null until that page has been created and attached, so callers
     * wait for page 0 and click the second tab before reading page 1.
     */
    private static RecyclerView products(TopupCenterActivity center, int page) {
        ViewPager pager = center.findViewById(R.id.vp_topupCenter);
        return ((DurationCardFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page))
                .getView().findViewById(R.id.recyclerView);
    }

    private static TopupCenterActivity topUpCentre() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recyclerView);
        // Waiting for the device list's two rows means the main screen's server load has finished
        // before the buy button is clicked.
        waitFor(() -> devices.getAdapter().getItemCount() == 2);
        click(main.findViewById(R.id.txt_buy));
        // follow throws unless the screen started last is TopupCenterActivity, then launches it
        // from that intent.
        TopupCenterActivity center = follow(TopupCenterActivity.class);
        waitFor(() -> products(center, 0).getAdapter() != null);
        return center;
    }

    @Test
    public void topUpCentreShowsTheUserBalancesCardsAndExchanges() {
        user("13300000001");
        TopupCenterActivity center = topUpCentre();
        View root = center.getWindow().getDecorView();
        assertEquals("13300000001", text(root, R.id.tv_phone));
        // A freshly registered account shows 1小时0分钟 as both remaining and free time, and -- where
        // it holds no duration card.
        assertEquals("1小时0分钟", text(root, R.id.tv_time_rem));
        assertEquals("1小时0分钟", text(root, R.id.tv_free_time));
        assertEquals("--", text(root, R.id.tv_duration_card));
        assertEquals(2, products(center, 0).getAdapter().getItemCount());
        // row binds a new holder for each call, so the visibility shown is what the adapter sets
        // for that position: only the first product carries the new-user label.
        assertEquals(View.VISIBLE, row(products(center, 0), 0).findViewById(R.id.tv_isNewUser).getVisibility());
        assertEquals(View.INVISIBLE, row(products(center, 0), 1).findViewById(R.id.tv_isNewUser).getVisibility());
        click(center.findViewById(R.id.ll_topup_tab2));
        // The second tab's fragment loads on its own, so the wait covers both its adapter and its
        // single periodic-card row.
        waitFor(() -> products(center, 1).getAdapter() != null && products(center, 1).getAdapter().getItemCount() == 1);
        assertTrue(String.join(" ", texts(row(products(center, 1), 0))).contains("周期卡"));

        // The icon opens the exchange dialog; inDialog searches the newest showing dialog first.
        // Redeeming KUKA-1HOUR adds one hour, so 1小时0分钟 becomes 2小时0分钟, which is read back from
        // the server.
        click(center.findViewById(R.id.iv_mine_topup));
        ((EditText) inDialog(R.id.edt_input)).setText("KUKA-1HOUR");
        click(inDialog(R.id.txt_confirm));
        waitForToast("兑换成功");
        assertTrue(Harness.dialogs().isEmpty());
        assertEquals("2小时0分钟", Harness.repository().userInfo().blockingFirst().getData().getSurplusTotal());
    }

    @Test
    public void buyingCreatesUnpaidOrdersThatStayUnpaid() throws Exception {
        user("13300000002");
        TopupCenterActivity center = topUpCentre();
        click(row(products(center, 0), 0).findViewById(R.id.ll_card));
        // The card click starts BuyActivity for a result, so its intent is taken from the result
        // queue and launched by hand.
        Intent buy = shadowOf(center).getNextStartedActivityForResult().intent;
        BuyActivity screen = launch(BuyActivity.class, buy);
        View root = screen.getWindow().getDecorView();
        // The first product: 9.90 for 10 hours, valid 30 days.
        assertEquals("9.90", text(root, R.id.tv_price));
        assertEquals("10小时", text(root, R.id.tv_total_time));
        assertEquals("购买后立即生效,30天有效期", text(root, R.id.tv_time_limit));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_label).getVisibility());

        click(screen.findViewById(R.id.bt_buy_now));
        // Buying with the default payment choice records an order with payType 2.
        waitFor(() -> orders().size() == 1);
        assertEquals(2, orders().get(0).getPayType());

        ImageView wx = screen.findViewById(R.id.iv_checkbox_vx);
        ImageView zfb = screen.findViewById(R.id.iv_checkbox_zfb);
        // Tapping the Alipay checkbox swaps the two icons; the next purchase is recorded with
        // payType 1 and status 0 after the default SDK answer gives 支付失败.
        click(zfb);
        assertEquals(R.mipmap.icon_bug_yes, shadowOf(zfb.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_bug_no, shadowOf(wx.getDrawable()).getCreatedFromResId());
        click(screen.findViewById(R.id.bt_buy_now));
        waitForToast("支付失败");
        assertEquals(1, orders().get(0).getPayType());
        assertEquals(0, orders().get(0).getStatus());

        // PayTask's static answer is swapped by reflection for a resultStatus of 9000 and restored
        // in finally, so later tests get the default answer again.
        Field answer = com.alipay.sdk.app.PayTask.class.getDeclaredField("answer");
        answer.setAccessible(true);
        Object unpaid = answer.get(null);
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        answer.set(null, paid);
        try {
            click(screen.findViewById(R.id.bt_buy_now));
            waitForToast("订单未支付");
        } finally {
            answer.set(null, unpaid);
        }
        // Even with that answer the screen shows 订单未支付 and stays open.
        assertFalse(screen.isFinishing());
    }

    /**
     * The first page, ten orders, read straight from the server through the repository.
     */
    private static List<OrderListBean.ListDTO> orders() {
        return Harness.repository().getOrderList(1, 10).blockingFirst().getData().getList();
    }

    @Test
    public void orderRecordsPageInTheServersOrderAndOpenTheirDetail() {
        user("13300000003");
        // Twelve orders overflow a ten-row page by two. The first one, product 201, ends up at row
        // 11 as 周期卡168小时, so the list follows the server's order, newest first.
        for (int i = 0; i < 12; i++) {
            Harness.repository().unifiedOrder_zfb(i == 0 ? "201" : "101", "9.90").blockingFirst();
        }
        TopUpListActivity list = launch(TopUpListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Harness.frame();
        assertTrue("several orders share the screen", rows.getChildCount() > 1);
        SmartRefreshLayout refresh = list.findViewById(R.id.sf_refresh);
        // With the server silent, load-more fails with 网络连接异常; the retry waits until the layout's
        // state is back to None.
        backend.setAnswering(false);
        refresh.autoLoadMore();
        waitForToast("网络连接异常");
        backend.setAnswering(true);
        waitFor(() -> Harness.settled(refresh));
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(rows, 11)).contains("周期卡168小时"));

        // Row 0 is the newest order, product 101, still unpaid, so the detail shows 等待付款, 支付宝 and
        // 时长卡10小时.
        click(row(rows, 0));
        TopupDetailActivity detail = follow(TopupDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("等待付款", text(root, R.id.tv_topup_detail_status));
        assertEquals("支付宝", text(root, R.id.tv_topup_detail_type));
        assertEquals("9.90", text(root, R.id.tv_topup_detail_price));
        assertEquals("时长卡10小时", text(root, R.id.tv_topup_detail_name));
        assertEquals(orders().get(0).getCreateTime(), text(root, R.id.tv_topup_detail_creattime));
        assertFalse(text(root, R.id.tv_topup_detail_creattime).isEmpty());
    }

    @Test
    public void exchangeRecordsListTheRedeemedCodes() {
        user("13300000004");
        // Redeeming through the repository before launch gives the list exactly one record.
        Harness.repository().exchangeCode("KUKA-30MIN").blockingFirst();
        ConvertListActivity list = launch(ConvertListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        List<String> shown = texts(row(rows, 0));
        assertTrue(shown.toString(), shown.contains("兑换码:KUKA-30MIN") && shown.contains("已使用") && shown.contains("兑换类型:半小时时长卡"));
        // Loading more adds nothing, since the only record is already on the first page; the count
        // stays at 1.
        list.onLoadMore(list.findViewById(R.id.sf_refresh));
        waitFor(() -> ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.findViewById(R.id.sf_refresh)).getState()
                != com.scwang.smart.refresh.layout.constant.RefreshState.Loading);
        assertEquals(1, rows.getAdapter().getItemCount());

        ((ConvertListAdapter) rows.getAdapter()).setData(new Gson().fromJson("[{\"status\":3}]",
                new TypeToken<List<ConvertListBean.ListDTO>>() { }.getType()));
        // A row whose status is 3, parsed by Gson and given straight to the adapter, shows -- in
        // place of a status text.
        assertTrue("an unknown status shows --", texts(row(rows, 0)).contains("--"));
    }
}
