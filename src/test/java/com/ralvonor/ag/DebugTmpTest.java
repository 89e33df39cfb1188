package com.ralvonor.ag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseFile;
import com.ralvonor.user.UserFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Before
    public void setUp() {
        StubServer.start();
        Db.clear();
    }

    @Test
    public void debug() {
        Map<String, Object> me = UserFixture.login("13800000001");
        AgFixture.post(me, "牛腩", "上海", 100);
        BaseFile.saveCity(RuntimeEnvironment.getApplication(), "上海");
        View list = AgFixture.market();
        System.out.println("DBG list=" + list);
        for (int i = 0; i < 50; i++) { TestUtil.idle(); try { Thread.sleep(50); } catch (Exception e) {} }
        RecyclerView rv = (RecyclerView) list;
        System.out.println("DBG vis=" + list.getVisibility() + " adapter=" + rv.getAdapter() + " count=" + (rv.getAdapter()==null?-1:rv.getAdapter().getItemCount()));
        View root = list.getRootView();
        System.out.println("DBG null=" + root.findViewById(R.id.ll_null_data).getVisibility() + " noconn=" + root.findViewById(R.id.ll_noconnect).getVisibility());
        UserFixture.laid(list);
        System.out.println("DBG children=" + rv.getChildCount() + " h=" + list.getHeight());
    }
}
