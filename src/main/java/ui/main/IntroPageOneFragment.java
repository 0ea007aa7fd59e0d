/*
 * Shows the first intro page, whose skip text and start button both run onSkip through
 * RunnableClickListener. onAttach builds onSkip from the attaching context and throws for any
 * context that is not an IntroActivity. This fragment can therefore only live inside that
 * activity.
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

import compat.DispatchRunnable;

public class IntroPageOneFragment extends Fragment {
    public DispatchRunnable onSkip;

    public IntroPageOneFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IntroActivity) {

         // Built here rather than in the constructor because it needs the attaching context.
         onSkip = new DispatchRunnable(this, 21, context);

        } else {
            throw new RuntimeException(context.toString()
                    + " must be an instance of IntroActivity");
        }
    }


    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
    }


    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_intro_page_one, container, false);
        Button getStart = view.findViewById(R.id.getStartBtn);
        TextView skip = view.findViewById(R.id.skipText);

        // The two indexes lead to the same onSkip run in RunnableClickListener.
        skip.setOnClickListener(new RunnableClickListener(this, 0));
        getStart.setOnClickListener(new RunnableClickListener(this, 1));

        return view;

    }

}
