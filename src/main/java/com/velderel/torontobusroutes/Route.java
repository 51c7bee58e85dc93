/*
 * Shows the details of one bus route chosen by index. The launching intent must carry an int extra
 * "POS", which indexes four parallel arrays: display names, map image assets, feature codes and
 * HTML description assets. onCreate loads the layout, reads the index into the shared static
 * field, renders the route's HTML asset with clickable links, shows the accessibility and bicycle
 * icons its feature code calls for, decodes its map image from assets, and turns on the action
 * bar's up arrow. The layout must be set before any view lookup.
 */
package com.velderel.torontobusroutes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The arrays are parallel: entry i of routes, maps, features and htmls all describe the same
 * route. Adding, removing or reordering a route means editing all four at the same position. An
 * index past the end of any of them throws ArrayIndexOutOfBoundsException when that array is read
 * in onCreate.
 */
public class Route extends Activity {


	/**
	 * Display names, sorted as text rather than by number, so "10 Van Horne" comes before "100
	 * Flemingdon Park" and "11 Bayview" after "108 Downsview". Each name is used twice: as the
	 * activity title and in the title TextView.
	 */
	final String[] routes =  {"10 Van Horne", "100 Flemingdon Park", "101 Downsview Park",
			"102 Markham Rd", "103 Mt Pleasant North", "104 Faywood", "105 Dufferin North",
			"106 York University", "107 Keele North", "108 Downsview", "11 Bayview",
			"110 Islington South", "111 East Mall", "112 West Mall", "113 Danforth",
			"115 Silver Hills", "116 Morningside", "117 Alness", "12 Kingston Rd",
			"120 Calvington", "122 Graydon Hall", "123 Shorncliffe", "124 Sunnybrook",
			"125 Drewry", "126 Christie", "127 Davenport", "129 McCowan North",
			"130 Middlefield", "131 Nugget", "132 Milner", "133 Neilson", "134 Progress",
			"135 Gerrard", "139 Finch-Don Mills", "14 Glencairn", "141 Downtown / Mt Pleasant Express",
			"142 Downtown / Avenue Rd Express", "143 Downtown / Beach Express", "144 Downtown / Don Valley Express",
			"145 Downtown / Humber Bay Express", "15 Evans", "16 McCowan", "160 Bathurst North",
			"161 Rogers Rd", "162 Lawrence - Donway", "165 Weston Rd North", "167 Pharmacy North",
			"168 Symington", "169 Huntingwood", "17 Birchmount", "171 Mt Dennis",
			"172 Cherry Street", "190 Scarborough Centre Rocket", "191 Highway 27 Rocket", "192 Airport Rocket",
			"193 Exhibition Rocket", "195 Jane Rocket", "196 York University Rocket", "199 Finch Rocket",
			"20 Cliffside", "21 Brimley", "22 Coxwell", "224 Victoria Park North",
			"23 Dawes", "24 Victoria Park", "25 Don Mills", "26 Dupont",
			"28 Davisville", "29 Dufferin", "30 Lambton", "300 Bloor - Danforth",
			"301 Queen", "302 Danforth Rd - McCowan", "303 Don Mills", "305 Eglinton East",
			"306 Carlton", "307 Eglinton West", "308 Finch East", "309 Finch West",
			"31 Greenwood", "310 Bathurst", "311 Islington", "312 St Clair",
			"313 Jane", "316 Ossington", "319 Wilson", "32 Eglinton West",
			"320 Yonge", "321 York Mills", "322 Coxwell", "324 Victoria Park",
			"329 Dufferin", "33 Forest Hill", "34 Eglinton East", "35 Jane",
			"352 Lawrence West", "353 Steeles East", "354 Lawrence East", "36 Finch West",
			"37 Islington", "38 Highland Creek", "385 Sheppard East", "39 Finch East",
			"40 Junction", "400 Lawrence Manor", "402 Parkdale", "403 South Don Mills",
			"404 East York", "405 Etobicoke", "407 Toronto Rehab Cardiac Centre", 
			"41 Keele", "42 Cummer", "43 Kennedy", "44 Kipling South",
			"45 Kipling", "46 Martin Grove", "47 Lansdowne", "48 Rathburn",
			"49 Bloor West", "5 Avenue Rd", "50 Burnhamthorpe", "501 Queen",
			"502 Downtowner", "503 Kingston Rd", "504 King", "505 Dundas",
			"506 Carlton", "508 Lake Shore", "509 Harbourfront", "51 Leslie",
			"510 Spadina", "511 Bathurst", "512 St Clair", "52 Lawrence West",
			"521 Exhibition East", "53 Steeles East", "54 Lawrence East", "55 Warren Park",
			"56 Leaside", "57 Midland", "59 Maple Leaf", "6 Bay",
			"60 Steeles West", "61 Avenue Rd North", "62 Mortimer", "63 Ossington",
			"64 Main", "65 Parliament", "66 Prince Edward", "67 Pharmacy",
			"68 Warden", "69 Warden South", "7 Bathurst", "70 O'Connor",
			"71 Runnymede", "72 Pape", "73 Royal York", "74 Mt Pleasant",
			"75 Sherbourne", "76 Royal York South", "77 Swansea", "78 St Andrews",
			"79 Scarlett Rd", "8 Broadview", "80 Queensway", "81 Thorncliffe Park",
			"82 Rosedale", "83 Jones", "84 Sheppard West", "85 Sheppard East",
			"86 Scarborough", "87 Cosburn", "88 South Leaside", "89 Weston",
			"9 Bellamy", "90 Vaughan", "91 Woodbine", "92 Woodbine South",
			"94 Wellesley", "95 York Mills", "96 Wilson", "97 Yonge",
			"98 Willowdale - Senlac", "99 Arrow Rd"
			
	};
	/**
	 * Map asset names at the same index as routes. Route numbers are zero-padded to three digits,
	 * so route 10 at index 0 becomes "010map.jpg". Some names carry extra suffixes, such as
	 * "172map1401.jpg" or "510mapd_SEP131.jpg", so a name cannot be built from the route number
	 * and must be listed exactly.
	 */
	final String[] maps = {"010map.jpg", "100map.jpg", "101map.jpg",
			"102map.jpg", "103map.jpg", "104map.jpg", "105map.jpg",
			"106map.jpg", "107map.jpg", "108map.jpg", "011map.jpg",
			"110map.jpg", "111map.jpg", "112map.jpg", "113map.jpg",
			"115map.jpg", "116map.jpg", "117map.jpg", "012map.jpg",
			"120map.jpg", "122map.jpg", "123map.jpg", "124map.jpg",
			"125map.jpg", "126map.jpg", "127map.jpg", "129map.jpg",
			"130map.jpg", "131map.jpg", "132map.jpg", "133map.jpg", 
			"134map.jpg", "135map.jpg", "139map.jpg", "014map.jpg",
			"141map.jpg", "142map.jpg", "143map.jpg", "144map.jpg",
			"145map.jpg", "015map.jpg", "016map.jpg", "160map.jpg",
			"161map.jpg", "162map.jpg", "165map.jpg", "167map.jpg",
			"168map.jpg", "169map.jpg", "017map.jpg", "171map.jpg",
			"172map1401.jpg", "190map.jpg", "191map.jpg", "192map.jpg",
			"193map.jpg", "195map.jpg", "196map.jpg", "199map.jpg",
			"020map.jpg", "021map.jpg", "022map.jpg", "224map.jpg",
			"023map.jpg", "024map.jpg", "025map.jpg", "026map.jpg",
			"028map.jpg", "029map.jpg", "030map.jpg", "300map.jpg",
			"301mapd1405.jpg", "302map.jpg", "303map.jpg", "305map.jpg",
			"306dmap1310.jpg", "307map.jpg", "308map.jpg", "309map.jpg",
			"031map.jpg", "310map.jpg", "311map.jpg", "312map.jpg",
			"313map.jpg", "316map.jpg", "319map.jpg", "032map.jpg",
			"320dmap.jpg", "321map.jpg", "322map.jpg", "324map.jpg",
			"329map.jpg", "033map.jpg", "034map.jpg", "035map1404.jpg",
			"352map.jpg", "353map.jpg", "354map.jpg", "036map1404.jpg",
			"037map.jpg", "038map.jpg", "385map.jpg", "039map.jpg",
			"040map.jpg", "400map.jpg", "402map.jpg", "403map.jpg",
			"404map.jpg", "405map.jpg", "407map.jpg", "041domap.jpg", "042map.jpg",
			"043map.jpg", "044map.jpg", "045map.jpg", "046map.jpg",
			"047map.jpg", "048map.jpg", "049map.jpg", "005map.jpg",
			"050map.jpg", "501dmap1405.jpg", "502dlmap140511.jpg", "503dlmap140511.jpg",
			"504map.jpg", "505map.jpg", "506map.jpg", "508dkmap1404.jpg",
			"509mapdn.jpg", "051map.jpg", "510mapd_SEP131.jpg", "511map.jpg",
			"512map.jpg", "052map1404.jpg", "521map.jpg", "053map.jpg",
			"054map.jpg", "055map.jpg", "056map.jpg", "057map.jpg", "059dmap1404.jpg",
			"006map.jpg", "060map.jpg", "061map.jpg", "062map.jpg",
			"063map.jpg", "064map.jpg", "065map.jpg", "066map.jpg",
			"067map.jpg", "068map.jpg", "069map.jpg", "007map.jpg",
			"070map.jpg", "071map.jpg", "072dmap1401.jpg", "073map.jpg",
			"074map.jpg", "075map1208.jpg", "076map.jpg", "077map.jpg",
			"078map.jpg", "079map.jpg", "008map.jpg", "080map.jpg", "081map.jpg",
			"082map.jpg", "083map.jpg", "084map.jpg", "085map.jpg", 
			"086map.jpg", "087map.jpg", "088map.jpg", "089map.jpg", 
			"009map.jpg", "090dmap1401.jpg", "091map.jpg", "092map.jpg",
			"094map.jpg", "095map.jpg", "096map.jpg", "097dmap.jpg",
			"098map.jpg", "099map.jpg"
			
	};
	// 1 = accessible, 2 = bicycle rack, 3 = both, 0 = none
	final int[] features = {3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 0,
			3, 3, 3, 0, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			1, 1, 1, 1, 1, 1, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 0, 0, 0, 0, 0, 0, 0,
			0, 3, 0, 0, 0, 3, 0, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3, 3, 3, 3, 3
			
	};
	
