/*
 * Takes the home tab's fragment from a started MainActivity, injects it again through a freshly
 * built graph, and drives the injected presenter directly. Outcomes are read from Robolectric's
 * captured log lines rather than from views: a setBook line on the fragment's tag for module "1",
 * and only the presenter's error line for module "0".
 */
package com.telmevik.elian;

import static org.junit.Assert.*;

import com.telmevik.elian.component.DaggerHttpComponent;
import com.telmevik.elian.component.HttpComponent;
import com.telmevik.elian.ui.base.BaseFragment;
import com.telmevik.elian.ui.home.HomePageFragment;
import com.telmevik.elian.ui.home.presenter.HomePresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The Dagger graph: DaggerHttpComponent, built on MyApp's ApplicationComponent, injecting the home presenter. */
public class DaggerGraphTest extends AppTest {

    @Test
    public void theHttpComponentGivesTheHomePageAPresenterThatLoadsTheActivities() throws Exception {
        HomePageFragment home = (HomePageFragment) tab(startMain(), 0);
        HttpComponent graph = DaggerHttpComponent.builder()
                .applicationComponent(MyApp.getInstance().getApplicationComponent()).build();
        graph.inject(home);
        // mPresenter is declared on BaseFragment, so the field has to be looked up on that class,
        // not on HomePageFragment.
        Field f = BaseFragment.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        HomePresenter presenter = (HomePresenter) f.get(home);
        assertNotNull(presenter);
        presenter.attachView(home);

        presenter.getBook("1");
        waitFor("setBook", () -> ShadowLog.getLogsForTag("HomePageFragment").stream()
                .anyMatch(l -> l.msg.equals("setBook: 0")));

        // A module without activities gives an empty list: the presenter logs the error, setBook is not called.
        ShadowLog.clear();
        presenter.getBook("0");
        waitFor("the error", () -> ShadowLog.getLogsForTag("HomePresenter").stream()
                .anyMatch(l -> l.msg.equals("accept: 111111111")));
        // Checked after ShadowLog.clear(), so any setBook line here could only have come from the
        // second call.
        assertTrue(ShadowLog.getLogsForTag("HomePageFragment").stream().noneMatch(l -> l.msg.startsWith("setBook")));
    }
}
