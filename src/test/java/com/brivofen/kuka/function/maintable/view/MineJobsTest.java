/*
 * Drives the "mine" tab of MainActivity and the screens reached from it under Robolectric,
 * checking what each screen shows and which screen or link each entry opens. Covered paths include
 * the user header, renaming the nickname, paging usage records, promotion counts and people
 * filters, withdrawal rules with restored earnings tabs, the invite QR card, feedback with and
 * without a picture, the network feedback popup and the QR login signature. setUp gives every test
 * a new app state, and each test logs in through Harness before launching its first screen.
 * Screens reached by a click are checked either by the next started intent or by taking over the
 * started activity with follow.
 */
package com.brivofen.kuka.function.maintable.view;

import static com.brivofen.kuka.Harness.app;
import static com.brivofen.kuka.Harness.click;
import static com.brivofen.kuka.Harness.dialogs;
import static com.brivofen.kuka.Harness.follow;
import static com.brivofen.kuka.Harness.freshApp;
import static com.brivofen.kuka.Harness.inDialog;
import static com.brivofen.kuka.Harness.launch;
import static com.brivofen.kuka.Harness.row;
import static com.brivofen.kuka.Harness.screen;
import static com.brivofen.kuka.Harness.texts;
import static com.brivofen.kuka.Harness.toast;
import static com.brivofen.kuka.Harness.type;
import static com.brivofen.kuka.Harness.waitFor;
import static com.brivofen.kuka.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.Harness;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.view.ConvertListActivity;
import com.brivofen.kuka.function.details.view.EarningsDetailActivity;
import com.brivofen.kuka.function.details.view.ExtensionCodeActivity;
import com.brivofen.kuka.function.details.view.FeedbackActivity;
import com.brivofen.kuka.function.details.view.PeopleListActivity;
import com.brivofen.kuka.function.details.view.PopularizeActivity;
import com.brivofen.kuka.function.details.view.TopUpListActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.brivofen.kuka.function.details.view.WithdrawNowActivity;
import com.brivofen.kuka.function.pup.FeedBackPopup;
import com.brivofen.kuka.function.setting.view.UsageRecordActivity;
import com.brivofen.kuka.function.user.view.PersonInfoActivity;
import com.brivofen.kuka.function.user.view.UpdateNameActivity;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;

