package app.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Spinner adapter over a string array (the invalid-reason pickers). */
public class StringSpinnerAdapter extends ArrayAdapter<String> {

    public StringSpinnerAdapter(Context context, String[] items) {
        // Over an array, ArrayAdapter is fixed-size: add and remove throw
        // UnsupportedOperationException.
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
