/*
 * Fills six speaker cards with HTML text, each a bold name followed by a role, in a condensed
 * font. onCreateView looks up each TextView by id, then passes it with its markup to print, which
 * sets the font and renders the HTML.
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

public class Speaker extends Fragment {
    TextView p1; TextView p2; TextView p3; TextView c1;TextView c2; TextView o1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speakers, container, false);

       p1=(TextView)rootView.findViewById(R.id.mahesh1);
       p2=(TextView)rootView.findViewById(R.id.vj1);
       p3=(TextView)rootView.findViewById(R.id.karthik1);
       c1=(TextView)rootView.findViewById(R.id.patrick1);
       c2=(TextView)rootView.findViewById(R.id.vinoth1);
       o1=(TextView)rootView.findViewById(R.id.vinod1);

        // Each view must be found before print runs; an id absent from the layout gives null, and
        // print then fails on it.
        print(p1," <b>Mr. Alex Carter</b><br><br>Scientist,<br> DRDO Bangalore ");
        print(p2," <b> Mr. Ben Hollis</b><br><br>CEO,<br> InGage Technologies");
        print(p3," <b>Mr. Chris Dalton</b><br><br> Manager,<br> GDG Chennai ");
        print(c1, " <b>Mr. Dan Whitfield</b><br><br> Chief Tech Officer\nCloudMatters ");
        print(c2," <b>Mr. Evan Brooks</b><br><br> Director,<br> InfySEC");
        print(o1," <b>Mr. Frank Mercer</b><br><br> Director of Digital Marketing,\nSpinta Digital");

        return rootView;

    }

    /**
     * Loads the font from assets on every call, applies it and renders the HTML; it returns the
     * same view it was given.
     */
    public TextView print(TextView txt, String t)
    {
        Typeface type= Typeface.createFromAsset(getActivity().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        txt.setTypeface(type);
       txt.setText(Html.fromHtml(t));
        return txt;
    }

}