import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Server object returned by freshApp for the current test; register uses it to create accounts
     * that start with no nickname and no feedback.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // A new app state per test keeps the login, settings and records of one test from changing
        // what the next one sees.
        backend = freshApp();
        // Storage permissions are granted up front, so permission checks on saving or reading
        // pictures pass without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Clicks the mine tab, then looks among the attached fragments for the MineFragment and
     * returns its root view; if the click did not attach one, the test fails with "no mine page".
     */
    private static View minePage(MainActivity main) {
        click(main.findViewById(R.id.rl_mine));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /**
     * Each call takes one recorded intent from Robolectric's queue, so calling it right after a
     * click pairs that click with the screen it started; with nothing queued it throws.
     */
    private static String opened() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Fails with an exception if no view has the id or the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void minePageShowsTheUserAndOpensEachEntry() {
        // 13800000000 is expected to exist already with the nickname 酷卡玩家, unlike the accounts the
        // other tests register.
        Harness.loggedIn("13800000000", "abc123");
        MainActivity main = launch(MainActivity.class);
        View mine = minePage(main);
        assertEquals("酷卡玩家", text(mine, R.id.tv_user_name));
        assertEquals("13800000000", text(mine, R.id.tv_phone));
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) mine.findViewById(R.id.cv_user_photo)).getDrawable()).getCreatedFromResId());

        // entries[i] must start screens[i]; the two arrays are paired by index, so a new entry
        // needs its class at the same position.
        int[][] entries = {{R.id.ll_promotion}, {R.id.iv_mine_topup}, {R.id.ll_yijian}, {R.id.ll_tgm}, {R.id.txt_menu1}, {R.id.txt_menu2}, {R.id.txt_menu3}};
        Class<?>[] screens = {PopularizeActivity.class, TopupCenterActivity.class, FeedbackActivity.class, ExtensionCodeActivity.class,
                TopUpListActivity.class, ConvertListActivity.class, UsageRecordActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(mine.findViewById(entries[i][0]));
            assertEquals(screens[i].getName(), opened());
        }
        // The agreement and privacy entries both open UrlWebActivity, which is told the page
        // through the webUrl extra.
        click(mine.findViewById(R.id.txt_item4));
        Intent agreement = shadowOf(app()).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://app.example/service-agreement.html", agreement.getStringExtra("webUrl"));
        click(mine.findViewById(R.id.txt_item5));
        assertEquals("https://app.example/privacy-policy.html", shadowOf(app()).getNextStartedActivity().getStringExtra("webUrl"));
        click(mine.findViewById(R.id.txt_item6));
        // The support link is checked by the intent's data URI rather than by a webUrl extra.
        assertEquals(Uri.parse("https://support.qq.com/product/000000"), shadowOf(app()).getNextStartedActivity().getData());

        // The user-group entry shows a dialog; its yes button must close it so that no dialog
        // remains.
        click(mine.findViewById(R.id.txt_item3));
        assertTrue(screen(main).contains("加入用户群"));
        click(inDialog(R.id.tv_yes));
        assertTrue(dialogs().isEmpty());
        // The service entry opens a popup whose save button stores a picture and confirms with a
        // toast.
        click(mine.findViewById(R.id.ll_kefu));
        click(inDialog(R.id.tv_pop_save));
        assertEquals("图片已保存到相册", toast());
    }

    @Test
    public void personInfoChangesTheNicknameShownOnTheMinePage() {
        // A newly registered account has no nickname, so the header shows 暂未设置 until the rename.
        Harness.register(backend, "13400000001", "pass12");
        Harness.loggedIn("13400000001", "pass12");
        MainActivity main = launch(MainActivity.class);
        View mine = minePage(main);
        assertEquals("暂未设置", text(mine, R.id.tv_user_name));
        click(mine.findViewById(R.id.header_info));
        PersonInfoActivity person = follow(PersonInfoActivity.class);
        assertEquals("13400000001", text(person.getWindow().getDecorView(), R.id.tv_phone));
        click(person.findViewById(R.id.ll_nick_name));
        UpdateNameActivity rename = follow(UpdateNameActivity.class);
        type(rename, R.id.et_name, "云上行者");
        click(rename.findViewById(R.id.tv_save));
        // Waiting for the rename screen to finish and then idling lets the main looper deliver the
        // change before the mine page is read.
        waitFor(rename::isFinishing);
        Harness.idle();
        assertEquals("云上行者", text(mine, R.id.tv_user_name));
        // Reading userInfo from the repository shows that the new name reached the server and not
        // only the header view.
        assertEquals("云上行者", Harness.repository().userInfo().blockingFirst().getData().getNickName());
    }

    @Test
    public void usageRecordsListPageByPage() {
        Harness.loggedIn("13800000000", "abc123");
        UsageRecordActivity records = launch(UsageRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first page holds two records; row 0 shows a usage time of 90 minutes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("使用时长:90分钟"));
        // onLoadMore is called directly with the refresh layout, as a pull-up would call it; once
        // the layout leaves Loading, a count still at 2 shows that the next page added nothing.
        records.onLoadMore(records.findViewById(R.id.sf_refresh));
        waitFor(() -> ((com.scwang.smart.refresh.layout.SmartRefreshLayout) records.findViewById(R.id.sf_refresh)).getState()
                != com.scwang.smart.refresh.layout.constant.RefreshState.Loading);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void promotionShowsItsCountsAndPeople() {
        Harness.loggedIn("13800000000", "abc123");
        PopularizeActivity promotion = launch(PopularizeActivity.class);
        View root = promotion.getWindow().getDecorView();
        // Waiting on the total marks the end of loading; 3 people is the 2 direct plus the 1
        // secondary checked below.
        waitFor(() -> text(root, R.id.tv_people_total).equals("3"));
        assertEquals("215.5", text(root, R.id.tv_totalAmount));
        assertEquals("2", text(root, R.id.tv_direct_push_people));
        assertEquals("1", text(root, R.id.tv_secondary_push_people));
        click(promotion.findViewById(R.id.ll_earnings));
        assertEquals(EarningsDetailActivity.class.getName(), opened());
        click(promotion.findViewById(R.id.ll_invite));
        assertEquals(ExtensionCodeActivity.class.getName(), opened());
        click(promotion.findViewById(R.id.ll_people));
        PeopleListActivity people = follow(PeopleListActivity.class);
        RecyclerView list = people.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 has no picture of its own, yet its image view must still hold a drawable.
        assertNotNull("a person without a picture shows the placeholder", ((ImageView) row(list, 0).findViewById(R.id.iv_people_pic)).getDrawable());
        // tv_level2 narrows the list to the one second-level person, tv_level1 brings back both,
        // and a keyword search for 一号 leaves the one matching name.
        click(people.findViewById(R.id.tv_level2));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("二级玩家"));
        click(people.findViewById(R.id.tv_level1));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        type(people, R.id.et_keyword, "一号");
        click(people.findViewById(R.id.tv_search));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("云玩家一号"));
    }

    @Test
    public void withdrawFromTheEarningsDetailWithinTheAmountRules() {
        Harness.loggedIn("13800000000", "abc123");
        // The controller is kept so the activity's state can be saved and restored near the end.
        ActivityController<EarningsDetailActivity> screen = Robolectric.buildActivity(EarningsDetailActivity.class).setup();
        EarningsDetailActivity earnings = screen.get();
        View root = earnings.getWindow().getDecorView();
        // The withdrawable amount reads "0" until the server's figures arrive, so a non-zero value
        // marks loading as done.
        waitFor(() -> !text(root, R.id.tv_withdrawnable).equals("0"));
        double before = Double.parseDouble(text(root, R.id.tv_withdrawnable));
        RecyclerView direct = earnings.findViewById(R.id.recyclerView);
        // The adapter may still be null before the data arrives, hence the null check.
        waitFor(() -> direct.getAdapter() != null && direct.getAdapter().getItemCount() == 2);

        click(earnings.findViewById(R.id.txt_withdraw));
        WithdrawNowActivity withdraw = follow(WithdrawNowActivity.class);
        // The checks come in this order: amount format ("." fails), then the Alipay account, then
        // the minimum, then the balance.
        type(withdraw, R.id.et_witdraw_input_money, ".");
        click(withdraw.findViewById(R.id.tv_witdraw_done));
        assertEquals("请输入正确的提现金额", toast());
        type(withdraw, R.id.et_witdraw_input_money, "100");
        click(withdraw.findViewById(R.id.tv_witdraw_done));
        assertEquals("请填写您的支付宝账号!", toast());
        // The account dialog's two fields are filled with type_, because type works on an activity
        // and not on a dialog.
        click(withdraw.findViewById(R.id.tv_witdraw_input));
        type_(R.id.et_input_user, "13812345678");
        type_(R.id.et_input_username, "张三");
        click(inDialog(R.id.txt_confirm));
        // The account is shown masked with its first three and last three digits kept, e.g.
        // 13812345678 becomes 138*****678.
        assertEquals("138*****678", text(withdraw.getWindow().getDecorView(), R.id.tv_witdraw_user));
        type(withdraw, R.id.et_witdraw_input_money, "99");
        click(withdraw.findViewById(R.id.tv_witdraw_done));
        assertEquals("单笔提现金额需要大于100元!", toast());
        // One more than the balance must be refused, e.g. with 150.0 available, typing 151.0 gives
        // 当前可提现金额为150.0元!; the expected text uses Java's double formatting.
        type(withdraw, R.id.et_witdraw_input_money, String.valueOf(before + 1));
        click(withdraw.findViewById(R.id.tv_witdraw_done));
        assertEquals("当前可提现金额为" + before + "元!", toast());
        type(withdraw, R.id.et_witdraw_input_money, "100");
        click(withdraw.findViewById(R.id.tv_witdraw_done));
        // A valid 100 brings up a success dialog, and confirming it must finish the withdraw
        // screen.
        waitFor(() -> screen(withdraw).contains("提现申请已提交"));
        click(inDialog(R.id.txt_confirm));
        assertTrue(withdraw.isFinishing());
        // The withdraw screen was started for a result, and Robolectric does not deliver one on
        // its own, so RESULT_OK is handed to the earnings screen here to make it reload.
        shadowOf(earnings).receiveResult(shadowOf(earnings).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> text(root, R.id.tv_withdrawning).equals("100.0"));
        // After the reload, 100 moves from withdrawable to withdrawing, e.g. 215.5 becomes
        // "115.5".
        assertEquals(String.valueOf(before - 100), text(root, R.id.tv_withdrawnable));

        // A second activity is built from the saved state to check that the pager's tabs come back
        // with their lists.
        android.os.Bundle saved = new android.os.Bundle();
        screen.saveInstanceState(saved);
        EarningsDetailActivity restored = Robolectric.buildActivity(EarningsDetailActivity.class).setup(saved).get();
        // Tab 1 lists the one secondary earning, 15.0; tab 2 lists the one withdrawal just made.
        RecyclerView secondary = earningsPage(restored, 1);
        waitFor(() -> secondary.getAdapter().getItemCount() == 1);
        assertTrue(String.join(" ", texts(row(secondary, 0))).contains("15.0"));
        RecyclerView withdrawals = earningsPage(restored, 2);
        waitFor(() -> withdrawals.getAdapter().getItemCount() == 1);
    }

    /** The list of one earnings tab, as the pager restored it. */
    private static RecyclerView earningsPage(EarningsDetailActivity earnings, int position) {
        // The tag "android:switcher:<pager id>:<position>" is the one FragmentPagerAdapter gives
        // its pages, so this lookup works only while the pager uses it with item ids equal to
        // positions; a page not yet created gives null here and an exception on the next line.
        Fragment page = earnings.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_topupCenter + ":" + position);
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Sets the text of an EditText in the top dialog.
     */
    private static void type_(int id, String text) {
        ((android.widget.EditText) inDialog(id)).setText(text);
    }

    @Test
    public void inviteCardShowsTheServersQrCodeAndSavesIt() {
        Harness.loggedIn("13800000000", "abc123");
        ExtensionCodeActivity invite = launch(ExtensionCodeActivity.class);
        ImageView qr = invite.findViewById(R.id.iv_qcode);
        // The QR code arrives as a bitmap; a width of 64 shows that the server's image was
        // decoded.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        click(Harness.find(invite.getWindow().getDecorView(), "保存到相册"));
        assertEquals("图片已保存到相册", toast());
    }

    @Test
    public void feedbackIsSentWithAndWithoutAPictureAndListed() throws Exception {
        // A new account keeps the feedback list down to the two items sent in this test.
        Harness.register(backend, "13400000002", "pass12");
        Harness.loggedIn("13400000002", "pass12");
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // Sending without choosing a type is refused before anything reaches the server.
        click(feedback.findViewById(R.id.txt_feedback_confirm));
        assertEquals("请选择反馈的问题类型!", toast());
        click(feedback.findViewById(R.id.tv_feedback_type2));
        type(feedback, R.id.et_input, "画面有点卡");
        click(feedback.findViewById(R.id.txt_feedback_confirm));
        waitFor(() -> screen(feedback).contains("您的反馈已经提交成功！"));
        // The success dialog is dismissed so the second send is checked against a new dialog.
        dialogs().get(dialogs().size() - 1).dismiss();

        // Adding a picture must ask for any image through ACTION_GET_CONTENT; a 160x90 JPEG is
        // written to the cache and returned as the chosen file.
        click(feedback.findViewById(R.id.iv_addPic));
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picture = new File(app().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling lets the screen take in the returned picture before the second send.
        Harness.idle();
        click(feedback.findViewById(R.id.tv_feedback_type6));
        click(feedback.findViewById(R.id.txt_feedback_confirm));
        waitFor(() -> screen(feedback).contains("您的反馈已经提交成功！"));

        // A fresh launch lists sent feedback newest first: row 0 is type 6 (其它, with the picture),
        // row 1 is type 2 (体验问题).
        FeedbackActivity again = launch(FeedbackActivity.class);
        RecyclerView sent = again.findViewById(R.id.recyclerView);
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 2);
        View newest = row(sent, 0);
        assertTrue(texts(newest).contains("问题类型:其它"));
        assertTrue(texts(row(sent, 1)).contains("问题类型:体验问题"));
        // The detail link is expected to be visible on the item that carries a picture.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_feedback_detail).getVisibility());
        click(newest.findViewById(R.id.tv_feedback_detail));
        Harness.shownPicture();
    }

    @Test
    public void networkFeedbackPopupHandsTheChoiceAndTextToItsListener() {
        // Collects each listener call as "index:content".
        List<String> sent = new ArrayList<>();
        Activity host = Robolectric.setupActivity(Activity.class);
        // A bare Activity hosts the popup, so no app screen takes part.
        new XPopup.Builder(host).asCustom(new FeedBackPopup(host, (index, content) -> sent.add(index + ":" + content))).show();
        click(inDialog(R.id.radio2));
        ((android.widget.EditText) inDialog(R.id.edInput)).setText("画面卡顿");
        click(inDialog(R.id.txt_confirm));
        // Choosing radio2 must reach the listener as index 2 along with the typed text, exactly
        // once, and confirming must close the popup.
        assertEquals(java.util.Collections.singletonList("2:画面卡顿"), sent);
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void weChatQrLoginPageGetsItsScanParametersFromTheServer() throws Exception {
        // Uncaught exceptions from any thread are collected instead of ending the run; the finally
        // block puts the previous handler back so other tests keep it.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // With an expired token the signature request is refused; the one-second sleep gives
            // that background call time to fail before the check.
            SpUtil.writeString("token", "expired-token");
            launch(DownloadHTMLActivity.class);
            Thread.sleep(1000);
            assertTrue("a refused signature request does not crash the app: " + crashes, crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        Harness.loggedIn("13800000000", "abc123");
        DownloadHTMLActivity page = launch(DownloadHTMLActivity.class);
        // The signature is only held in a private field, so it is read by reflection; access
        // errors become an AssertionError inside waitFor.
        java.lang.reflect.Field signature = DownloadHTMLActivity.class.getDeclaredField("signature");
        signature.setAccessible(true);
        waitFor(() -> {
            try {
                // A 64-character signature marks that the server's scan parameters have arrived.
                return ((String) signature.get(page)).length() == 64;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull(page.findViewById(R.id.qcode));
    }
}
