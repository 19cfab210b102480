/*
 * Starts MainActivity through the shared test base and checks what it shows at start: the five tab
 * fragments, an update dialog that appears only once the server's version entry is changed, and a
 * push-id bind that follows a posted LoginEvent. The update test edits the server catalogue and
 * puts it back in a finally block, so later tests see the entry as it was.
 */
package com.telmevik.elian;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.telmevik.elian.ui.event.LoginEvent;
import com.telmevik.elian.ui.home.HomePageFragment;
import com.telmevik.elian.ui.jandan.JanDanFragment;
import com.telmevik.elian.ui.life.LifeFragment;
import com.telmevik.elian.ui.personal.PersonalFragment;
import com.telmevik.elian.ui.pingbuy.GroupBuyingFrament;
import com.telmevik.elian.ui.update.VersionUpdateDlg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import shopserver.ShopServer;

/** The start: MainActivity with its five tabs, the update check and the push-id bind. */
public class StartTest extends AppTest {

    @Test
    public void theFiveTabsEachShowTheirFragment() {
        MainActivity main = startMain();
        Class<?>[] tabs = {HomePageFragment.class, JanDanFragment.class, GroupBuyingFrament.class,
                LifeFragment.class, PersonalFragment.class};
        assertTrue(tab(main, 0) instanceof HomePageFragment);
        // Tab 0 was checked on its own above; this loop then matches indices 4 down to 0 against
        // the classes in the same order as the array.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertEquals(tabs[i], tab(main, i).getClass());
        }
        click(main.findViewById(R.id.send_rl));
        // After tapping send_rl, only the GroupBuyingFrament may be visible among the fragments
        // whose class is one of the five tabs. Other fragments, such as dialogs, are skipped, and
        // each failure message names the class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (java.util.Arrays.asList(tabs).contains(f.getClass())) assertEquals(f.getClass().getSimpleName(), f instanceof GroupBuyingFrament, !f.isHidden());
        }
    }

    @Test
    public void theUpdateDialogShowsOnlyWhenTheServerOffersAnUpdate() {
        MainActivity main = startMain();
        assertNull(updateDialog(main));

        JsonObject version = ShopServer.catalogue().getAsJsonObject("version");
        String was = version.get("versionName").getAsString();
        // startMain reads versionName 9.9 and force 1 from this entry, and the dialog is waited
        // for rather than asserted at once.
        version.addProperty("versionName", "9.9");
        version.addProperty("force", 1);
        try {
            MainActivity offered = startMain();
            waitFor("the update dialog", () -> updateDialog(offered) != null);
            // shown while the screen is re-created, the dialog comes back and still can't be closed
            MainActivity back = recreated(offered, m -> waitFor("the update dialog", () -> updateDialog(m) != null));
            assertFalse(((android.support.v4.app.DialogFragment) updateDialog(back)).isCancelable());
        } finally {
            version.addProperty("versionName", was);
            version.remove("force");
        }
    }

    @Test
    public void aLoginEventBindsThePushId() {
        String phone = signIn();
        startMain();
        // No push id is bound before the event, so the later non-null value can only come from
        // handling LoginEvent(true).
        assertNull(ShopServer.pushId(phone));
        EventBus.getDefault().post(new LoginEvent(true));
        waitFor("the push id bind", () -> ShopServer.pushId(phone) != null);
    }

    private static Fragment updateDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VersionUpdateDlg) return f;
        }
        return null;
    }
}
