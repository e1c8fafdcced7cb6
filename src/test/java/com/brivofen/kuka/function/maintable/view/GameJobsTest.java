/*
 * Robolectric tests for the game center tab, the game detail screen and game search, each starting
 * from freshApp. The center and search tests log in, open MainActivity and switch to the game tab
 * before finding views inside that tab's fragment. Every tap on a game is checked through
 * openedGame, which takes the next started intent and returns its gameId extra. The detail test
 * also follows an APK download through the shadow DownloadManager: it checks the request URI,
 * fetches that URI to confirm the server serves the file, and sends completion broadcasts to see
 * the button reset.
 */
package com.brivofen.kuka.function.maintable.view;

import static com.brivofen.kuka.Harness.app;
import static com.brivofen.kuka.Harness.click;
import static com.brivofen.kuka.Harness.dialogs;
import static com.brivofen.kuka.Harness.freshApp;
import static com.brivofen.kuka.Harness.launch;
import static com.brivofen.kuka.Harness.row;
import static com.brivofen.kuka.Harness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.Harness;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.adapter.GridSpacingItemDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Before
    public void setUp() throws Exception {
        freshApp();
    }

    /**
     * Consumes the next started intent, asserts it targets GameDetailActivity and returns its
     * gameId, or -1 when the extra is missing. Callers must take each start in turn, or the next
     * check reads a stale one.
     */
    private static int openedGame() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("gameId", -1);
    }

    /**
     * Starts the detail screen with the gameId extra it reads on creation.
     */
    private static GameDetailActivity detail(int gameId) {
        return launch(GameDetailActivity.class, new Intent(app(), GameDetailActivity.class).putExtra("gameId", gameId));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void gameCenterShowsTheBannerAndFourListsThatOpenTheirGames() {
        Harness.loggedIn("13800000000", "abc123");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_msg));
        // Fragment index 1 is the game center, which the rl_msg click just showed.
        View center = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("掌门江湖路", text(center, R.id.tv_game_name));
        com.youth.banner.Banner banner = center.findViewById(R.id.banner_game);
        assertEquals(3, banner.getRealCount());
        assertTrue(banner.getIndicator() != null);
        // The banner pages live in the ViewPager2's inner RecyclerView, so a row there is a banner
        // page; page 2 opens game 2.
        click(row((RecyclerView) banner.getViewPager2().getChildAt(0), 2));
        assertEquals(2, openedGame());

        RecyclerView horizontal = center.findViewById(R.id.recycler_view_horizontal);
        assertEquals(6, horizontal.getAdapter().getItemCount());
        // Row positions do not map to ids by a fixed offset: horizontal row 3 opens game 4,
        // vertical row 1 opens game 5, grid row 0 opens game 1 and ranked row 3 opens game 4.
        click(row(horizontal, 3).findViewById(R.id.iv_pic));
        assertEquals(4, openedGame());
        RecyclerView vertical = center.findViewById(R.id.recycler_view_vertical1);
        click(row(vertical, 1).findViewById(R.id.tv_detail));
        assertEquals(5, openedGame());
        RecyclerView grid = center.findViewById(R.id.recycler_view_grid);
        assertTrue(grid.getItemDecorationAt(0) instanceof GridSpacingItemDecoration);
        click(row(grid, 0));
        assertEquals(1, openedGame());
        RecyclerView ranked = center.findViewById(R.id.recycler_view_vertical2);
        // Ranked rows 0 to 2 show the top-three badge. Row 3 hides it and shows its rank as the
        // text "4", one more than its 0-based position.
        assertEquals(View.VISIBLE, row(ranked, 2).findViewById(R.id.iv_top3).getVisibility());
        View fourth = row(ranked, 3);
        assertEquals(View.GONE, fourth.findViewById(R.id.iv_top3).getVisibility());
        assertEquals("4", text(fourth, R.id.iv_num));
        click(fourth.findViewById(R.id.cl_item));
        assertEquals(4, openedGame());
    }

    @Test
    public void gameDetailShowsTheGameAndDownloadsItsApk() throws Exception {
        // Storage permission is granted up front so the download click starts the request instead
        // of asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetailActivity detail = detail(3);
        View root = detail.getWindow().getDecorView();
        assertEquals("狂暴传奇", text(root, R.id.tv_name));
        assertEquals("经典传奇玩法，攻沙夺城，热血重燃。", text(root, R.id.tv_describe));
        RecyclerView tags = detail.findViewById(R.id.rv_game_tag);
        assertEquals(3, tags.getAdapter().getItemCount());
        assertTrue(texts(row(tags, 0)).contains("传奇"));
        RecyclerView shots = detail.findViewById(R.id.rv_game_img);
        assertEquals(2, shots.getAdapter().getItemCount());
        click(row(shots, 0).findViewById(R.id.iv_img));
        Harness.shownPicture();
        // Closes the picture dialog so it does not cover the download button.
        dialogs().get(0).dismiss();

        TextView download = detail.findViewById(R.id.tv_download);
        click(download);
        DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        // Picks whichever request id the shadow DownloadManager stored, 0 or 1, so the later
        // broadcasts target the real download.
        long id = shadowOf(manager).getRequest(0) != null ? 0 : 1;
        String apk = shadowOf(shadowOf(manager).getRequest(id)).getUri().toString();
        assertTrue(apk.endsWith("/files/games/game-3.apk"));
        // Fetches the queued URI over HTTP to prove the server really serves a non-empty APK at
        // that path.
        java.net.HttpURLConnection fetch = (java.net.HttpURLConnection) new java.net.URL(apk).openConnection();
        assertEquals("the system's download finds the file", 200, fetch.getResponseCode());
        assertTrue(fetch.getInputStream().readAllBytes().length > 0);
        assertEquals("下载中…", download.getText().toString());
        assertFalse(download.isEnabled());

        // A completion broadcast for a different id (id + 1) must leave the button disabled; only
        // the matching id re-enables it and restores its label.
        detail.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        Harness.idle();
        assertFalse("another download's end changes nothing", download.isEnabled());
        detail.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Harness.idle();
        assertEquals("下载游戏", download.getText().toString());
        assertTrue(download.isEnabled());
    }

    @Test
    public void searchFindsGamesByNameAndOpensThem() {
        Harness.loggedIn("13800000000", "abc123");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_msg));
        click(main.findViewById(R.id.rl_game_search));
        GameSearchActivity search = Harness.follow(GameSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_game);
        EditText box = search.findViewById(R.id.et_search);

        box.setText("传奇");
        // A key-up Enter is what triggers the search; the last lines show that a key-down does
        // not.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Harness.idle();
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertTrue(texts(row(results, 1)).contains("传奇世界"));

        // Tapping a hot-search entry fills the box with its word and searches at once, giving one
        // result that opens game 2.
        click(search.findViewById(R.id.tv_hot_search2));
        assertEquals("天空之门", box.getText().toString());
        assertEquals(1, results.getAdapter().getItemCount());
        click(row(results, 0));
        assertEquals(2, openedGame());

        // A blank query clears the results. The later key-down with a real term leaves them at 0,
        // which shows it did not search.
        box.setText("  ");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Harness.idle();
        assertEquals(0, results.getAdapter().getItemCount());
        box.setText("江湖");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Harness.idle();
        assertEquals("a key-down does not search", 0, results.getAdapter().getItemCount());
    }
}
