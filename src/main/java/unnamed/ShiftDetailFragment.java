/*
 * Shows the details of one shift and lets the user offer it for exchange. The caller sets title,
 * which is handed to ShiftDetailPresenter as the shift id filter in onActivityCreated. onStart
 * sets the action bar title, attaches this fragment and loads schedules, and the presenter answers
 * through showDetail. The add button forwards to the presenter, which chooses the exchange route.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import xyz.dranotra.app.legacy.activity.MainActivity;

public class ShiftDetailFragment extends AppFragment implements ShiftDetailPresenter.View {
  private FragmentShiftBinding binding;
  private ShiftDetailPresenter presenter;

  /**
   * Passed to the presenter as the id to match, so it must be set before onActivityCreated; later
   * changes are not seen.
   */
  public String title;

  @Override public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    setHasOptionsMenu(true);
  }

  @Override public void onActivityCreated(@Nullable Bundle bundle) {
    super.onActivityCreated(bundle);
    presenter = new ShiftDetailPresenter(getComponent(), getPresenter());
    presenter.setFilter(title);

    // The binding is ready here because onCreateView runs before onActivityCreated.
    binding.shiftDetail.addButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onAddClick(view);
      }
    });
  }

  private void onAddClick(View view) {
    presenter.onAddExchange();
  }

  @Override public void onDestroy() {
    presenter = null;
    super.onDestroy();
  }

  @Nullable @Override
  public android.view.View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    binding = (FragmentShiftBinding) ViewBinder.inflate(inflater, R.layout.fragment_shift, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(android.view.View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);
  }

  @Override public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();

    // The fixed title is set again on every start, overwriting whatever another screen left in the
    // action bar.
    setTitle("Shift");

    presenter.attachView(this);
    presenter.load();
  }

  @Override public void onStop() {
    presenter.detachView();
    super.onStop();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Hides five items of the host's menu; a missing id would make findItem return null.
    menu.findItem(2131821276).setVisible(false);
    menu.findItem(2131821274).setVisible(false);
    menu.findItem(2131821273).setVisible(false);
    menu.findItem(2131821275).setVisible(false);
    menu.findItem(2131821277).setVisible(false);
  }

  @Override public void showDetail(ScheduleDetail detail) {
    // A null detail leaves the previous contents in place.
    if (detail != null) {
      // The avatar letter is the first character of the uppercased team name, e.g. "kassa" gives
      // "K"; an empty name would throw.
      binding.shiftDetail.initialText.setText(detail.teamName.toUpperCase().substring(0, 1));
      binding.shiftDetail.teamText.setText(detail.teamName);
      binding.shiftDetail.dateText.setText(detail.dateText);
      binding.shiftDetail.timeText.setText(detail.timeText);
      binding.shiftDetail.breakText.setText(detail.breakText);

      // MORNING and NIGHT get their own backgrounds; every other day part, including null, shares
      // the last one.
      if (detail.dayPart == DayPart.MORNING) {
        binding.getRoot().setBackgroundResource(2130837899);
      } else if (detail.dayPart == DayPart.NIGHT) {
        binding.getRoot().setBackgroundResource(2130837900);
      } else {
        binding.getRoot().setBackgroundResource(2130837898);
      }
    }
  }

  /**
   * Requires a MainActivity host with a support action bar.
   */
  public void setTitle(String title) {
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }
}
