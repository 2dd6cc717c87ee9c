// Stand-in for WheelPicker (com.aigestudio.wheelpicker, its AAR isn't served here): a vertical list of its
// data (String.valueOf per row); tapping a row selects it and tells the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's WheelPicker is a custom View that draws a scrolling wheel and reports the item a
 * scroll comes to rest on. This stub is a ListView that shows every row and reports only on a tap.
 */
public class WheelPicker extends ListView {

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    private OnItemSelectedListener listener;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                row.setPadding(0, padding, 0, padding);
                row.setGravity(Gravity.CENTER);
            }
            boolean selected = position == selectedPosition;
            row.setText(String.valueOf(data.get(position)));
            row.setAlpha(selected ? 1f : 0.5f);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            return row;
        }
    };

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedItemPosition(position);
                if (listener != null) {
                    listener.onItemSelected(WheelPicker.this, data.get(position), position);
                }
            }
        });
    }

    public void setData(List<?> data) {
        this.data = data;
        if (selectedPosition >= data.size()) {
            selectedPosition = 0;
        }
        adapter.notifyDataSetChanged();
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
