/*
 * Starts StaticPage with an HTML string under StaticPage.MESSAGE and checks the rendered text. The
 * tags must be gone, one link span must carry the href over the anchor text, and a
 * LinkMovementMethod must be set so that taps reach that span.
 */
package com.velderel.torontobusroutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaticPageTest {

	@Test
	public void showsTheHtmlItIsGivenWithATappableLink() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), StaticPage.class);
		i.putExtra(StaticPage.MESSAGE, "<p>Maps from <a href=\"http://www.ttc.ca/\">the TTC</a></p>");
		StaticPage page = Robolectric.buildActivity(StaticPage.class, i).setup().get();

		TextView tv = (TextView) page.findViewById(R.id.static_text);
		Spanned text = (Spanned) tv.getText();
		assertEquals("Maps from the TTC", text.toString().trim());
		// Exactly one ClickableSpan must exist, and its bounds must cover only "the TTC".
		ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(1, links.length);
		assertEquals("http://www.ttc.ca/", ((URLSpan) links[0]).getURL());
		assertEquals("the TTC", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
		assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
	}
}