	/**
	 * Asset names of the description pages. A "/" in a name makes the asset manager look in a
	 * subdirectory, and "&#39;" is part of the literal name. Each entry must match its asset path
	 * exactly.
	 */
	final String[] htmls = {"10_van_horne.html", "100_flemingdon_park.html", "101_downsview_park.html",
			"102_markham_rd.html", "103_mt_pleasant_north.html", "104_faywood.html", "105_dufferin_north.html",
			"106_york_university.html", "107_keele_north.html", "108_downsview.html", "11_bayview.html",
			"110_islington_south.html", "111_east_mall.html", "112_west_mall.html", "113_danforth.html",
			"115_silver_hills.html", "116_morningside.html", "117_alness.html", "12_kingston_rd.html",
			"120_calvington.html", "122_graydon_hall.html", "123_shorncliffe.html", "124_sunnybrook.html",
			"125_drewry.html", "126_christie.html", "127_davenport.html", "129_mccowan_north.html",
			"130_middlefield.html", "131_nugget.html", "132_milner.html", "133_neilson.html",
			 "134_progress.html", "135_gerrard.html", "139_finch-don_mills.html", "14_glencairn.html",
			 "141_downtown_/_mt_pleasant_express.html", "142_downtown_/_avenue_rd_express.html",
			 "143_downtown_/_beach_express.html", "144_downtown_/_don_valley_express.html",
			 "145_downtown_/_humber_bay_express.html", "15_evans.html", "16_mccowan.html", "160_bathurst_north.html",
			"161_rogers_rd.html", "162_lawrence_-_donway.html", "165_weston_rd_north.html", "167_pharmacy_north.html",
			"168_symington.html", "169_huntingwood.html", "17_birchmount.html", "171_mt_dennis.html", 
			"172_cherry_street.html", "190_scarborough_centre_rocket.html", "191_highway_27_rocket.html",
			"192_airport_rocket.html", "193_exhibition_rocket.html", "195_jane_rocket.html", 
			"196_york_university_rocket.html", "199_finch_rocket.html", "20_cliffside.html", "21_brimley.html",
			"22_coxwell.html", "224_victoria_park_north.html", "23_dawes.html", 
			"24_victoria_park.html", "25_don_mills.html", "26_dupont.html", "28_davisville.html", "29_dufferin.html",
			"30_lambton.html", "300_bloor_-_danforth.html", "301_queen.html", "302_danforth_rd_-_mccowan.html", 
			"303_don_mills.html", "305_eglinton_east.html", "306_carlton.html", "307_eglinton_west.html", 
			"308_finch_east.html", "309_finch_west.html", "31_greenwood.html", "310_bathurst.html", 
			"311_islington.html", "312_st_clair.html", "313_jane.html", "316_ossington.html", 
			"319_wilson.html", "32_eglinton_west.html", "320_yonge.html", "321_york_mills.html", 
			"322_coxwell.html", "324_victoria_park.html", "329_dufferin.html", "33_forest_hill.html", 
			"34_eglinton_east.html", "35_jane.html", "352_lawrence_west.html", "353_steeles_east.html",
			"354_lawrence_east.html", "36_finch_west.html", "37_islington.html", "38_highland_creek.html",
			"385_sheppard_east.html", "39_finch_east.html", "40_junction.html", 
			"400_lawrence_manor.html", "402_parkdale.html", "403_south_don_mills.html", "404_east_york.html",
			"405_etobicoke.html", "407_toronto_rehab_cardiac_centre.html", "41_keele.html", 
			"42_cummer.html", "43_kennedy.html", "44_kipling_south.html", "45_kipling.html",
			"46_martin_grove.html", "47_lansdowne.html", "48_rathburn.html", "49_bloor_west.html", "5_avenue_rd.html", 
			"50_burnhamthorpe.html", "501_queen.html", "502_downtowner.html", "503_kingston_rd.html", "504_king.html",
			"505_dundas.html", "506_carlton.html", "508_lake_shore.html", "509_harbourfront.html",
			"51_leslie.html", "510_spadina.html", "511_bathurst.html", "512_st_clair.html",
			"52_lawrence_west.html", "521_exhibition_east.html", "53_steeles_east.html", "54_lawrence_east.html",
			"55_warren_park.html", "56_leaside.html", "57_midland.html", "59_maple_leaf.html", "6_bay.html",
			"60_steeles_west.html", "61_avenue_rd_north.html", "62_mortimer.html", "63_ossington.html", 
			"64_main.html", "65_parliament.html", "66_prince_edward.html", "67_pharmacy.html", 
			"68_warden.html", "69_warden_south.html", "7_bathurst.html", "70_o&#39;connor.html", 
			"71_runnymede.html", "72_pape.html", "73_royal_york.html", "74_mt_pleasant.html", 
			"75_sherbourne.html", "76_royal_york_south.html", "77_swansea.html", "78_st_andrews.html", 
			"79_scarlett_rd.html", "8_broadview.html", "80_queensway.html", "81_thorncliffe_park.html", 
			"82_rosedale.html", "83_jones.html", "84_sheppard_west.html", "85_sheppard_east.html", 
			"86_scarborough.html", "87_cosburn.html", "88_south_leaside.html", "89_weston.html", "9_bellamy.html" ,
			"90_vaughan.html", "91_woodbine.html", "92_woodbine_south.html", "94_wellesley.html", 
			"95_york_mills.html", "96_wilson.html", "97_yonge.html", "98_willowdale_-_senlac.html", 
			"99_arrow_rd.html"
	};
					
	

