package com.telmevik.elian;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;

import com.telmevik.elian.utils.SPUtils;

import org.junit.Test;

public class LifeJobsTest extends AppTest {

    @Test
    public void explore() {
        MainActivity main = startMain();
        Fragment life = tab(main, 3);
        settle();
        System.out.println("LIFE: " + texts(life.getView()));
        System.out.println("TOAST: " + toast());
        System.out.println("SP: " + SPUtils.get(main, "city", "") + " " + SPUtils.get(main, "latitude", "")+ " " + SPUtils.get(main, "citys", ""));
    }
}
