/*
 * Displays one academy module as a list of content cards followed by a navigation card, driven by
 * a ScreenPresenter. onCreate builds the presenter and adapter and, given a module_id extra, asks
 * the presenter to load that module. The view is attached in onStart and detached in onStop, and
 * showComponents, showTitle and showProgress render what the presenter sends. Card callbacks open
 * videos, switch modules, or move the presenter back or forward with a slide animation matching
 * the direction.
 */
package xyz.dranotra.app.module.academy.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.AppActivity;
import unnamed.SlideDirection;
import com.mikepenz.itemanimators.SlideRightAlphaAnimator;
import com.mikepenz.itemanimators.SlideLeftAlphaAnimator;
import unnamed.ActivityAcademyContentBinding;
import unnamed.SegmentedLevelDrawable;
import unnamed.ContentItemAdapter;
import unnamed.CornerConfig;
import unnamed.CornerShape;
import unnamed.ContentListener;
import unnamed.ScreenPresenter;
import unnamed.NavigationItem;
import unnamed.AcademyModuleData;
import unnamed.AcademyModuleSettings;
import unnamed.ViewBinder;

import xyz.dranotra.app.legacy.activity.VideoViewActivity;

public class AcademyContentActivity extends AppActivity implements
		ContentListener, ScreenPresenter.ScreenView {
	/**
	 * Wrapped around the FastAdapter in onCreate; showComponents fills it with content cards and
	 * one navigation card.
	 */
	final ItemAdapter adapterManager = new ItemAdapter<>();

	//region <***** Attributes *****>
	private ActivityAcademyContentBinding binding;
	/**
	 * Holds the last list passed to showComponents.
	 */
	private List<AcademyModuleData> items = new ArrayList<>();
	/**
	 * Cleared when a load starts from the module_id extra or a video is opened, and set when
	 * loadModule runs or no extra was given.
	 */
	private Boolean pendingModuleLoad = true;
	/**
	 * Drawn behind the content to show progress; showProgress sets its segment count and level.
	 */
	private SegmentedLevelDrawable progressDrawable = new SegmentedLevelDrawable(
			Color.parseColor("#FDC02F"),
			Color.parseColor("#ffffff"));
	private SlideRightAlphaAnimator leftToRightAnimator = new SlideRightAlphaAnimator();
	private SlideLeftAlphaAnimator rightToLeftAnimator = new SlideLeftAlphaAnimator();
	//endregion

	//region <***** Overridden *****>

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Binds layout
		binding = (ActivityAcademyContentBinding) ViewBinder.setContentView(this, 2130968603);
		setSupportActionBar(binding.toolbar);

		//<------- DEPENDENCIES ------->

		presenter = new ScreenPresenter(getComponent(), getPresenter());

		//<------- ATTRIBUTES ------->

		FastAdapter adapter;
		adapter = new FastAdapter<>();
		adapter.withSelectable(true);
		adapter.setHasStableIds(true);

		//<------- UI SETTINGS ------->

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapterManager.wrap(adapter));

		// Both slide animators use 300 ms for adds and removes, so forward and back transitions
		// last the same.
		leftToRightAnimator.setAddDuration(300);
		leftToRightAnimator.setRemoveDuration(300);
		rightToLeftAnimator.setAddDuration(300);
		rightToLeftAnimator.setRemoveDuration(300);

		// Only an explicit module_id starts a load here; without it the screen waits for
		// loadModule.
		if(getIntent().getStringExtra("module_id") != null
				&& pendingModuleLoad) {

			pendingModuleLoad = false;
			presenter.setModuleId(getIntent().getStringExtra("module_id"));
			presenter.refresh();

		}else{
			pendingModuleLoad = true;
		}


	}

	//<------- LIFECYCLE ------->


	/**
	 * Release references.
	 */
	@Override
	public void onDestroy() {
		//<------- DEPENDENCIES ------->

		presenter = null;

		//<------- UI SETTINGS ------->

		binding = null;

		super.onDestroy();
	}

	/**
	 * Start the presenter.
	 */
	@Override
	public void onStart() {
		super.onStart();

		//<------- PRESENTER ENGINE ------->

		presenter.attachView(this);
	}

	/**
	 * Stop the presenter.
	 */
	@Override
	public void onStop() {
		// Mirrors attachView in onStart, so the view is attached only between onStart and onStop.
		presenter.detachView();
		super.onStop();
	}

	//endregion

	//region <***** UIComponent *****>


	private ScreenPresenter presenter;

	/**
	 * A busy signal closes the screen; false does nothing.
	 */
	@Override
	public void setBusy(boolean busy) {
		if(busy)
			finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		item.getItemId();

		return super.onOptionsItemSelected(item);
	}



	//endregion

	//region <***** Presenter *****>
	@Override
	public void showComponents(List<AcademyModuleData> components) {
		// Old cards go first, so a null list leaves the screen empty rather than stale.
		items.clear();
		adapterManager.clear();

		if(components == null)
			return;

		items = components;

		//Loop through module items
		int index = 0;
		// A single card or a locked card rounds every corner with a 20f extra value; otherwise the
		// first card rounds its top, the last its bottom, and middle cards keep the default. Three
		// unlocked cards give top, none, bottom.
		for (AcademyModuleData item : components) {

			//Create item
			ContentItemAdapter uiItem = new ContentItemAdapter()
					.setItem(item)
					.setListeners(this, this::loadModule);

			//Set corners rules
			if(components.size() == 1 || item.locked){
				uiItem = uiItem.setCorners(new CornerConfig(CornerShape.ALL, 8f, 20f));
			}else if(index == 0 && components.size() > 1){
				uiItem = uiItem.setCorners(new CornerConfig(CornerShape.ROUNDED_TOP, 8f, 0f));
			}else if(components.size() > 1 && index == components.size()-1){
				uiItem = uiItem.setCorners(new CornerConfig(CornerShape.ROUNDED_BOTTOM, 8f, 0f));
			}

			//Add clause
			adapterManager.add(
					uiItem.setOverviewSources(
							getComponent(),
							getPresenter()
					)
			);
			index++;
		}//endfor

		//Add navigation item
		AcademyModuleSettings state = new AcademyModuleSettings();
		// The navigation card's enabled flag follows hasNext and its visible flag follows
		// hasPrevious.
		state.enabled = presenter.hasNext();
		state.visible = presenter.hasPrevious();
		adapterManager
				.add(new NavigationItem()
						.setState(state)
						.setListener(this));

		// Posted so the scroll runs after the RecyclerView has handled the new items.
		binding.recyclerView.post(this::scrollToTop);
	}

	@Override
	public void setRefreshing(Boolean refreshing) {
	}

	@Override
	public void showTitle(String title) {
		binding.toolbar.setTitle(title);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	@Override
	public void showProgress(int total, int max) {

		// step is the 1-based current item capped at max: total 2 and max 5 give step 3 and 40%,
		// while total 5 and max 5 give step 5 and 100%.
		int step = total +1 > max ? max : total +1;
		float res = ((float) total / (float) max) * 100f;
		String percentage = String.format("%.0f", res)+"%";
		String text = getString(2131361968, step, max, percentage);

		// set toolbar subtitle
		binding.toolbar.setSubtitle(text);

		if (getSupportActionBar() != null) {
			// The action bar subtitle gets the same text inside an HTML font tag for colour and
			// size.
			getSupportActionBar().setSubtitle(Html.fromHtml("<font color='#F6F6F6' size='10'>"+text+"</font>"));
		}

		// apply segmented drawable to the content background
		progressDrawable.setSegmentCount(max);
		// The level uses the drawable's 0 to 10000 range in whole-segment steps from integer
		// division: max 3 and total 1 give 3333. max must be positive, since 10000 is divided by
		// it.
		progressDrawable.setLevel((10000/max) * total);
		// setBackground exists only from Jelly Bean on, so older versions use
		// setBackgroundDrawable.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			binding.content.setBackgroundDrawable(progressDrawable);
		}else{
			binding.content.setBackground(progressDrawable);
		}

	}

	@Override
	public void onLinkClick(String item) {

		pendingModuleLoad = false;

		// The clicked link becomes VideoViewActivity's video_url, and video_position 0 starts
		// playback at the beginning.
		Intent intent = new Intent(this, VideoViewActivity.class);
		intent.putExtra("video_url", item);
		intent.putExtra("video_position", 0);

		startActivity(intent);
	}

	@Override
	public void onLoaded() {
		// The animator is set before the presenter is asked to move, so item changes that follow
		// slide in the matching direction.
		setItemAnimation(SlideDirection.LEFT_TO_RIGHT);
		presenter.previous();
	}

	@Override
	public void onFailed() {
		setItemAnimation(SlideDirection.RIGHT_TO_LEFT);
		presenter.next();
	}


	//endregion

	//region <***** Methods *****>


	void setItemAnimation(SlideDirection direction){
		// Any direction other than RIGHT_TO_LEFT uses the left-to-right animator.
		binding.recyclerView.setItemAnimator(
				direction == SlideDirection.RIGHT_TO_LEFT
					? rightToLeftAnimator
					: leftToRightAnimator);
	}

	public void scrollToTop(){
		binding.recyclerView.scrollToPosition(0);
	}

	/**
	 * Given to each content card as its module callback; it makes the same two presenter calls
	 * that onCreate makes for the module_id extra.
	 */
	public void loadModule(String moduleId){
		pendingModuleLoad = true;
		presenter.setModuleId(moduleId);
		presenter.refresh();
	}

	//endregion
}
