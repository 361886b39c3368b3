/*
 * Click listener that captures the adapter and an onboarding phone number binding at creation and
 * passes both, with the clicked view, to MessageAdapter.onPhoneNumberClick.
 */
package unnamed;

import android.view.View;

final class OwnerAttachmentClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final OnboardingPhoneNumberBinding binding;

    private OwnerAttachmentClickListener(MessageAdapter adapter, OnboardingPhoneNumberBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    public static View.OnClickListener create(MessageAdapter adapter, OnboardingPhoneNumberBinding binding) {
        return new OwnerAttachmentClickListener(adapter, binding);
    }

    @Override
    public void onClick(View v) {
        adapter.onPhoneNumberClick(binding, v);
    }
}
