/*
 * Text watcher that, after every edit to the watched text, sets the owner's textView movement
 * method back to the owner itself. The other two callbacks do nothing.
 */
package app.text2;

import android.text.Editable;
import android.text.TextWatcher;

public final class LinkMovementWatcher implements TextWatcher {
	public final ComponentHelpers owner;

	public LinkMovementWatcher(ComponentHelpers componentHelpers) {
		this.owner = componentHelpers;
	}

	@Override // android.text.TextWatcher
	public final void afterTextChanged(Editable editable) {
		ComponentHelpers componentHelpers = this.owner;
		// The owner is passed as the MovementMethod here, since that is the type setMovementMethod
		// accepts.
		componentHelpers.textView.setMovementMethod(componentHelpers);
	}

	@Override // android.text.TextWatcher
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override // android.text.TextWatcher
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
