/*
 * Plain holder pairing a position and text with a container and title view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ContentCell {
  public int position;

  public LinearLayout container;

  public TextView titleView;

  public String text;
}
