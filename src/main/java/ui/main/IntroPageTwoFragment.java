/*
 * Shows the middle intro page, whose skip and go-back texts move the IntroActivity pager one page
 * forward or back. onAttach builds both PagerNavigators from the attaching context and throws for
 * any other activity. z wires the texts to IntroNavClickListener, which runs them.
 */
package ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myceilingdesigns.Activites.IntroActivity;
import com.example.myceilingdesigns.R;

public class IntroPageTwoFragment extends Fragment {

    public PagerNavigator nextAction;
    public PagerNavigator previousAction;
    public IntroPageTwoFragment() {
        //Required
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IntroActivity) {

            // Direction 0 steps forward and 1 steps back, so skip goes to the next page, not past
            // the intro.
            nextAction = new PagerNavigator(context, 0);
            previousAction = new PagerNavigator(context, 1);
        } else {
            throw new RuntimeException(context.toString()
                    + " must be an instance of IntroActivity");
        }
    }


    @Override
    public void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);

    }

    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {


        View view = inflater.inflate(R.layout.fragment_intro_page_two, container, false);
        TextView skipText = view.findViewById(R.id.skipText);
        TextView goBackText = view.findViewById(R.id.go_backText);

        // Index 0 runs nextAction, 1 runs previousAction.
        skipText.setOnClickListener(new IntroNavClickListener(this, 0));
        goBackText.setOnClickListener(new IntroNavClickListener(this, 1));

        return view;
    }


}
