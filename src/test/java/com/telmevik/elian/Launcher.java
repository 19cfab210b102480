package com.telmevik.elian;

import android.support.v4.app.Fragment;

import org.junit.Test;

/**
 * The start command (README): starts the backend stand-in, then the app under Robolectric, its host
 * (MyApp, then MainActivity as the launcher), lets the first screen settle and prints the texts that
 * each of the five tabs shows. Run with {@code mvn -B -q test -Dtest=Launcher}.
 */
public class Launcher extends AppTest {

    @Test
    public void start() {
        MainActivity main = startMain();
        String[] names = {"首页", "商城", "拼购", "生活", "我的"};
        for (int i = 0; i < names.length; i++) {
            Fragment shown = tab(main, i);
            System.out.println("== " + names[i] + " (" + shown.getClass().getSimpleName() + ")");
            System.out.println(String.join(" | ", texts(shown.getView())));
        }
    }
}
