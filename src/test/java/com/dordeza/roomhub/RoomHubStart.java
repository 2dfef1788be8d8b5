package com.dordeza.roomhub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dordeza.roomhub.ui.RoomHubService;
import com.dordeza.sls.device.RoomHubNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The start of the app, with Robolectric as the host (README: mvn -q test -Dtest=RoomHubStart):
 * it creates RoomHubService as Android would, launches the launcher activity of the manifest and
 * prints what the screen shows, row by row. Nobody is signed in on a clean start, so it then signs
 * in as a user would, with the first account of the settings file, through the menu's sign-in
 * screen, and prints the main page again. The screen is a phone's of today (411 x 891 dp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RoomHubStart {

    @Test
    public void start() throws Exception {
        // The host's part: Android starts the service when the application asks for it.
        RoomHubService service = Robolectric.buildService(RoomHubService.class).create().get();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(launcher, launch).setup();
        Activity page = main.get();
        idle(500);
        print("Start", page);

        RoomHubNetwork.Account account = RoomHubNetwork.get().accounts.get(0);
        System.out.println("> menu: " + page.getString(R.string.login_str));
        shadowOf(page).clickMenuItem(R.id.btn_login);
        Intent login_intent = shadowOf(page).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(Class.forName(login_intent.getComponent().getClassName()).asSubclass(Activity.class), login_intent).setup().get();
        idle(100);
        print("Sign-in screen", login);
        System.out.println("> types " + account.email + " and the password, presses " + page.getString(R.string.login_str));
        ((TextView) login.findViewById(R.id.loginAccount)).setText(account.email);
        ((TextView) login.findViewById(R.id.loginPwd)).setText(account.password);
        login.findViewById(R.id.btnLogin).performClick();
        Intent back = null;
        for (long end = System.currentTimeMillis() + 10000; back == null && System.currentTimeMillis() < end; ) {
            idle(50);
            back = shadowOf(login).getNextStartedActivity();
        }
        if (back != null) {
            main.newIntent(back);
        }
        ViewGroup rows = (ViewGroup) page.findViewById(R.id.lstRoomhub);
        for (long end = System.currentTimeMillis() + 10000; rows.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            idle(50);
        }
        idle(300);
        print("Signed in as " + account.email, page);
        main.pause().stop().destroy();
        service.onDestroy();
    }

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, Activity activity) {
        System.out.println("==== " + title + ": " + activity.getClass().getSimpleName() + " ====");
        print(activity.getWindow().getDecorView());
        // The options menu as the screen would open it.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i).getTitle().toString());
            }
        }
        if (!items.isEmpty()) {
            System.out.println("menu: " + String.join(", ", items));
        }
        System.out.println();
    }

    /**
     * A text a line; a list's row on one line, its texts apart.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AbsListView) {
            ViewGroup list = (ViewGroup) view;
            if (list.getChildCount() == 0) {
                System.out.println("  (empty list)");
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(list.getChildAt(i), texts);
                System.out.println("  | " + String.join(" | ", texts));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            String text = text((TextView) view);
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        } else if (view instanceof TextView && !text((TextView) view).isEmpty()) {
            texts.add(text((TextView) view));
        }
    }

    /**
     * A button's text in brackets, a field's hint when it is empty.
     */
    private static String text(TextView view) {
        String text = view.getText().toString();
        if (text.isEmpty() && view.getHint() != null) {
            return "(" + view.getHint() + ")";
        }
        return view instanceof android.widget.Button ? "[" + text + "]" : text;
    }
}
