package com.caldalix.hhfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.caldalix.hhfx.common.utils.InfoUtils;
import com.caldalix.hhfx.ui.MainActivity;
import com.caldalix.hhfx.ui.mainout.OutActivity;

import org.junit.Test;

/** Jobs 2, 7, 17, 30, 31: log in, and the four tabs. */
public class ShellTest extends AppTestBase {

    @Test
    public void loginFromMyTab() throws Exception {
        MainActivity main = startMain().get();
        main.findViewById(R.id.tv_my).performClick();
        settle();
        main.findViewById(R.id.tv_name).performClick();
        OutActivity out = next(main, OutActivity.class);
        java.util.List<EditText> fields = views(out.getWindow().getDecorView(), EditText.class);
        out.findViewById(R.id.rbtn_login).performClick();
        assertEquals("请输入用户名称", lastToast());
        fields.get(0).setText("13800000001");
        fields.get(1).setText("654321");
        out.findViewById(R.id.rbtn_login).performClick();
        waitFor(() -> lastToast() != null && !"请输入用户名称".equals(lastToast()));
        System.out.println(lastToast());
        fields.get(1).setText("123456");
        out.findViewById(R.id.rbtn_login).performClick();
        waitFor(() -> out.isFinishing());
        assertTrue(InfoUtils.getInfo().getLoginToken().startsWith("Bearer "));
        settle();
        System.out.println(screenTexts(main));
    }
}
