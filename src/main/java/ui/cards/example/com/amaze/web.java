/*
 * Shows a full-screen WebView that loads the event page URL from ApplicationConstants on creation.
 */
package ui.cards.example.com.amaze;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class web extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        setContentView(page);
        page.loadUrl(ApplicationConstants.EVENT_PAGE_URL);
    }
}
