package com.velderel.torontobusroutes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusesTest {

	@Test
	public void launcherStartsTheListAndATapOpensThatRoute() throws Exception {
		// Starts whatever the manifest names as the launcher activity, as a phone's launcher does.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velderel.torontobusroutes");
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity buses = Robolectric.buildActivity(start, launch).setup().get();
		assertEquals(Buses.class, buses.getClass());

		// Route looks a route up by the row's position, so both lists must agree row by row.
		ListView list = (ListView) buses.findViewById(R.id.busList);
		ListAdapter adapter = list.getAdapter();
		String[] routes = new Route().routes;
		assertEquals(184, adapter.getCount());
		for (int i = 0; i < routes.length; i++) {
			assertEquals(routes[i], adapter.getItem(i));
		}

		list.performItemClick(null, 153, 153);
		Intent started = shadowOf(buses).getNextStartedActivity();
		assertEquals(Route.class.getName(), started.getComponent().getClassName());
		assertEquals(153, started.getIntExtra("POS", -1));
	}
}
