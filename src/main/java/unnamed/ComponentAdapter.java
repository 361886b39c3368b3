/*
 * Binds each AcademyElementData of one category into a row: its label, a status circle background,
 * a duration text and an avatar that is hidden when the item is marked multiple.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

class ComponentAdapter extends SingleTypeAdapter<AcademyElementData, ItemAcademyModuleBinding> {
    private Context context;

    ComponentAdapter(Context context) {
        super(R.layout.item_academy_module);
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemAcademyModuleBinding binding, AcademyElementData item, int index) {

        binding.subtitleText.setText(item.label);

        // required takes precedence over hidden, so a required item gets circle_active even when
        // it is hidden; only a hidden item that is not required gets circle_inactive.
        if (item.required) {
            binding.coverImage.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_active));
        } else if (item.hidden) {
            binding.coverImage.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_inactive));
        } else {
            binding.coverImage.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_finished));
        }


        String unit = "minuten";
        // Only exactly 1 takes the singular, so 1 gives "1 minuut", while 0 or 5 give "0 minuten"
        // or "5 minuten".
        if (item.minValue == 1) {
            unit = "minuut";
        }

        // ModulesPresenter sets multiple only on the last module of its list, so the avatar is
        // missing on that row.
        binding.avatar.setVisibility(item.multiple ? View.GONE : View.VISIBLE);

        binding.nameText.setText(item.minValue + " " + unit);
    }

    @Override
    protected void onUnbindItem(ItemAcademyModuleBinding binding) {

    }
}
