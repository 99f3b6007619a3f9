// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner over a list of strings, raising ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Strings live in an ArrayAdapter subclass that colours each row; ItemClick fires only when the
 * selected position changes, starting from 0.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@Override
	protected Spinner newView(Context context) {
		Spinner s = new Spinner(context, Spinner.MODE_DROPDOWN);
		s.setAdapter(new Items(context));
		return s;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				private int last = 0; // the spinner selects item 0 by itself; only a change is a pick

				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position != last) {
						last = position;
						ba.raiseEvent(parent, eventName + "_itemclick", position, parent.getItemAtPosition(position));
					}
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
	}

	private Items items() {
		return (Items) getObject().getAdapter();
	}

	public void setTextColor(int color) {
		items().textColor = color;
		items().notifyDataSetChanged();
	}

	/**
	 * Unlike setTextColor, no refresh is requested, so the new colour reaches dropdown rows as
	 * they are next built.
	 */
	public void setDropdownTextColor(int color) {
		items().dropdownTextColor = color;
	}

	public void setDropdownBackgroundColor(int color) {
		items().dropdownBackground = color;
	}

	/** The items with the spinner's colours: the chosen one in textColor, the open list in the dropdown colours. */
	static class Items extends ArrayAdapter<String> {
		int textColor = 0xFF000000, dropdownTextColor = 0xFF000000, dropdownBackground = 0xFFFFFFFF;

		Items(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getView(position, convertView, parent);
			v.setTextColor(textColor);
			return v;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView) super.getDropDownView(position, convertView, parent);
			v.setTextColor(dropdownTextColor);
			v.setBackgroundColor(dropdownBackground);
			return v;
		}
	}
}
