/*
 * Renders one academy module entry into a card as a FastAdapter item, choosing between an image, a
 * markdown caption, a video preview or a nested module list according to item.description. The
 * setters are chained to configure the item before it is bound. bindContent loads images with
 * Picasso, builds a ModuleAdapter list for overviews and renders the caption with Bypass. It then
 * shows only the view that matches the type and styles the card background from CornerConfig.
 * unbindContent hides the views and cancels image loads, and video taps forward
 * item.settings.color to the ContentListener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;

import in.uncod.android.bypass.Bypass;

import java.util.List;

public class ContentItemAdapter extends AbstractItem<ContentItemAdapter, ContentItemAdapter.ContentViewHolder> {

  /**
   * Receives video taps; the click listeners are attached only if this is non-null at bind time.
   */
  private ContentListener listener;
  /**
   * Passed on to each ModuleAdapter built for a module_overview item.
   */
  private LinkListener linkListener;
  private UriRouter overviewItems;
  /**
   * Supplies the Context for the overview list, its layout manager, the caption colors and Bypass.
   */
  private AppComponent overviewSource;
  private CornerConfig corners;

  /**
   * Must be set before binding, because bindContent dereferences item, item.description and
   * item.settings without null checks.
   */
  public AcademyModuleData item;

  @Override public ContentViewHolder getViewHolder(View view) {
    return createHolder(view);
  }

  @Override public void unbindView(ContentViewHolder viewHolder) {
    unbindContent(viewHolder);
  }

  @Override public void bindView(ContentViewHolder viewHolder, List<Object> payloads) {
    bindContent(viewHolder, payloads);
  }

  public ContentItemAdapter setItem(AcademyModuleData item) {
    this.item = item;
    return this;
  }

  public ContentItemAdapter setListeners(ContentListener listener, LinkListener linkListener) {
    this.listener = listener;
    this.linkListener = linkListener;
    return this;
  }

  public ContentItemAdapter setCorners(CornerConfig shape) {
    this.corners = shape;
    return this;
  }

  public ContentItemAdapter setOverviewSources(AppComponent overviewSource,
      UriRouter overviewItems) {
    this.overviewSource = overviewSource;
    this.overviewItems = overviewItems;
    return this;
  }

  /**
   * FastAdapter tells item kinds apart by this id, and it inflates the layout resource below for
   * each new holder.
   */
  @Override public int getType() {
    return 2131820830;
  }

  @Override public int getLayoutRes() {
    return 2130968770;
  }

  public ContentViewHolder createHolder(View view) {
    return new ContentViewHolder(view);
  }

  /**
   * A null item.description throws from the string switch. For a "text" item no case runs, so its
   * content comes only from the caption block below.
   */
  public void bindContent(ContentViewHolder viewHolder, List<Object> payloads) {
    super.bindView(viewHolder, payloads);

    switch (item.description) {
      case "image":
        if (item.settings.color != null) {
          Picasso.with(viewHolder.binding.getRoot().getContext())
              .load(Uri.parse(item.settings.color))
              .into(viewHolder.binding.thumbnail);
        }
        break;
      case "video":
        if (item.settings.color != null) {
          Picasso.with(viewHolder.binding.getRoot().getContext())
              .load(Uri.parse(item.settings.icon))
              .into(viewHolder.binding.videoNode.thumbnailImage);

          if (this.listener != null) {
            viewHolder.binding.videoNode.getRoot().setOnClickListener(videoPreviewClickListener());

            viewHolder.binding.videoNode.playButton.setOnClickListener(videoDetailClickListener());
          }
        }
        break;
      case "module_overview":
        // Both sources are required; if either is null, no adapter is set and the recycler view
        // keeps whatever it already had.
        if (this.overviewSource != null && this.overviewItems != null) {
          // A new adapter is built on every bind, and it is filled with item.screens only after
          // the layout manager is attached.
          ModuleAdapter adapter = new ModuleAdapter(overviewSource.getContext(), overviewItems,
              linkListener);
          viewHolder.binding.recyclerView.setAdapter(adapter);

          LinearLayoutManager layoutManager =
              new LinearLayoutManager(overviewSource.getContext(), LinearLayoutManager.VERTICAL,
                  false);
          layoutManager.setAutoMeasureEnabled(true);
          layoutManager.setSmoothScrollbarEnabled(true);
          viewHolder.binding.recyclerView.setLayoutManager(layoutManager);

          adapter.setItems(item.screens);
        }
        break;
      default:
        break;
    }

    // The caption is rendered for every type, but emptyText is made visible only for "text" items
    // below.
    if (this.item.settings.caption != null) {
      Bypass.Options options = new Bypass.Options();

      // The six colors and the six alignments are passed together as the header settings for the
      // markdown renderer.
      int colors[] = new int[] {
          this.overviewSource.getContext().getColor(2131689577),
          this.overviewSource.getContext().getColor(2131689577),
          Color.parseColor("#4A4A4A"), this.overviewSource.getContext().getColor(2131689577),
          Color.parseColor("#4C4848"), Color.parseColor("#4C4848")
      };

      Layout.Alignment headerTextAlignments[] = new Layout.Alignment[] {
          Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_NORMAL,
          Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_NORMAL,
          Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER
      };

      options.setHeaderColors(colors);
      options.setHeaderTextAlignments(headerTextAlignments);

      Bypass bypass = new Bypass(this.overviewSource.getContext(), options);

      CharSequence spannable = bypass.markdownToSpannable(this.item.settings.caption);

      SpannableString spannableString = SpannableString.valueOf(spannable);

      // The looked-up spans are not used.
      spannableString.getSpans(0, spannableString.length(), Object.class);

      viewHolder.binding.emptyText.setText(spannable);
    } else {
      viewHolder.binding.emptyText.setText("");
    }

    // Exactly one of the four views is shown when description is image, text, video or
    // module_overview; any other value hides all four.
    viewHolder.binding.thumbnail.setVisibility(
        this.item.description.equals("image") ? View.VISIBLE : View.GONE);
    viewHolder.binding.emptyText.setVisibility(
        this.item.description.equals("text") ? View.VISIBLE : View.GONE);
    viewHolder.binding.videoNode.getRoot()
        .setVisibility(this.item.description.equals("video") ? View.VISIBLE
            : View.GONE);
    viewHolder.binding.recyclerView.setVisibility(
        this.item.description.equals("module_overview") ? View.VISIBLE : View.GONE);

    // A null config, including one from setCorners(null), falls back to the DEFAULT shape with
    // radius 5, which applyCornerStyle still draws with square corners.
    if (corners == null) corners = new CornerConfig();
    applyCornerStyle(viewHolder.binding.getRoot());
  }

  private View.OnClickListener videoPreviewClickListener() {
    return view -> onVideoPreviewClick(view);
  }

  /**
   * Reads item.settings.color (the source URL) when the view is clicked, not when it was bound.
   */
  final void onVideoPreviewClick(View v) {
    listener.onLinkClick(item.settings.color);
  }

  private View.OnClickListener videoDetailClickListener() {
    return view -> onVideoDetailClick(view);
  }

  /**
   * Sends the same item.settings.color as the preview click, also read at click time.
   */
  final void onVideoDetailClick(View v) {
    listener.onLinkClick(item.settings.color);
  }

  /**
   * Builds a new white rectangle on every bind, and keeps the view's existing left, top and right
   * margins.
   */
  private void applyCornerStyle(View target) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setColor(Color.WHITE);

    float radius = corners.getRadius();

    // Radii come in x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
    // ROUNDED_LEFT with radius 8 gives {8,8,0,0,0,0,8,8} and rounds only the two left corners.
    switch (this.corners.getShape()) {
      case ROUNDED_LEFT:
        drawable.setCornerRadii(
            new float[] { radius, radius, 0f, 0f, 0f, 0f, radius, radius });
        break;
      case ROUNDED_TOP:
        drawable.setCornerRadii(
            new float[] { radius, radius, radius, radius, 0f, 0f, 0f, 0f });
        break;
      case ROUNDED_RIGHT:
        drawable.setCornerRadii(
            new float[] { 0f, 0f, radius, radius, radius, radius, 0f, 0f });
        break;
      case ROUNDED_BOTTOM:
        drawable.setCornerRadii(
            new float[] { 0f, 0f, 0f, 0f, radius, radius, radius, radius });
        break;
      case ALL:
        drawable.setCornerRadii(
            new float[] { radius, radius, radius, radius, radius, radius, radius, radius });
        break;
      default:
        drawable.setCornerRadii(new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f });
        break;
    }

    target.setBackgroundDrawable(drawable);

    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
    // Only the bottom margin changes, rounded from the config's float, so 2.6 becomes 3. Layout
    // params that are not margin params are left alone.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(
          ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin,
          ((ViewGroup.MarginLayoutParams) layoutParams).topMargin,
          ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin,
          Math.round(corners.getMargin())
      );
    }
  }

  /**
   * Cancelling the pending Picasso loads keeps an earlier item's image from landing in a recycled
   * holder.
   */
  public void unbindContent(ContentViewHolder viewHolder) {
    super.unbindView(viewHolder);

    viewHolder.binding.thumbnail.setVisibility(View.GONE);
    viewHolder.binding.emptyText.setVisibility(View.GONE);
    viewHolder.binding.videoNode.getRoot().setVisibility(View.GONE);

    Picasso.with(viewHolder.binding.getRoot().getContext()).cancelRequest(viewHolder.binding.thumbnail);
    Picasso.with(viewHolder.binding.getRoot().getContext())
        .cancelRequest(viewHolder.binding.videoNode.thumbnailImage);
  }

  /**
   * The binding is created once per holder and gives bindContent and unbindContent the thumbnail,
   * caption text, video node and recycler view.
   */
  public static class ContentViewHolder extends RecyclerView.ViewHolder {
    private ItemAcademyComponentBinding binding;

    public ContentViewHolder(View itemView) {
      super(itemView);
      binding = ViewBinder.bind(itemView);
    }
  }
}
