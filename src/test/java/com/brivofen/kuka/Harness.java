package com.brivofen.kuka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivofen.kuka.app.base.ActivityCollector;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.app.base.Injection;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.utils.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.Utils;
import standin.backend.BackendServer;
import standin.host.StreamingHost;

/** What the tests share: the stand-ins, a fresh app process, and driving the screens. */
public final class Harness {
    private Harness() {
    }

    /**
     * Starts the stand-ins and gives the app a fresh process: the classes stay loaded between
     * tests, so what a process would start without (the view model factory, the open screens, the
     * file provider's roots in the old app folders) is cleared.
     */
    public static BackendServer freshApp() throws Exception {
        BackendServer backend = BackendServer.start();
        backend.setAnswering(true);
        StreamingHost.start();
        Field factory = AppViewModelFactory.class.getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        factory.set(null, null);
        ActivityCollector.finishAll();
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        Utils.init(app());
        return backend;
    }

    /** Lets the screens bind the computer manager service, as the system would. */
    public static void serviceAvailable() {
        com.limelight.computers.ComputerManagerService service = Robolectric.setupService(com.limelight.computers.ComputerManagerService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app(), com.limelight.computers.ComputerManagerService.class), service.onBind(null));
    }

    /** The next screen the app started, if any; it stays queued. */
    public static Intent started() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    public static void waitForStart(Class<?> screen) {
        waitFor(() -> started() != null && screen.getName().equals(started().getComponent().getClassName()));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AppRepository repository() {
        return Injection.provideAppRepository(app());
    }

    /** Logs in through the server as the app does and stores the session. */
    public static void loggedIn(String phone, String password) {
        String token = repository().login(phone, password, "").blockingFirst().getData();
        SpUtil.writeString("token", token);
        SpUtil.writeObject("userInfo", repository().userInfo().blockingFirst().getData());
    }

    /** A new account, registered through the server. */
    public static void register(BackendServer backend, String phone, String password) {
        repository().sendRegisterCode(phone).blockingFirst();
        repository().register(phone, backend.smsCode(phone), password).blockingFirst();
    }

    public static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app(), type));
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        frame();
        return controller.get();
    }

    /** Starts the screen the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow(Class<A> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets one frame pass, so that bindings and layout catch up. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Runs the main thread until the condition holds; requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a frame pass; true once the layout has ended its refresh or load-more. */
    public static boolean settled(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        frame();
        return refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
    }

    /** Waits until a toast with this text has been shown. */
    public static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The view of one row of a list, bound as the list would bind it once it is on screen. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return holder.itemView;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void click(View view) {
        view.performClick();
        frame();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The dialogs and popups on screen, newest last. */
    public static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** The view of a showing dialog or popup with this id. */
    public static <V extends View> V inDialog(int id) {
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).getWindow().getDecorView().findViewById(id);
            if (view != null) {
                return (V) view;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Clicks the text on the newest dialog or popup that shows it. */
    public static void clickText(String text) {
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = find(shown.get(i).getWindow().getDecorView(), text);
            if (found != null) {
                click(found);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Waits until the newest dialog or popup shows a picture on screen, and returns its view. */
    public static ImageView shownPicture() {
        ImageView[] shown = new ImageView[1];
        waitFor(() -> (shown[0] = (ImageView) first(dialogs().get(dialogs().size() - 1).getWindow().getDecorView(),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getWidth() > 0 && v.getHeight() > 0)) != null);
        return shown[0];
    }

    public static View find(View view, String text) {
        return first(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first view under view, itself included, that matches. */
    private static View first(View view, java.util.function.Predicate<View> matches) {
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every visible text under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Every visible text of the screen and the dialogs over it. */
    public static String screen(Activity activity) {
        List<String> all = texts(activity.getWindow().getDecorView());
        for (Dialog dialog : dialogs()) {
            all.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return String.join(" | ", all);
    }
}
