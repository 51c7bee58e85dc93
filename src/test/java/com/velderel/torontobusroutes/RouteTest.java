/*
 * Robolectric tests that start Route with a "POS" extra and check that its title, heading, HTML
 * text, map and the two feature icons match that position. They also check that every route's
 * description asset contains its own name and that its map asset opens.
 */
package com.velderel.torontobusroutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

	/**
	 * The intent uses the same "POS" key that Buses sends, and setup() runs the activity through
	 * to resume, so the views are laid out.
	 */
	private Route open(int pos) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Route.class);
		i.putExtra("POS", pos);
		return Robolectric.buildActivity(Route.class, i).setup().get();
	}

	@Test
	public void showsTheRoutesPageMapAndTheIconsItsFeaturesGive() {
		// POS 0 has both icons (3), 104 only the accessible one (1), 71 neither (0).
		int[][] cases = {{0, View.VISIBLE, View.VISIBLE}, {104, View.VISIBLE, View.GONE}, {71, View.GONE, View.GONE}};
		// Each row is {position, expected disabled visibility, expected bicycle visibility}, and
		// the route name is the failure message.
		for (int[] c : cases) {
			Route route = open(c[0]);
			String name = route.routes[c[0]];
			assertEquals(name, route.getTitle().toString());
			assertEquals(name, ((TextView) route.findViewById(R.id.title)).getText().toString());
			assertEquals(name, ((TextView) route.findViewById(R.id.mainHtml)).getText().toString().trim());
			assertNotNull(((ImageView) route.findViewById(R.id.mapImage)).getDrawable());
			assertEquals(name, c[1], route.findViewById(R.id.disabled).getVisibility());
			assertEquals(name, c[2], route.findViewById(R.id.bicycle).getVisibility());
		}
	}

	@Test
	public void everyRouteHasItsDescriptionAndMap() throws Exception {
		Route route = new Route();
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (int i = 0; i < route.routes.length; i++) {
			// A description that names another route means the arrays have slipped apart.
			InputStream page = assets.open(route.htmls[i]);
			// With the "\\A" delimiter, next() returns the whole stream as one token, so
			// contains() searches the full page.
			assertTrue(route.htmls[i], new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains(route.routes[i]));
			page.close();
			// Opening the map is check enough, because open throws if the asset is missing.
			assets.open(route.maps[i]).close();
		}
	}
}
