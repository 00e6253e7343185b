/*
 * Robolectric test that checks three things: the application class is CmgameApplication, the
 * launch intent targets JLZGActivuty, and creating that activity makes it YCActivity.instance.
 */
package com.telrazo.game.zext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.yc.space.core.YCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JLZGActivutyTest {

    @Test
    public void launcherStartsGame() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CmgameApplication);
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so the
        // next line would then throw rather than fail an assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(JLZGActivuty.class.getName(), launch.getComponent().getClassName());
        // setup runs onCreate, which is what assigns YCActivity.instance.
        JLZGActivuty activity = Robolectric.buildActivity(JLZGActivuty.class, launch).setup().get();
        assertSame(activity, YCActivity.instance);
    }
}
