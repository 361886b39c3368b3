/*
 * Renders each AcademyScreenData as a card with its label, a "X van N voltooid" count and a nested
 * list of its elements drawn by ComponentAdapter. A click on a nested element goes to the
 * LinkListener when there is one, and otherwise is routed as a URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

public class ModuleAdapter extends SingleTypeAdapter<AcademyScreenData, CardviewAcademyCategoryBinding> {

    private Context context;
    private UriRouter repository;
    private LinkListener listener;

    public ModuleAdapter(Context context, UriRouter resources, LinkListener listener) {
        super(R.layout.cardview_academy_category);
        this.context = context;
        this.repository = resources;
        this.listener = listener;
    }

    @Override
    protected void onBindItem(CardviewAcademyCategoryBinding binding, AcademyScreenData item, int index) {
        binding.categoryLabel.setText(item.type);
        // ModulesPresenter sets order to the number of fully finished modules, so 2 finished out
        // of 5 elements reads "2 van 5 voltooid".
        binding.categoryTitle.setText(item.order + " van " + item.elements.size() + " voltooid");

        ComponentAdapter adapter = new ComponentAdapter(context);
        // A new nested adapter is created on each bind; the lambda captures this card's item, so
        // the index i refers into item.elements.
        adapter.setOnItemClickListener((v, i) -> onModuleClicked(item, v, i));
        binding.courseList.setAdapter(adapter);
        binding.courseList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(item.elements);
    }

    private void onModuleClicked(AcademyScreenData item, View v, int i) {
        // A click is ignored only for an element that is hidden and not required. For example, a
        // module whose predecessor is unfinished is hidden, so clicking it does nothing.
        if (!item.elements.get(i).hidden || item.elements.get(i).required) {
            if (listener != null) {
                listener.onLinkClick(item.elements.get(i).text);
            } else {
                repository.route(Uri.parse("dranotra://academy/" + item.elements.get(i).text));
            }
        }
    }

    @Override
    protected void onUnbindItem(CardviewAcademyCategoryBinding binding) {

    }
}
