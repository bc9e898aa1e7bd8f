/*
 * Robolectric tests of MainActivity's pager. setUp builds the activity and keeps its ViewPager.
 * show jumps to a page, idles the main looper so that page's views exist, then finds a view by id;
 * started reads the next activity launched. The tests cover the page titles, each section's text
 * and font, the map and web buttons, and the FAQ list with its e-mail chooser.
 */
package ui.cards.example.com.amaze;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private View show(int section, int id) {
        // false skips the scroll animation; the page's fragment views attach only once the looper
        // runs.
        pager.setCurrentItem(section, false);
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachSectionCanBeReachedAndShowsItsTextInTheEventFont() {
        String[] titles = {"Details", "Speakers", "Team", "FAQ"};
        // Only three ids and texts are given, so the second loop checks Details, Speakers and
        // Team, while the first checks all four titles.
        int[] ids = {R.id.card2, R.id.vinod1, R.id.textView13};
        String[] texts = {"Example Campus", "Frank Mercer", "Kendall"};
        for (int section = 0; section < titles.length; section++) {
            assertEquals(titles[section], pager.getAdapter().getPageTitle(section));
        }
        for (int section = 0; section < ids.length; section++) {
            TextView text = (TextView) show(section, ids[section]);
            assertTrue(text.getText().toString().contains(texts[section]));
            // A Typeface loaded from assets reports its asset path as the family name, so this
            // checks that the condensed font was applied.
            assertTrue(shadowOf(text.getTypeface()).getFontDescription().getFamilyName()
                    .endsWith("fonts/RobotoCondensed-Regular.ttf"));
        }
    }

    @Test
    public void detailsShowThemesAndTheMapButtonOpensMaps() {
        TextView themes = (TextView) show(0, R.id.card1);
        assertTrue(themes.getText().toString().contains("Social Issues"));
        activity.findViewById(R.id.maps).performClick();
        Intent map = started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("geo:"));
        assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());
    }

    @Test
    public void loadOpensTheWebScreenWithTheEventPage() {
        show(0, R.id.load).performClick();
        // Robolectric records a started intent without launching it, so the intent from the load
        // button is used to build the web activity here.
        web page = Robolectric.buildActivity(web.class, started()).setup().get();
        // setContentView makes the WebView the only child of the content frame, so index 0 reaches
        // it.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ApplicationConstants.EVENT_PAGE_URL, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void faqListsEachQuestionWithItsAnswerAndOffersTheEmailApps() {
        ListAdapter list = ((ListView) show(3, R.id.list)).getAdapter();
        String[] questions = activity.getResources().getStringArray(R.array.questions_items);
        String[] answers = activity.getResources().getStringArray(R.array.answers_item);
        assertEquals(questions.length, list.getCount());
        for (int i = 0; i < questions.length; i++) {
            // Row i must show question i over answer i from the two resource arrays, so the arrays
            // must keep the same length and order.
            View row = list.getView(i, null, null);
            assertEquals(questions[i], ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
            assertEquals(answers[i], ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        }
        activity.findViewById(R.id.button1).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real e-mail intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"contact@club.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
