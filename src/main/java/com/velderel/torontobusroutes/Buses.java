/*
 * Shows the fixed list of bus routes in a scrollable list with an up arrow in the action bar, and
 * opens the Route activity when a row is tapped. onCreate builds an ArrayList from the hard-coded
 * route names, wraps it in StableArrayAdapter, and attaches a click listener. The only data handed
 * to Route is the tapped row's position, so that index is the link between this list's order and
 * whatever Route shows.
 */
package com.velderel.torontobusroutes;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lint's API-level check is silenced because getActionBar and the up-arrow call only exist on
 * newer Android versions.
 */
@SuppressLint("NewApi")
public class Buses extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_list);
		
		ActionBar actionBar = getActionBar();
		// Only shows the up affordance; this class contains no code that reacts to the home
		// button.
		actionBar.setDisplayHomeAsUpEnabled(true);

		ListView listview = (ListView) findViewById(R.id.busList);
			 
		// The order here matters because the row position is what gets sent on. The names are
		// sorted as text, not by number, so "10 Van Horne" is position 0, "100 Flemingdon Park" is
		// 1 and "11 Bayview" is 10. Inserting or reordering entries shifts the index for every
		// later row.
		String[] routes = new String[] { "10 Van Horne", "100 Flemingdon Park", "101 Downsview Park",
				"102 Markham Rd", "103 Mt Pleasant North", "104 Faywood", "105 Dufferin North",
				"106 York University", "107 Keele North", "108 Downsview", "11 Bayview", "110 Islington South",
				"111 East Mall", "112 West Mall", "113 Danforth", "115 Silver Hills", "116 Morningside",
				"117 Alness", "12 Kingston Rd", "120 Calvington", "122 Graydon Hall", "123 Shorncliffe",
				"124 Sunnybrook", "125 Drewry", "126 Christie", "127 Davenport", "129 McCowan North",
				"130 Middlefield", "131 Nugget", "132 Milner", "133 Neilson", "134 Progress", "135 Gerrard",
				"139 Finch-Don Mills", "14 Glencairn", "141 Downtown / Mt Pleasant Express",
				"142 Downtown / Avenue Rd Express", "143 Downtown / Beach Express", "144 Downtown / Don Valley Express",
				"145 Downtown / Humber Bay Express", "15 Evans", "16 McCowan", "160 Bathurst North",
				"161 Rogers Rd", "162 Lawrence - Donway", "165 Weston Rd North", "167 Pharmacy North",
				"168 Symington", "169 Huntingwood", "17 Birchmount", "171 Mt Dennis", "172 Cherry Street",
				"190 Scarborough Centre Rocket", "191 Highway 27 Rocket", "192 Airport Rocket",
				"193 Exhibition Rocket", "195 Jane Rocket", "196 York University Rocket", "199 Finch Rocket",
				"20 Cliffside", "21 Brimley", "22 Coxwell", "224 Victoria Park North", "23 Dawes",
				"24 Victoria Park", "25 Don Mills", "26 Dupont", "28 Davisville", "29 Dufferin", "30 Lambton",
				"300 Bloor - Danforth", "301 Queen", "302 Danforth Rd - McCowan", "303 Don Mills",
				"305 Eglinton East", "306 Carlton", "307 Eglinton West", "308 Finch East", "309 Finch West",
				"31 Greenwood", "310 Bathurst", "311 Islington", "312 St Clair", "313 Jane", "316 Ossington",
				"319 Wilson", "32 Eglinton West", "320 Yonge", "321 York Mills", "322 Coxwell", "324 Victoria Park",
				"329 Dufferin", "33 Forest Hill", "34 Eglinton East", "35 Jane", "352 Lawrence West",
				"353 Steeles East", "354 Lawrence East", "36 Finch West", "37 Islington", "38 Highland Creek",
				"385 Sheppard East", "39 Finch East", "40 Junction", "400 Lawrence Manor", "402 Parkdale",
				"403 South Don Mills", "404 East York", "405 Etobicoke", "407 Toronto Rehab Cardiac Centre",
				"41 Keele", "42 Cummer", "43 Kennedy", "44 Kipling South", "45 Kipling", "46 Martin Grove",
				"47 Lansdowne", "48 Rathburn", "49 Bloor West", "5 Avenue Rd", "50 Burnhamthorpe", "501 Queen",
				"502 Downtowner", "503 Kingston Rd", "504 King", "505 Dundas", "506 Carlton",
				"508 Lake Shore", "509 Harbourfront", "51 Leslie", "510 Spadina", "511 Bathurst",
				"512 St Clair", "52 Lawrence West", "521 Exhibition East", "53 Steeles East", "54 Lawrence East",
				"55 Warren Park", "56 Leaside", "57 Midland", "59 Maple Leaf", "6 Bay",
				"60 Steeles West", "61 Avenue Rd North", "62 Mortimer", "63 Ossington", "64 Main",
				"65 Parliament", "66 Prince Edward", "67 Pharmacy", "68 Warden", "69 Warden South",
				"7 Bathurst", "70 O'Connor", "71 Runnymede", "72 Pape", "73 Royal York", "74 Mt Pleasant",
				"75 Sherbourne", "76 Royal York South", "77 Swansea", "78 St Andrews", "79 Scarlett Rd",
				"8 Broadview", "80 Queensway", "81 Thorncliffe Park", "82 Rosedale", "83 Jones",
				"84 Sheppard West", "85 Sheppard East", "86 Scarborough", "87 Cosburn", "88 South Leaside",
				"89 Weston", "9 Bellamy", "90 Vaughan", "91 Woodbine", "92 Woodbine South", "94 Wellesley",
				"95 York Mills", "96 Wilson", "97 Yonge", "98 Willowdale - Senlac", "99 Arrow Rd" };

		// The adapter takes a List, so the array is copied element by element into a growable
		// ArrayList.
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < routes.length; i++) {
		  list.add(routes[i]);
		}
		final StableArrayAdapter adapter = new StableArrayAdapter(this,
		  android.R.layout.simple_list_item_1, list);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 @Override
		 public void onItemClick(AdapterView<?> parent, final View view,
		 int position, long id) {
		// Route is started from this activity's context, so pressing back returns to this list.
		Intent i = new Intent(Buses.this, Route.class);
		// Sends the zero-based position under the key "POS", not the route name. Tapping "101
		// Downsview Park" sends 2.
		i.putExtra("POS", position);
		startActivity(i);
		 }
		});		
	}
	
	/**
	 * An ArrayAdapter that also records, for each route name, its position in the list it was
	 * built from.
	 */
	private class StableArrayAdapter extends ArrayAdapter<String> {

	    /**
	     * Route name to list index; it is filled once in the constructor and not changed later.
	     */
	    HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

	    public StableArrayAdapter(Context context, int textViewResourceId,
	        List<String> objects) {
	      super(context, textViewResourceId, objects);
	      // If the same name appears twice, put overwrites the earlier entry, so that name keeps
	      // the later index.
	      for (int i = 0; i < objects.size(); ++i) {
	        mIdMap.put(objects.get(i), i);
	      }
	    }
	}
}
