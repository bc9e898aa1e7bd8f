/*
 * Fills the team screen's fourteen text cards with names and roles in a condensed font.
 * onCreateView inflates the layout, binds each field to its view by id, then hands each view and
 * its HTML string to print. The first six strings carry a bolded name and a role line; the last
 * eight are names only.
 */
package ui.cards.example.com.amaze;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Team extends Fragment {
    TextView cp;
    TextView p1; TextView p2; TextView p3; TextView c1;TextView c2;
    TextView o1; TextView o2; TextView o3; TextView o4; TextView o5; TextView o6; TextView o7; TextView o8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // All fourteen lookups must come before any print call, since print uses the field values;
        // a missing id leaves null.
        View rootView = inflater.inflate(R.layout.teams, container, false);
        cp=(TextView)rootView.findViewById(R.id.textView);
        p1=(TextView)rootView.findViewById(R.id.textView1);
        p2=(TextView)rootView.findViewById(R.id.textView2);
        p3=(TextView)rootView.findViewById(R.id.textView3);
        c1=(TextView)rootView.findViewById(R.id.textView4);
        c2=(TextView)rootView.findViewById(R.id.textView5);
        o1=(TextView)rootView.findViewById(R.id.textView6);
        o2=(TextView)rootView.findViewById(R.id.textView7);
        o3=(TextView)rootView.findViewById(R.id.textView8);
        o4=(TextView)rootView.findViewById(R.id.textView9);
        o5=(TextView)rootView.findViewById(R.id.textView10);
        o6=(TextView)rootView.findViewById(R.id.textView11);
        o7=(TextView)rootView.findViewById(R.id.textView12);
        o8=(TextView)rootView.findViewById(R.id.textView13);


        print(cp,"<b>Dr. J. EXAMPLE</b><br>Founder-chancellor of Example University");
        print(p1," <b>Sam Rivers</b><br> Vice President ");
        print(p2," <b> Dana T. Rivers</b><br> Asst.Vice President ");
        print(p3," <b>Prof. Lee B Morgan</b><br> Pro VC ");
        print(c1," <b>Prof.Jordan Blake K</b><br> Assistant Professor (SR), SCSE ");
        print(c2," <b>Dr.Casey Hart W</b><br> Professor, SCSE");
        // Plain names with no tags still pass through fromHtml, which returns a Spanned with no
        // styling.
        print(o1," Riley Stone");
            print(o2,"Avery Lane ");
            print(o3," ParkerCole");
            print(o4," Quinn Ellis");
            print(o5," Drew Hale");
            print(o6," Rowan Tate Fisher");
            print(o7,"Jesse Ward");
            print(o8," Kendall");
        return rootView;
    }

    /**
     * A fresh Typeface is created on each call and set before the text; returning txt lets a
     * caller chain further calls, though onCreateView ignores the result.
     */
    public TextView print(TextView txt, String t)
    {
        Typeface type= Typeface.createFromAsset(getActivity().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        txt.setTypeface(type);
        txt.setText(Html.fromHtml(t));
        return txt;
    }

}
