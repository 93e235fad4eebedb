/*
 * Uses Robolectric to check that the login screen's content view is the generated data binding
 * object and that the generated mapper rejects a root whose tag belongs to another layout. The
 * first test expects three activity fields to hold one binding instance, and each bound child view
 * to be the same object that findViewById returns.
 */
package com.telnono.nutrition.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.DataBinderMapperImpl;
import com.telnono.nutrition.R;
import com.telnono.nutrition.ui.login.ActivityLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends AppTest {

    @Test
    public void theScreensLayoutComesBackAsItsBindingUnderEveryName() {
        // BaseActivity.onCreate: DataBindingUtil.setContentView(this, getLayoutId())
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        assertTrue(login.r instanceof ActivityLoginBindingImpl);
        // assertSame compares references, so these checks fail if any of the three fields holds a
        // separately inflated binding.
        assertSame(login.r, login.binding);
        assertSame(login.r, login.mBinding);
        assertSame(login.findViewById(R.id.et_account), login.r.etAccount);
        assertSame(login.findViewById(R.id.et_pwd), login.r.etPwd);
        assertSame(login.findViewById(R.id.tv_get_msg), login.r.tvGetMsg);
        assertSame(login.findViewById(R.id.btn), login.r.btn);
        // The binding's root must be the first child of the platform content frame, which is where
        // setContentView places the inflated layout.
        assertSame(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0), login.r.getRoot());
    }

    @Test
    public void theMapperRefusesARootWhoseTagNamesAnotherLayout() {
        View root = new LinearLayout(RuntimeEnvironment.getApplication());
        // The tag names the main activity's layout, while the mapper below is asked for the login
        // layout, so its tag check fails before any binding is built.
        root.setTag("layout/activity_main_0");
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_login));
        // The exception message echoes the tag it received, so the full text is asserted.
        assertEquals("The tag for activity_login is invalid. Received: layout/activity_main_0", refused.getMessage());
    }
}
