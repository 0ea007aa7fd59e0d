/*
 * Shows the last intro page. Its done button finishes the intro and its go-back text moves the
 * pager back one page, both through IntroActionClickListener, which reads this fragment's fields.
 */
package ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myceilingdesigns.Activites.IntroActivity;
import com.example.myceilingdesigns.R;

import app.compat.Preferences;

public class IntroPageThreeFragment extends Fragment {

     public PreviousPageRunnable previousAction;
     public Preferences preferences;

    public IntroPageThreeFragment(){
        //required
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IntroActivity) {
             // previousAction casts the context to IntroActivity when it runs, so the check above
             // keeps that cast valid.
             previousAction = new PreviousPageRunnable(context);
        } else {
                    throw new RuntimeException(context.toString()
                        + " must be an instance of IntroActivity");
        }
    }

    public void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);

    }

    public View z(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_intro_page_three, container, false);
        Button doneBtn = view.findViewById(R.id.doneBtn);
        // Must be set before the listeners below can be clicked, since the done path writes the
        // first-run flag through it.
        preferences = new Preferences();
        doneBtn.setOnClickListener(new IntroActionClickListener(this, 0));
        TextView goBackText = view.findViewById(R.id.go_backText);
        goBackText.setOnClickListener(new IntroActionClickListener(this, 1));
        return view;
    }
}
