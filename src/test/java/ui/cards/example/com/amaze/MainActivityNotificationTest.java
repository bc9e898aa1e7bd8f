/*
 * Robolectric tests of the registration screen, MainActivityNotification, run against the
 * in-memory AppServer. setUp starts that server on a free port, points the JVM's HTTP proxy at it,
 * makes AsyncTask work run inline and adds three accounts, two of them of type com.google;
 * tearDown stops the server and clears the proxy. The helpers start the activity, read the
 * UserDetails preferences, assert that MainActivity was the next activity started, and type an
 * address, click register and idle the main looper.
 */
package ui.cards.example.com.amaze;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import gcmwebapp.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNotificationTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The app's own URL reaches the server replacement through the JVM's proxy settings
        server = AppServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Inline execution finishes background work on the calling thread, so a click followed by
        // idling the main looper sees the whole registration.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        ShadowAccountManager accounts = shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()));
        // With the com.example.other account in the middle, a chooser with two rows and bob at
        // position 1 holds only if non-Google accounts are left out.
        accounts.addAccount(new Account("ann@mail.example", "com.google"));
        accounts.addAccount(new Account("work@corp.example", "com.example.other"));
        accounts.addAccount(new Account("bob@mail.example", "com.google"));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private MainActivityNotification start() {
        return Robolectric.buildActivity(MainActivityNotification.class).setup().get();
    }

    private SharedPreferences userDetails() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    private Intent openedMain(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private void register(MainActivityNotification activity, String email) {
        ((TextView) activity.findViewById(R.id.email)).setText(email);
        activity.findViewById(R.id.register).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void chosenGoogleAccountLandsInTheEmailField() {
        MainActivityNotification activity = start();
        activity.findViewById(R.id.email).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose one email id", shadowOf(dialog).getTitle().toString());
        ListView list = dialog.getListView();
        assertEquals(2, list.getCount());
        assertEquals("ann@mail.example", list.getItemAtPosition(0));
        // In the MaterialDialog stub, the checked row is read only when the positive button is
        // pressed, so checking row 1 and then pressing it hands bob's address to the callback.
        shadowOf(list).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("bob@mail.example", ((TextView) activity.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void registeringStoresTheIdAndOpensMainAlsoWhenAlreadyRegistered() {
        // The second pass registers the same address again. Preferences are cleared, but the
        // server's map lives for the whole test, and the GCM stub derives the same id from the
        // same package and sender. So the server answers with its already-registered string, which
        // ends the second toast.
        String[] toasts = {"Thanks for Registering.", "Your device is already registered  Device has already registered"};
        for (String toast : toasts) {
            userDetails().edit().clear().commit();
            MainActivityNotification activity = start();
            register(activity, "ann@mail.example");
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            // Whichever toast shows, the id must be stored non-empty and passed to MainActivity as
            // the regId extra.
            String regId = userDetails().getString("regId", "");
            assertFalse(regId.isEmpty());
            assertEquals("ann@mail.example", userDetails().getString("eMailId", null));
            assertEquals(regId, openedMain(activity).getStringExtra("regId"));
        }
    }

    @Test
    public void unreachableServerSaysRegistrationFailed() {
        // With the server stopped, nothing answers on the proxy port, so the request fails.
        server.stop(0);
        MainActivityNotification activity = start();
        register(activity, "ann@mail.example");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration failed"));
    }

    @Test
    public void emptyOrInvalidEmailOnlyAsksForAValidOne() {
        MainActivityNotification activity = start();
        // Both passes use the same activity, so the checks after the loop, no started activity and
        // no stored regId, cover both inputs.
        for (String email : new String[]{"", "ann at mail.example"}) {
            register(activity, email);
            assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(userDetails().contains("regId"));
    }

    @Test
    public void skippingStoresPlaceholdersAndOpensMain() {
        MainActivityNotification activity = start();
        activity.findViewById(R.id.skip).performClick();
        // Skipping stores the literal strings "null" and "empty", not missing values, so getString
        // returns them instead of the default.
        assertEquals("null", userDetails().getString("regId", null));
        assertEquals("empty", userDetails().getString("eMailId", null));
        openedMain(activity);
    }

    @Test
    public void returningUserGoesStraightToMainWithTheStoredId() {
        // With only a stored regId, the activity forwards to MainActivity with that id and
        // finishes during setup, before any click.
        userDetails().edit().putString("regId", "stored-id").commit();
        MainActivityNotification activity = start();
        assertEquals("stored-id", openedMain(activity).getStringExtra("regId"));
        assertTrue(activity.isFinishing());
    }
}
