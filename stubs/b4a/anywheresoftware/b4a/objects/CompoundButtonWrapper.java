// Stand-in for the B4A runtime's CompoundButtonWrapper: Checked and the CheckedChange(checked) event; CheckBoxWrapper a CheckBox.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

/**
 * Checked maps to the CompoundButton; CheckedChange is hooked only when the module defines that
 * sub.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_checkedchange"))
			getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, eventName + "_checkedchange", checked));
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox newView(Context context) {
			return new CheckBox(context);
		}
	}
}
