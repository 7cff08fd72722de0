package app.compat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n4.p_2;

/*
 * Holds either a fixed-size element buffer or a bottom sheet behavior together with a state,
 * depending on the constructor used.
 */
public final class ObjectList implements p_2 {

	/**
	 * Holds either a 256-slot array or a BottomSheetBehavior, depending on the constructor. Each
	 * method works only with the matching form.
	 */
	public final Object target;
	public int i;

	public ObjectList() {
		this.target = new Object[256];
	}

	public void add(androidx.constraintlayout.core.a_2 e) {
		Object[] elements = (Object[]) target;
		// Once 256 elements are stored, further adds are silently dropped.
		if (i < elements.length) {
			elements[i++] = e;
		}
	}

	@Override
	public boolean h(View child) {
		((BottomSheetBehavior) target).I(i);
		return true;
	}

	public ObjectList(BottomSheetBehavior sheet, int i) {
		this.target = sheet;
		this.i = i;
	}

}
