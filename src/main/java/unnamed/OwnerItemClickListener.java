/*
 * Click listener that captures the adapter and an onboarding birthday binding at creation and
 * passes both, with the clicked view, to MessageAdapter.onBirthdayClick.
 */
package unnamed;

import android.view.View;

final class OwnerItemClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final OnboardingBirthdayBinding binding;

    private OwnerItemClickListener(MessageAdapter adapter, OnboardingBirthdayBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    public static View.OnClickListener create(MessageAdapter adapter, OnboardingBirthdayBinding binding) {
        return new OwnerItemClickListener(adapter, binding);
    }

    @Override
    public void onClick(View v) {
        adapter.onBirthdayClick(binding, v);
    }
}
