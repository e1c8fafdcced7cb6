/*
 * Robolectric tests for the home tab of MainActivity and what hangs off it: tab switching, the
 * machine list, remaining time, messages, exchange codes, queueing and streaming, the float ball,
 * app updates and the extra entries. Each test begins from freshApp plus
 * Harness.serviceAvailable(), then homeOf registers and logs in a phone number used only by that
 * test and waits for the two machine rows. Changes on the server are often made straight through
 * Harness.repository(), and the screen only shows them after a refresh or a poll, so tests trigger
 * onRefresh or idle the main looper and then wait for the text. Timed steps such as the queue are
 * moved on by idling exact Durations.
 */
package com.brivofen.kuka.function.maintable.view;

import static com.brivofen.kuka.Harness.app;
import static com.brivofen.kuka.Harness.click;
import static com.brivofen.kuka.Harness.dialogs;
import static com.brivofen.kuka.Harness.freshApp;
import static com.brivofen.kuka.Harness.inDialog;
import static com.brivofen.kuka.Harness.launch;
import static com.brivofen.kuka.Harness.screen;
import static com.brivofen.kuka.Harness.started;
import static com.brivofen.kuka.Harness.texts;
import static com.brivofen.kuka.Harness.toast;
import static com.brivofen.kuka.Harness.waitFor;
import static com.brivofen.kuka.Harness.waitForStart;
import static com.brivofen.kuka.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.Harness;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.data.bean.StyemTipBean;
import com.brivofen.kuka.function.maintable.adapter.MsgHomeAdapter;
import com.brivofen.kuka.function.details.view.MsgCenterActivity;
import com.brivofen.kuka.function.details.view.TopupCenterActivity;
import com.limelight.Game;
import com.limelight.preferences.StreamSettings;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;
import standin.host.StreamingHost;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Lets tests register accounts, switch the server's answering off and set the advertised app
     * version.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = freshApp();
        Harness.serviceAvailable();
    }

    /**
     * Waits until the machine list holds two rows, since the tests index rows 0 and 1 directly.
     */
    private MainActivity homeOf(String phone) {
        Harness.register(backend, phone, "pass12");
        Harness.loggedIn(phone, "pass12");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> rows(main).getAdapter().getItemCount() == 2);
        return main;
    }

    private static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static View row(MainActivity main, int index) {
        return Harness.row(rows(main), index);
    }

    private static String timeLeft(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txt_time_rem)).getText().toString();
    }

    @Test
    public void tabsSwitchWithTheirIconsAndKeepTheirFragments() {
        MainActivity main = homeOf("13500000001");
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        click(main.findViewById(R.id.rl_msg));
        // getCreatedFromResId shows which drawable each tab icon was set from, proving the
        // selected and normal icons swapped.
        assertEquals(R.drawable.icon_tab_game, shadowOf(((ImageView) main.findViewById(R.id.iv_msg)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_tab_home_normal, shadowOf(((ImageView) main.findViewById(R.id.iv_home)).getDrawable()).getCreatedFromResId());
        TextView gameLabel = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.rl_msg)).getChildAt(1);
        assertEquals(Color.parseColor("#1AE4A8"), gameLabel.getCurrentTextColor());
        assertTrue(home.isHidden());
        click(main.findViewById(R.id.rl_mine));
        assertEquals(R.drawable.icon_tab_mine, shadowOf(((ImageView) main.findViewById(R.id.iv_mine)).getDrawable()).getCreatedFromResId());
        click(main.findViewById(R.id.rl_home));
        assertFalse(home.isHidden());
        // All three fragments stay in the manager after switching, and index 0 is still the same
        // home instance; tabs are hidden and shown, not replaced.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertEquals(home, main.getSupportFragmentManager().getFragments().get(0));

        // A separate screen recreated while the mine tab was selected must show exactly one
        // AppBaseFragment, not every restored tab at once.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        click(screen.get().findViewById(R.id.rl_mine));
        screen.recreate();
        Harness.frame();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof AppBaseFragment && !tab.isHidden()) {
                shown.add(tab);
            }
        }
        assertEquals("one tab shows after the screen is recreated", 1, shown.size());
    }

    @Test
    public void homeShowsDevicesTimeAndMessagesAndRefreshes() throws Exception {
        MainActivity main = homeOf("13500000002");
        Harness.frame();
        // The frame lays the views out first, so the widths compared are real.
        assertEquals("the machines take the screen's width", main.getWindow().getDecorView().getWidth(), rows(main).getWidth());
        String rowTexts = String.join(" ", texts(row(main, 0))) + String.join(" ", texts(row(main, 1)));
        assertTrue(rowTexts, rowTexts.contains("3A游戏 网络游戏 一区") && rowTexts.contains("3A游戏 网络游戏 二区"));
        assertTrue(rowTexts, rowTexts.contains("人,预计等待3分钟") && rowTexts.contains("赛博朋克2077"));
        // A fresh account starts with 1 hour. Redeeming KUKA-2HOURS adds 2, so the refreshed label
        // reads 3 hours, and the mine tab shows the same total.
        assertEquals("剩余时长 1小时0分钟", timeLeft(main));
        RecyclerView messages = main.findViewById(R.id.recycler_view_msgs);
        assertEquals(2, messages.getAdapter().getItemCount());

        // The code is redeemed through the repository, so the home label only changes after
        // onRefresh reloads it.
        Harness.repository().exchangeCode("KUKA-2HOURS").blockingFirst();
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.onRefresh(main.findViewById(R.id.sf_refresh));
        waitFor(() -> timeLeft(main).equals("剩余时长 3小时0分钟"));
        click(main.findViewById(R.id.rl_mine));
        View mine = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("3小时0分钟", ((TextView) mine.findViewById(R.id.txt_time_rem)).getText().toString());

        // Storage permissions let the message page be written to the app's files before the
        // browser is asked to open it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.rl_home));
        click(Harness.row(messages, 0).findViewById(R.id.tv_item_msg));
        AlertDialog ask = (AlertDialog) dialogs().get(dialogs().size() - 1);
        assertTrue(screen(main).contains("将前往浏览器中查看,是否确定?"));
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> started() != null && Intent.ACTION_VIEW.equals(started().getAction()));
        Intent view = started();
        // The page is handed over through a content URI under the com.example.fileprovider
        // authority; the file itself sits in files/KuKa.
        assertEquals("com.example.fileprovider", view.getData().getAuthority());
        File[] pages = new File(app().getFilesDir(), "KuKa").listFiles();
        assertTrue(new String(java.nio.file.Files.readAllBytes(pages[0].toPath()), "UTF-8").contains("酷卡云上线公告"));

        SmartRefreshLayout refresh = main.findViewById(R.id.sf_refresh);
        // With the server silent, a refresh must show the network toast and the refresh layout
        // must still settle instead of spinning.
        backend.setAnswering(false);
        refresh.autoRefresh();
        waitForToast("网络连接异常");
        waitFor(() -> Harness.settled(refresh));

        MsgHomeAdapter adapter = (MsgHomeAdapter) messages.getAdapter();
        // Binds a holder directly, first with the real row, then with a bean carrying only a
        // title, to show that a missing time leaves the time text empty.
        MsgHomeAdapter.MyViewHolder holder = adapter.createViewHolder(messages, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.setData(Collections.singletonList(new Gson().fromJson("{\"title\":\"无时间\"}", StyemTipBean.class)));
        adapter.bindViewHolder(holder, 0);
        assertEquals("a message without a time shows none", "", ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void exchangeCodeAddsTimeAndUnknownCodesAreRefused() {
        MainActivity main = homeOf("13500000003");
        click(main.findViewById(R.id.txt_exchange));
        click(inDialog(R.id.txt_confirm));
        // An empty code is caught before any request; an unknown code is refused by the server;
        // KUKA-3HOURS takes the time from 1 to 4 hours and closes the dialog.
        assertEquals("请输入兑换码", toast());
        ((EditText) inDialog(R.id.edt_input)).setText("NO-SUCH-CODE");
        click(inDialog(R.id.txt_confirm));
        waitForToast("兑换码不存在");
        ((EditText) inDialog(R.id.edt_input)).setText("KUKA-3HOURS");
        click(inDialog(R.id.txt_confirm));
        waitFor(() -> timeLeft(main).equals("剩余时长 4小时0分钟"));
        assertEquals("兑换成功", toast());
        assertTrue(dialogs().isEmpty());
    }

    @Test
    public void openingAMachineQueuesTurnsOnPairsAndStreamsTheDesktop() {
        MainActivity main = homeOf("13500000004");
        // KUKA-WEEK adds 7 × 24 = 168 hours to the starting 1, so the label reaches 169 hours.
        Harness.repository().exchangeCode("KUKA-WEEK").blockingFirst();
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.onRefresh(main.findViewById(R.id.sf_refresh));
        waitFor(() -> timeLeft(main).contains("169小时"));

        // Opening row 1 queues behind 2 people. Leaving closes the queue dialog, and reopening
        // queues again.
        click(row(main, 1).findViewById(R.id.txt_open));
        waitFor(() -> screen(main).contains("前方排队 2 人"));
        click(inDialog(R.id.txt_leave));
        assertFalse(screen(main).contains("前方排队"));
        click(row(main, 1).findViewById(R.id.txt_open));
        waitFor(() -> screen(main).contains("前方排队 2 人"));
        // Each 3-second idle moves the queue on one place: 2, then 1, then the ready dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> screen(main).contains("前方排队 1 人"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        waitFor(() -> screen(main).contains("云电脑已就绪"));
        assertFalse(screen(main).contains("前方排队"));
        click(inDialog(R.id.txt_enter));
        waitForStart(Game.class);
        // The Game activity must be started with the desktop app name, the local host address and
        // port 47989.
        assertEquals("Desktop", started().getStringExtra(Game.EXTRA_APP_NAME));
        assertEquals("127.0.0.1", started().getStringExtra(Game.EXTRA_HOST));
        assertEquals(47989, started().getIntExtra(Game.EXTRA_PORT, 0));
    }

    @Test
    public void anUnpurchasedTypeOpensTopUpAndAnUnreachableHostFails() throws Exception {
        MainActivity main = homeOf("13500000005");
        // A fresh account has not bought row 1's machine type, so opening it sends the user to
        // top-up. That start is consumed so it cannot satisfy later checks.
        click(row(main, 1).findViewById(R.id.txt_open));
        waitForStart(TopupCenterActivity.class);
        shadowOf(app()).getNextStartedActivity();

        // Stopping the streaming host makes opening row 0 fail with the connection toast and no
        // power-on dialog. The finally block restarts it even when an assertion fails.
        StreamingHost.stop();
        try {
            click(row(main, 0).findViewById(R.id.txt_open));
            waitForToast("无法连接至指定电脑。请确保所需端口没有被防火墙阻止。");
            assertFalse(screen(main).contains("云电脑开机中"));
        } finally {
            StreamingHost.start();
        }
    }

    @Test
    public void floatBallShowsTheRunningMachineAndTurnsItOff() {
        MainActivity main = homeOf("13500000006");
        // A machine is turned on through the repository, and two seconds of looper time are idled
        // before the float ball is expected to appear.
        Harness.repository().turnOn("6", "RTX 3060", "3060", "x", 6, "x").blockingFirst();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View ball = main.findViewById(R.id.view_floatball);
        waitFor(() -> ball.getVisibility() == View.VISIBLE);
        assertTrue(texts(ball).contains("正在运行"));
        click(ball);
        waitFor(() -> screen(main).contains("已运行 0小时0分钟"));
        click(inDialog(R.id.txt_close));
        waitForToast("关机成功！");
        assertEquals(View.GONE, ball.getVisibility());
        assertNull(Harness.repository().getRunMachine().blockingFirst().getData());

        // The second half turns the machine on again and uses the row's reset menu, first to reset
        // after confirming and then to shut down without a confirm dialog.
        Harness.repository().turnOn("6", "RTX 3060", "3060", "x", 6, "x").blockingFirst();
        click(row(main, 0).findViewById(R.id.iv_reset));
        Harness.clickText("重置");
        click(inDialog(R.id.txt_confirm));
        waitForToast("重置成功！");
        click(row(main, 0).findViewById(R.id.iv_reset));
        Harness.clickText("关机");
        waitForToast("关机成功！");
        assertNull(Harness.repository().getRunMachine().blockingFirst().getData());
    }

    @Test
    public void reconnectFromTheFloatBallTurnsTheMachineOnAgain() {
        MainActivity main = homeOf("13500000007");
        Harness.repository().turnOn("6", "RTX 3060", "3060", "x", 6, "x").blockingFirst();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View ball = main.findViewById(R.id.view_floatball);
        waitFor(() -> ball.getVisibility() == View.VISIBLE);
        click(ball);
        // Tapping the ball offers a reconnect; confirming it shows the ready dialog, and closing
        // from there asks for confirmation before shutting down.
        waitFor(() -> screen(main).contains("重新连接"));
        click(inDialog(R.id.txt_reconnect));
        waitFor(() -> screen(main).contains("云电脑已就绪"));
        click(inDialog(R.id.txt_close));
        AlertDialog confirm = (AlertDialog) dialogs().get(dialogs().size() - 1);
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("关机成功！");
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        // An advertised 0.9.9 raises no update prompt, while 1.0.1 does. The version is set back
        // to 1.0.0 in finally so a failure does not leave it changed.
        backend.setAppVersion("0.9.9");
        MainActivity older = homeOf("13500000008");
        assertFalse(screen(older).contains("发现新版本"));
        backend.setAppVersion("1.0.1");
        try {
            MainActivity main = launch(MainActivity.class);
            waitFor(() -> screen(main).contains("发现新版本 1.0.1"));
            click(inDialog(R.id.txt_update));
            waitFor(() -> started() != null && Intent.ACTION_VIEW.equals(started().getAction()));
            assertEquals("application/vnd.android.package-archive", started().getType());
            // The downloaded package must be exactly 256 × 1024 = 262144 bytes in files/KuKa
            // before the installer intent is started.
            assertEquals(256 * 1024, new File(app().getFilesDir(), "KuKa/kuka.apk").length());
        } finally {
            backend.setAppVersion("1.0.0");
        }
    }

    @Test
    public void homeExtrasOpenTheirScreens() {
        MainActivity main = homeOf("13500000009");
        // The free-time entry only shows a notice dialog, which is dismissed so the later dialog
        // checks find their own.
        click(main.findViewById(R.id.ll_free));
        assertTrue(screen(main).contains("5月即将开放,敬请期待!"));
        dialogs().get(dialogs().size() - 1).dismiss();
        click(main.findViewById(R.id.ll_home_setting));
        assertEquals(StreamSettings.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.txt_feedback));
        assertTrue(screen(main).contains("联系我们"));
        dialogs().get(dialogs().size() - 1).dismiss();
        click(main.findViewById(R.id.iv_tip));
        waitForStart(MsgCenterActivity.class);
        MsgCenterActivity center = Harness.follow(MsgCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.recyclerView);
        // The message center loads its list after starting, so the test waits for both the adapter
        // and its two rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(Harness.row(list, 1));
        waitFor(() -> screen(center).contains("12月20日凌晨2点至4点维护。"));
        assertTrue(screen(center).contains("服务器维护通知"));
    }
}
