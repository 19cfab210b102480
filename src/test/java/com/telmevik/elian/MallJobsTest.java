package com.telmevik.elian;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telmevik.elian.ui.jandan.JanDanFragment;

import org.junit.Test;

/** The mall tab (商城): J18–J24. */
public class MallJobsTest extends AppTest {

    @Test
    public void probe() {
        MainActivity main = startMain();
        Fragment f = tab(main, 1);
        View v = f.getView();
        settle();
        System.out.println("PROBE " + texts(v));
        RecyclerView type = v.findViewById(R.id.recyclerView_type);
        RecyclerView list = v.findViewById(R.id.recyclerView);
        System.out.println("PROBE type " + (type.getAdapter() == null ? null : type.getAdapter().getItemCount()) + " list " + (list.getAdapter() == null ? null : list.getAdapter().getItemCount()));
        System.out.println("PROBE " + texts(type) + texts(list));
    }
}
