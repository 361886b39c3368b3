/*
 * Renders one walkthrough page from arguments set by newInstance: background, title, description,
 * image and a row of page dots. onCreateView inflates the layout, onViewCreated fills it from the
 * arguments and wires the next button, and onAttach captures the host activity as a navigation
 * listener. The next button always asks the host for the next page, and on the step-3 page it also
 * turns off the walkthrough preference and routes away.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class OnboardingPageFragment extends AppFragment {

    private FragmentOnboardingWalkthroughBinding binding;

    private OnboardingNavigationListener host;

    public OnboardingPageFragment() {
        // Required empty public constructor
    }

    /**
     * image and bgColor are resource ids; page is a zero-based step, used both to pick the
     * highlighted dot and to detect the last page.
     */
    public static OnboardingPageFragment newInstance(
            int image, String title, String description, int bgColor, int page)
    {
        OnboardingPageFragment fragment = new OnboardingPageFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("image", image);
        args.putInt("bgcolor", bgColor);
        args.putInt("step", page);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            Bundle args = getArguments();
            host = (OnboardingNavigationListener) getActivity();

            // Applied only if a binding already exists; in the normal path onViewCreated sets the
            // same background.
            if (binding != null && args != null) {
                binding.rootLayout.setBackgroundResource(args.getInt("bgcolor"));
            }

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnboardingPagerFragmentInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ViewBinder.<FragmentOnboardingWalkthroughBinding>inflate(
                inflater, R.layout.fragment_onboarding_walkthrough, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        binding.rootLayout.setBackgroundResource(args.getInt("bgcolor"));
        binding.bodyText.setText(args.getString("description"));
        binding.titleText.setText(args.getString("title"));
        binding.pictureImage.setImageResource(args.getInt("image"));
        binding.nextButton.setOnClickListener(NextClickListener2.create(this));

        showPageIndicators();
    }

    void onNextClicked(View v) {
        host.onNextPage();

        // Step 3 is the last of the four dotted pages, so only that page ends the walkthrough;
        // onNextPage is still called first.
        if(getArguments().getInt("step", 0) == 3) {
            getComponent().getPreferences().setShowWalkthrough(false);
            getPresenter().route(Uri.parse("dranotra://splash"));
        }
    }

    private void showPageIndicators() {
        // Four dots are created on each onViewCreated and appended to buttonRow; setMargins takes
        // pixels, so the gap is 4 pixels per side.
        ImageView[] buttons = new ImageView[4];

        for (int i = 0; i < 4; i++) {
            buttons[i] = new ImageView(getActivity());
            buttons[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_pagination));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 0, 4, 0);

            binding.buttonRow.addView(buttons[i], layoutParams);
        }

        // step must be 0 to 3: step 2 highlights the third dot, while step 4 would throw
        // ArrayIndexOutOfBoundsException.
        buttons[getArguments().getInt("step", 0)].setImageDrawable(
                getResources().getDrawable(R.drawable.ic_pagination_selected));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
