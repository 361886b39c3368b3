/*
 * Renders a list of poll options. Each option shows one of three containers chosen by its
 * VoteState, and every row also shows the option text and a progress figure. Vote clicks and
 * edit-done clicks go through small listener objects back to onVoteClicked and onEditDoneClicked,
 * which forward them to the PollOptionListener. While editing, each text change is reported with
 * the row position through onTextSaved.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

public class PollOptionAdapter extends SingleTypeAdapter<PollOption, PollBinding> {
    private PollOptionListener listener = null;

    public PollOptionAdapter(PollOptionListener listener) {
        super(R.layout.item_poll);
        this.listener = listener;
    }

    @Override
    protected void onUnbindItem(PollBinding binder) {

    }

    @Override
    protected void onBindItem(PollBinding binder, PollOption option, final int position) {
        // All three containers are hidden first, so a recycled row never keeps a previous row's
        // visibility. A null state leaves all three hidden.
        binder.footerContainer.setVisibility(View.GONE);
        binder.resultContainer.setVisibility(View.GONE);
        binder.optionsContainer.setVisibility(View.GONE);
        if (option.state == VoteState.VOTED) {
            binder.footerContainer.setVisibility(View.VISIBLE);
        } else if (option.state == VoteState.NOT_VOTED) {
            binder.resultContainer.setVisibility(View.VISIBLE);;
            binder.voteButton.setOnClickListener(VoteClickListener.create(this, option));
        } else if (option.state == VoteState.EDITING) {

            //Setup for editable poll elements
            binder.optionsContainer.setVisibility(View.VISIBLE);

            // The row's current watcher lives in the view tag. Removing it stops an earlier bind
            // from reporting this row's edits under its old position.
            TextWatcher textWatcher = (TextWatcher) binder.answerInput.getTag();
            if (textWatcher != null) {
                binder.answerInput.removeTextChangedListener(textWatcher);
            }

            textWatcher = new TextWatcher(){

                public void afterTextChanged(Editable s)
                {
                    if (listener != null) {
                        // The full current text is reported on every change, keyed by the position
                        // captured at bind time.
                        listener.onTextSaved(position, binder.answerInput.getText().toString());
                    }
                }

                public void  beforeTextChanged(CharSequence s, int start, int count, int after)
                { }
                public void  onTextChanged(CharSequence s, int start, int before, int count)
                { }
            };

            // The text is set before the new watcher is attached, so filling the field doesn't
            // trigger onTextSaved.
            binder.answerInput.setText(option.text);
            binder.answerInput.addTextChangedListener(textWatcher);
            binder.answerInput.setTag(textWatcher);
            binder.answerInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

            if (option.focusOnEdit) {
                binder.answerInput.requestFocus();
            }

            binder.image.setOnClickListener(EditDoneClickListener.create(this, position));
        }

        // The cast truncates toward zero, so 42.7 shows as progress 42.
        int progress = (int)option.percentage;

        // The option text is written to both views on every bind, whatever the state.
        binder.questionText.setText(option.text);
        binder.voteButton.setText(option.text);
        binder.progressBar.setProgress(progress);

        // Whole values drop the decimals: 50.0 becomes "50%", while 33.333 becomes "33.3%".
        // String.format uses the default locale.
        if (option.percentage == Math.round(option.percentage)) {
            binder.percentText.setText(String.format("%.0f", option.percentage) + "%");
        } else {
            binder.percentText.setText(String.format("%.1f", option.percentage) + "%");
        }
    }

    void onVoteClicked(PollOption option, View view) {
        // Unlike the text watcher, these forward without a null check, so a listener must be set
        // before the buttons are used.
        listener.onVoted(option);
    }

    void onEditDoneClicked(int position, View view) {
        listener.onEditDone(position);
    }
}
