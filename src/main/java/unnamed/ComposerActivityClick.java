/*
 * View click listener that holds one ComposerActivity and forwards each click, with the clicked
 * view, to the static ComposerActivity.onButtonClick.
 */
package unnamed;

import android.view.View;


import xyz.dranotra.app.module.timeline.composer.ComposerActivity;

public final class ComposerActivityClick implements View.OnClickListener {
    /**
     * Captured once in create and reused for every click.
     */
    private final ComposerActivity activity;

    private ComposerActivityClick(ComposerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ComposerActivity activity) {
        return new ComposerActivityClick(activity);
    }

    @Override
    public void onClick(View view) {
        ComposerActivity.onButtonClick(this.activity, view);
    }
}
