/*
 * Robolectric tests that drive the account screens end to end against the BackendServer that
 * freshApp returns: the consent dialog on the splash screen, password and one-key login,
 * registration with an SMS code, password reset, session expiry, logout and account deletion. Each
 * test types into and clicks the real views through the Harness helpers. It then checks the result
 * in three places: the next started activity intent, the toast text, and the token and userInfo
 * values kept by SpUtil. Asynchronous work is awaited with waitFor or waitForToast, and countdowns
 * are moved on by idling the main looper for an exact Duration. The server's state is checked
 * afterwards by calling Harness.repository() directly and comparing login status codes, 200 for
 * accepted and 500 for refused.
 */
package com.brivofen.kuka.function.login.view;

import static com.brivofen.kuka.Harness.click;
import static com.brivofen.kuka.Harness.dialogs;
import static com.brivofen.kuka.Harness.follow;
import static com.brivofen.kuka.Harness.freshApp;
import static com.brivofen.kuka.Harness.inDialog;
import static com.brivofen.kuka.Harness.launch;
import static com.brivofen.kuka.Harness.toast;
import static com.brivofen.kuka.Harness.type;
import static com.brivofen.kuka.Harness.waitFor;
import static com.brivofen.kuka.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivofen.kuka.Harness;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

import standin.backend.BackendServer;
import standin.carrier.CarrierAuth;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Kept so tests can pre-register accounts and read the SMS code the server issued for a phone
     * number.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so stored values such as the consent flag and the token begin
        // each test unset; the first-launch test relies on this.
        backend = freshApp();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row see two
     * different starts, and it returns null when nothing was started.
     */
    private static Intent nextStarted() {
        return shadowOf(Harness.app()).getNextStartedActivity();
    }

    /**
     * Spans come back in the order they occupy the text, so index 0 is the first link. The idle
     * afterwards lets the click's activity start be recorded before the caller reads it.
     */
    private static void tapSpan(TextView text, int index) {
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[index].onClick(text);
        Harness.idle();
    }

    private static LoginActivity loginScreen() {
        return launch(LoginActivity.class);
    }

    /**
     * The tick flag clicks the agreement checkbox, which toggles it, so ticking on two separate
     * calls unchecks it again. An empty phone or password is typed as given, so the form's own
     * checks fire.
     */
    private static void fillLogin(Activity login, String phone, String password, boolean tick) {
        type(login, R.id.et_account_number, phone);
        type(login, R.id.et_passWrod, password);
        if (tick) {
            click(login.findViewById(R.id.iv_check));
        }
        click(login.findViewById(R.id.tv_login_button));
    }

    @Test
    public void firstLaunchAsksForConsentOnceThenOpensLogin() {
        ToLoadActivity splash = launch(ToLoadActivity.class);
        assertEquals(1, dialogs().size());
        // The consent dialog must survive a back press; the count staying at 1 proves it was not
        // dismissed.
        dialogs().get(0).onBackPressed();
        assertEquals("back does not dismiss it", 1, dialogs().size());

        // The dialog text holds two clickable spans: 0 opens the privacy page and 1 the service
        // agreement, each in UrlWebActivity with the address in the webUrl extra.
        tapSpan(inDialog(R.id.tv_privacy_content), 0);
        Intent privacy = nextStarted();
        assertEquals(UrlWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://vendor.example/privacy-policy.html", privacy.getStringExtra("webUrl"));
        tapSpan(inDialog(R.id.tv_privacy_content), 1);
        assertEquals("https://vendor.example/service-agreement.html", nextStarted().getStringExtra("webUrl"));

        click(inDialog(R.id.txt_agree));
        // peek leaves the intent in place, so the next nextStarted call still returns the login
        // start.
        waitFor(() -> shadowOf(Harness.app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second launch within the same test sees the consent already stored, so no dialog is
        // shown and login opens at once.
        launch(ToLoadActivity.class);
        assertTrue("consent is asked once", dialogs().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        ToLoadActivity splash = launch(ToLoadActivity.class);
        click(inDialog(R.id.txt_refuse));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        fillLogin(loginScreen(), "13800000000", "abc123", true);
        waitFor(() -> shadowOf(Harness.app()).peekNextStartedActivity() != null);
        assertFalse(SpUtil.readString("token", "").isEmpty());
        follow(MainActivity.class);
        // userInfo is filled by a request made after MainActivity starts, so it is awaited rather
        // than read at once.
        waitFor(() -> SpUtil.readObject("userInfo", "") != null);
    }

    @Test
    public void loginChecksTheFormAndShowsTheServersRefusal() {
        LoginActivity login = loginScreen();
        // Trace of the tick toggle: call 1 ticks (checked), call 2 leaves it (still checked, but
        // the password is empty), call 3 ticks again (unchecked, so the agreement toast), call 4
        // ticks once more (checked) and reaches the server with a wrong password.
        fillLogin(login, "", "abc123", true);
        assertEquals("请输入手机号", toast());
        fillLogin(login, "13800000000", "", false);
        assertEquals("请输入密码", toast());
        fillLogin(login, "13800000000", "abc123", true);
        assertEquals("the tick was taken back", "请勾选协议", toast());
        fillLogin(login, "13800000000", "wrong99", true);
        waitForToast("账号或密码错误");
        // A refused login must not leave a token behind.
        assertEquals("", SpUtil.readString("token", ""));
    }

    @Test
    public void oneKeyLoginSignsInWithTheCarriersNumber() {
        // Sets the phone number that the one-key authorization hands back to the login screen.
        CarrierAuth.setUp("13911112222");
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.txt_one_key_login));
        // The authorization page is the newest dialog, hence the last index.
        android.app.AlertDialog page = (android.app.AlertDialog) dialogs().get(dialogs().size() - 1);
        click(page.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(Harness.app()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SpUtil.readString("token", "").isEmpty());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        String phone = "13600000001";
        RegisterActivity register = launch(RegisterActivity.class);
        TextView getCode = register.findViewById(R.id.tv_get_message_code);
        type(register, R.id.et_account_number, phone);
        click(getCode);
        waitForToast("验证码已发送");
        assertFalse(getCode.isEnabled());
        assertEquals("60秒后重新获取", getCode.getText().toString());
        // One second of main-looper time takes the countdown label from 60 to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", getCode.getText().toString());

        // Chooses a code that surely differs from the one the server sent: if that code is 000000
        // the test types 111111, otherwise 000000.
        type(register, R.id.et_message_code, "000000".equals(backend.smsCode(phone)) ? "111111" : "000000");
        type(register, R.id.et_passWrod, "pass12");
        click(register.findViewById(R.id.iv_check));
        click(register.findViewById(R.id.tv_register_button));
        waitForToast("验证码错误");
        // A wrong code keeps the screen open so the user can retry.
        assertFalse(register.isFinishing());

        type(register, R.id.et_message_code, backend.smsCode(phone));
        click(register.findViewById(R.id.tv_register_button));
        waitFor(register::isFinishing);
        // Logging in with the new password through the repository proves the account was created
        // on the server.
        assertEquals(200, Harness.repository().login(phone, "pass12", "").blockingFirst().getStatus());
    }

    @Test
    public void resetAForgottenPassword() {
        String phone = "13600000002";
        // The account must exist before a reset, so it is registered with the old password first.
        Harness.register(backend, phone, "old123");
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class);
        type(reset, R.id.et_account_number, phone);
        click(reset.findViewById(R.id.tv_get_message_code));
        waitForToast("验证码已发送");
        type(reset, R.id.et_message_code, backend.smsCode(phone));
        type(reset, R.id.et_passWrod, "new456");
        type(reset, R.id.et_new_passWrod, "new456");
        click(reset.findViewById(R.id.iv_agreement_button));
        click(reset.findViewById(R.id.tv_login_button));
        waitFor(reset::isFinishing);
        assertEquals(200, Harness.repository().login(phone, "new456", "").blockingFirst().getStatus());
        // Both checks are needed: the new password works (200) and the old one is refused (500).
        assertEquals(500, Harness.repository().login(phone, "old123", "").blockingFirst().getStatus());
    }

    @Test
    public void returningStartOpensMainAndAnExpiredSessionReturnsToLogin() {
        // Session and consent are written straight into storage, so the splash screen skips the
        // dialog and goes to MainActivity.
        Harness.loggedIn("13800000000", "abc123");
        SPUtils.getInstance().put("isAgreePrivacy", true);
        ToLoadActivity splash = launch(ToLoadActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue("back from the main screen leaves the app", splash.isFinishing());

        // Overwriting the token makes the user-info request made by MainActivity fail, which must
        // clear userInfo and the token and send the user to login.
        SpUtil.writeString("token", "expired-token");
        launch(MainActivity.class);
        waitFor(() -> SpUtil.readObject("userInfo", "") == null);
        assertEquals("", SpUtil.readString("token", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Opens MainActivity and switches to the "mine" tab, where the exit and account-deletion
     * entries live.
     */
    private static MainActivity minePage() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_mine));
        return main;
    }

    @Test
    public void logoutEndsTheStoredSessionOnTheServer() {
        Harness.loggedIn("13800000000", "abc123");
        String token = SpUtil.readString("token", "");
        MainActivity main = minePage();
        click(main.findViewById(R.id.txt_exit));
        android.app.AlertDialog confirm = (android.app.AlertDialog) dialogs().get(dialogs().size() - 1);
        click(confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitForToast("已退出登录");
        assertEquals("", SpUtil.readString("token", ""));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The old token is put back only to ask the server with it; status 10009 shows logout
        // ended the session on the server side too.
        SpUtil.writeString("token", token);
        assertEquals(10009, Harness.repository().userInfo().blockingFirst().getStatus());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        Harness.register(backend, "13600000003", "pass12");
        Harness.loggedIn("13600000003", "pass12");
        MainActivity main = minePage();
        click(main.findViewById(R.id.txt_item7));
        click(inDialog(R.id.txt_confirm));
        waitForToast("注销成功！");
        assertNull(SpUtil.readObject("userInfo", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After deletion, a login with the same phone and password is refused with 500.
        assertEquals(500, Harness.repository().login("13600000003", "pass12", "").blockingFirst().getStatus());
    }

    @Test
    public void registerRejectsAWeakPasswordAndTheCountdownEnds() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_account_number, "13600000004");
        type(register, R.id.et_message_code, "123456");
        click(register.findViewById(R.id.iv_check));
        // Digits only, letters only, 3 characters and 11 characters are each rejected with the
        // same format toast, and the message names the failing password.
        for (String weak : new String[]{"12345678", "abcdefg", "ab1", "abc12345678"}) {
            type(register, R.id.et_passWrod, weak);
            click(register.findViewById(R.id.tv_register_button));
            assertEquals(weak, "密码格式错误", toast());
        }
        TextView getCode = register.findViewById(R.id.tv_get_message_code);
        click(getCode);
        waitForToast("验证码已发送");
        // Idling 61 seconds runs the 60-second countdown past its end, which re-enables the button
        // and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取验证码", getCode.getText().toString());
    }
}
