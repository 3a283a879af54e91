/*
 * Shows the about-root screen: on API levels above KITKAT it makes three YouTube player views
 * visible and loads one video into each, pausing it as soon as that player reports ready, and a
 * tap on the FAQ card opens an e-mail chooser. The players are set up in onCreateView, paused in
 * onStop and released in onDestroy, each step behind the same version check.
 */
package galvivik.rootchecker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.AbstractYouTubeListener;

public class FragmentRootInfo extends Fragment {

    //Bind TextViews By ButterKnife
    @BindView(R.id.whyToRootTextView)
    TextView whyToRootTextView;

    @BindView(R.id.whatIsRootTextView)
    TextView whatIsRootTextView;


    /**
     * Each new view replaces the players of this fragment.
     */
    private YouTubePlayerView firstPlayerView;
    private YouTubePlayerView secondPlayerView;
    private YouTubePlayerView thirdPlayerView;


    CardView faqCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Retained across configuration changes, so onDestroy, and with it release(), runs only
        // when the fragment is finally removed, while onCreateView reassigns the player fields for
        // each new view.
        setRetainInstance(true);

        final View view= inflater.inflate(R.layout.about_root, container, false);

        ButterKnife.bind(this, view);



        // Looked up on every version; on API 19 and below they are never initialized and keep the
        // visibility the layout gives them.
        firstPlayerView = view.findViewById(R.id.youtube_player_view);
        secondPlayerView = view.findViewById(R.id.youtube_player_view2);
        thirdPlayerView = view.findViewById(R.id.youtube_player_view3);


        // Greater than KITKAT means API level 20 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

            firstPlayerView.setVisibility(View.VISIBLE);
            secondPlayerView.setVisibility(View.VISIBLE);
            thirdPlayerView.setVisibility(View.VISIBLE);

            firstPlayerView.initialize(new AbstractYouTubeListener() {
                @Override
                public void onReady() {

                    // pauseVideo right after loadVideo leaves the video loaded but not playing;
                    // the other two players follow the same pattern.
                    firstPlayerView.loadVideo("uO0Q7SMZvfg", 1.0f);
                    firstPlayerView.pauseVideo();

                }

            }, true);

            secondPlayerView.initialize(new AbstractYouTubeListener() {
                @Override
                public void onReady() {

                    secondPlayerView.loadVideo("CWLcD6Z0ltw", 1.0f);
                    secondPlayerView.pauseVideo();

                }

            }, true);

            thirdPlayerView.initialize(new AbstractYouTubeListener() {
                @Override
                public void onReady() {

                    thirdPlayerView.loadVideo("fVdR9TrBods", 1.0f);
                    thirdPlayerView.pauseVideo();

                }

            }, true);

        }

        faqCardView = view.findViewById(R.id.faqLayout);
        faqCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendFaqEmail();
            }

        });

        return view;
    }

    // Opens an e-mail app chooser for FAQ questions.
    public void sendFaqEmail() {

        // ACTION_SEND with the message/rfc822 type narrows the chooser to apps that handle e-mail
        // messages; EXTRA_EMAIL takes a String array of recipients.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        String[] recipients = {"contact@northwindlabs.example","support@northwindlabs.example"};

        // The subject is the app name followed by " FAQ", and the body starts empty.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + "FAQ" );
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        emailIntent.setType("message/rfc822"); // All Emails Apps

        // Any exception from starting the chooser is caught and reported with a short toast
        // instead of crashing the screen.
        try {
            this.startActivity(Intent.createChooser(emailIntent, "Ask FAQ"));

        } catch (Exception e) {

            Toast.makeText(getActivity(), "No activity", Toast.LENGTH_SHORT).show();

        }


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();



        // Same version check as when the players were set up, so release() is never called on
        // players that were not set up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

            firstPlayerView.release();
            secondPlayerView.release();
            thirdPlayerView.release();

        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();


        // Same version check as setup; pauseVideo() runs on all three players here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

            firstPlayerView.pauseVideo();
            secondPlayerView.pauseVideo();
            thirdPlayerView.pauseVideo();

        }

    }



}
