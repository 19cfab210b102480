package com.telmevik.elian;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;

import org.junit.Test;

public class GroupBuyJobsTest extends AppTest {

    @Test
    public void j25() {
        signIn();
        MainActivity main = startMain();
        click(main.findViewById(R.id.send_rl));
        Fragment f = tab(main, 2);
        settle();
        System.out.println("J25 " + texts(f.getView()));
    }
}
