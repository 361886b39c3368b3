/*
 * Adapter for a list of mention suggestions. It keeps the full user list and a filtered list, and
 * every count, item and row comes from the filtered list. The Filter keeps users whose username or
 * name starts with the typed text, and publishResults swaps in the matches and refreshes the view.
 * Rows reuse a ViewHolder stored in the row's tag, and avatars load through Picasso.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends ArrayAdapter {
    /**
     * The full list given to the constructor, which the filter searches.
     */
    private List<MentionUser> items;

    /**
     * Starts empty, so the adapter shows no rows until a filter run publishes results.
     */
    private ArrayList<MentionUser> filteredItems;
    Context context;
    int layoutResId;

    private static final String TAG = UserListAdapter.class.getSimpleName();

    static class ViewHolder {
        TextView nameView;
        TextView usernameView;
        ImageView avatarView;
    }

    @Override
    public Object getItem(int position) {
        // Reads from the filtered list rather than the superclass's list, so positions agree with
        // getView and getCount.
        return getUser(position);
    }

    public UserListAdapter(Context context, int layoutResourceId, List users) {
        super(context, layoutResourceId, users);
        this.items = users;
        setup(context, layoutResourceId);
    }

    public void setup(Context context, int layoutResourceId) {
        this.filteredItems = new ArrayList<MentionUser>();
        this.context = context;
        this.layoutResId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.chat_compose_mention_user_name);
            holder.usernameView = (TextView) convertView.findViewById(R.id.chat_compose_mention_user_username);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.chat_compose_mention_avatar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MentionUser user = this.filteredItems.get(position);

        String name = user.getName();
        String username = user.getUsername();
        String avatarUrl = user.getAvatarUrl();

        holder.nameView.setText(name);
        holder.usernameView.setText("@" + username);
        Picasso.with(context).load(avatarUrl).into(holder.avatarView);

        return convertView;
    }

    public int getCount() {
        return this.filteredItems.size();
    }

    public MentionUser getUser(int position) {
        return this.filteredItems.get(position);
    }

    public Filter getFilter() {

        Filter nameFilter = new Filter() {
            public CharSequence convertResultToString(Object resultValue) {
                // Accepting a suggestion inserts the bare username, without the @ shown in the
                // row.
                return usernameOf(((MentionUser) resultValue));
            }

            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // For text containing a newline or a space, the results have null values, so
                // publishResults leaves the previous list showing.
                if (constraint != null && !constraint.toString().contains("\n") && !constraint.toString().contains(" ")) {
                    ArrayList<MentionUser> matches = new ArrayList<MentionUser>();
                    String partialString = constraint.toString().toLowerCase();

                    if (items.size() > 0) {
                        matches.clear();
                        // A single user whose username exactly equals the typed text yields no
                        // matches and leaves the list empty. The comparison is case-sensitive and
                        // uses the lower-cased input against the raw username.
                        if (items.size() == 1 && items.get(0).getUsername().contentEquals(partialString)) {
                        } else {
                            for (int i = 0; i < items.size(); i++) {
                                // Case-insensitive prefix match on either field. Example: the
                                // input "jo" matches username "jo_d" and name "John Smith".
                                if (items.get(i).getUsername().toLowerCase().startsWith(partialString) || items.get(i).getName().toLowerCase().startsWith(partialString)) {
                                    matches.add(items.get(i));
                                }
                            }
                        }
                    }

                    filterResults.count = matches.size();
                    filterResults.values = matches;
                }

                return filterResults;
            }

            public String usernameOf(Object item) {
                MentionUser thisUser = (MentionUser) item;
                return thisUser.getUsername();
            }

            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Refreshes whenever the filter produced a list, even an empty one; otherwise the
                // list stays as last drawn.
                if (results != null && results.values != null) {
                    // performFiltering stores only an ArrayList<MentionUser> in values, which
                    // makes this cast hold.
                    filteredItems = (ArrayList<MentionUser>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        return nameFilter;
    }
}
