/*
 * Hosts a ViewPager of four fragment pages, Register, Speaker, Team and FAQ, with titles from
 * SECTIONS. On Android 13 and later it also requests the notification permission each time it is
 * created.
 */
package ui.cards.example.com.amaze;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public class MainActivity extends FragmentActivity {

    /**
     * Its length sets the page count, and its order must match the switch in getItem, because
     * titles and fragments are both picked by the same position.
     */
    static final String[] SECTIONS = {"Details", "Speakers", "Team", "FAQ"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Push messages show as notifications, which Android 13 and later let the user allow
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Register();
                    case 1: return new Speaker();
                    case 2: return new Team();
                    // Any position above 2 gives FAQ; with getCount at 4, only position 3 reaches
                    // it.
                    default: return new FAQ();
                }
            }

            @Override
            public int getCount() {
                return SECTIONS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SECTIONS[position];
            }
        });
    }
}