	/**
	 * Being static, one value is shared by every Route instance and lives beyond any single
	 * activity. Each onCreate overwrites it with the newest index.
	 */
	public static int position = 0;
	
	/**
	 * Builds the screen in a fixed order: layout, index and title, HTML text, feature icons, map
	 * image, then the up arrow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Must run before every findViewById below; without the inflated layout those lookups
        // return null.
        setContentView(R.layout.route_desc);
        
        Intent i = getIntent();
        // getInt returns 0 when the bundle has no "POS" key, so an intent without that key shows
        // the first route, "10 Van Horne". getExtras() itself is null when the intent has no
        // extras at all.
        position = i.getExtras().getInt("POS");
        setTitle(routes[position]);
        
		TextView tv = (TextView) findViewById(R.id.mainHtml);
		
		// Both are declared outside the try blocks so the reading and closing steps below can
		// reach them.
		InputStream inpStr = null;
    	BufferedReader in = null;
    	
    	try {
    		// Opens the file from the APK's assets folder by relative name. For a name such as
    		// "141_downtown_/_mt_pleasant_express.html", the "/" makes the lookup go into a
    		// subfolder named "141_downtown_".
    		inpStr = getResources().getAssets().open(htmls[position]);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// readLine drops line terminators and nothing is added back, so the lines are joined end
		// to end into one string before parsing.
		StringBuilder buf = new StringBuilder();
		in = new BufferedReader( new InputStreamReader(inpStr));
		String str;

		try {
			// Stops when readLine returns null at end of stream. An IOException ends the loop
			// early, and whatever text was read so far is still shown.
			while ((str = in.readLine()) != null) {
				buf.append(str);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		

		try {
			// Closing the BufferedReader also closes the InputStreamReader and the asset stream it
			// wraps.
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Html.fromHtml turns the supported subset of HTML tags into styled spans, and anchor tags
		// become URLSpans.
		tv.setText(Html.fromHtml(buf.toString()));
		// Without LinkMovementMethod, the URLSpans would still look like links but taps on them
		// would do nothing.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		
		TextView title = (TextView) findViewById(R.id.title);
		// Repeats the name already set as the window title, this time inside the layout.
		title.setText(routes[position]);
		
		// The feature code acts as two bits: 1 means accessible, 2 means bicycle rack. For code 3
		// both this test and the next pass, so both icons show; for 0 neither does. This code only
		// ever makes the icons visible, so their starting visibility comes from the layout.
		if ((features[position] == 1) ||
				(features[position] == 3))
		findViewById(R.id.disabled).setVisibility(View.VISIBLE);
		// Code 2 or 3 shows the bicycle icon. A code of 1 fails this test, so a route marked only
		// as accessible shows no bicycle.
		if ((features[position] == 2) ||
				(features[position] == 3))
		findViewById(R.id.bicycle).setVisibility(View.VISIBLE);
		
		Drawable d;
		try {
			// Looks up the image at the same index, so a maps entry out of step with routes shows
			// another route's map.
			InputStream map = getResources().getAssets().open(maps[position]);
			// Decodes the whole stream into a Drawable before the stream is closed on the next
			// line. The null argument is only the source name. If the bytes cannot be decoded,
			// createFromStream returns null, and setImageDrawable(null) leaves the ImageView
			// empty.
			d = Drawable.createFromStream(map, null);
			map.close();
			// This lookup sits inside the try, so when open throws, the ImageView is never touched
			// and keeps whatever the layout gave it.
			ImageView mapI = (ImageView) findViewById(R.id.mapImage);
		    mapI.setImageDrawable(d);
		} catch (IOException e) {
			e.printStackTrace();
		}

		
		// Shows the up arrow in the action bar. This class overrides no menu handling, so a press
		// on the arrow goes to Activity's default handling.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		
	}
}
