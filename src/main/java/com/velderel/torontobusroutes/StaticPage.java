package com.velderel.torontobusroutes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows an HTML string passed in by the caller, with tappable links.
 */
public class StaticPage extends Activity {
    public final static String MESSAGE = "MESSAGE";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.static_text);

        Intent i = getIntent();
        // The caller must put the HTML under MESSAGE. getExtras() is null when
        // the intent has no extras.
        String message = i.getExtras().getString(MESSAGE);

		TextView tv = (TextView) findViewById(R.id.static_text);

        tv.setText(Html.fromHtml(message));

		tv.setMovementMethod(LinkMovementMethod.getInstance());
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}


}
