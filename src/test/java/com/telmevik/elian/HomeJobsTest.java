package com.telmevik.elian;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telmevik.elian.ui.home.HomePageFragment;

import org.junit.Test;

/** The home tab (首页): J07–J17. */
public class HomeJobsTest extends AppTest {

    @Test
    public void probe() {
        signIn();
        MainActivity main = startMain();
        Fragment f = tab(main, 0);
        View v = f.getView();
        settle();
        System.out.println("PROBE " + texts(v));
        ViewPager vp = v.findViewById(R.id.viewpager);
        System.out.println("PROBE vp " + (vp.getAdapter() == null ? null : vp.getAdapter().getCount()));
        for (Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("PROBE child " + c);
        for (Fragment c : main.getSupportFragmentManager().getFragments()) System.out.println("PROBE main " + c + " " + (c.getView() == null ? null : texts(c.getView())));
    }
}
