package com.dorrevo.racingpenguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrevo.penguinfree.R;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher and its world select screen. */
@RunWith(RobolectricTestRunner.class)
public class PagamentoTest {
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void nobodyRegistered() {
		AdManagerFactory.registered = false;
	}

	Activity launch() throws Exception {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
	}

	@Test
	public void launcherOpensWorldSelectWithWorlds2And3LockedOnFirstRun() throws Exception {
		Activity activity = launch();

		assertTrue(activity instanceof Pagamento);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.locksecondw).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lockterceiromundo).getVisibility());
	}
}
