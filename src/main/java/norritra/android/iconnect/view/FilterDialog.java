/*
 * Title-less dialog that lists POI categories as checkboxes and closes from a close icon.
 * setFilter replaces both the list and the FilterListener. Each checkbox tap flips the check flag
 * on the category model itself, updates a map from position to id for checked rows, and sends the
 * listener all checked ids. The listener gets a fresh list each time, in HashMap value order
 * rather than row order.
 */
package norritra.android.iconnect.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import norritra.android.iconnect.R;
import norritra.android.iconnect.function.poi.POICategoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterDialog extends Dialog{

    private AppCompatImageView imgClose;
    private RecyclerView recyclerView;
    private FilterListener listener;
    private FilterAdapter adapter;
    /**
     * Rows shown by the adapter. It holds the same POICategoryModel objects the caller passed, so
     * check changes show on the caller's objects too.
     */
    private List<POICategoryModel> data = new ArrayList<>();

    public FilterDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public FilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    public FilterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Android requires requestWindowFeature to come before setContentView. The window spans the
     * full width, wraps its height, and has a transparent background so only the layout's own
     * drawing shows.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.filter_dialog_layout);
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        imgClose = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);
        imgClose.setOnClickListener(onCloseClickListener);


    }

    /**
     * Replaces the listener and the rows. filter must be non-null, because ArrayList.addAll throws
     * on null.
     */
    public void setFilter(List<POICategoryModel> filter, FilterListener filterListener) {
        listener = filterListener;
        if (null != adapter) {
            adapter.addAll(filter);
        }

    }

    /**
     * Wraps each name in a Filter whose check flag starts false.
     */
    private List<Filter> getFilters(List<String> filter) {
        List<Filter> filters = new ArrayList<>();
        for (String s :
                filter) {
            filters.add(new Filter(s));
        }
        return filters;
    }

    public class Filter {
        private String name;
        private boolean check;

        public Filter(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    class FilterAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Maps the row position to the category id for each checked row. addAll rebuilds it and
         * each click keeps it in step.
         */
        private HashMap<Integer, String> hashMapSelected = new HashMap<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.checkBox.setText(data.get(position).getTitle());
            // The listener is a click listener, not a checked-change listener, so this setChecked
            // during binding reports nothing.
            viewHolder.checkBox.setChecked(data.get(position).getCheck());
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time. notifyDataSetChanged below
                    // rebinds every row, so later taps see current positions.
                    data.get(position).setCheck(!data.get(position).getCheck());
                    if (data.get(position).getCheck()) {
                        hashMapSelected.put(position, data.get(position).getId());
                    } else {
                        hashMapSelected.remove(position);
                    }
                    if (listener != null) {
                        // A new list is built each time, so the listener never holds the map's
                        // live values view.
                        List<String> result = new ArrayList<>();
                        result.addAll(hashMapSelected.values());
                        listener.onFilterChanged(result);
                    }
                    // Rebinds all rows so every checkbox matches its model.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * The checked positions of the new list replace those of any earlier one, so the first
         * tap reports the other checked ids as selected.
         */
        public void addAll(List<POICategoryModel> filter) {
            // Clearing first drops the rows of any earlier call.
            data.clear();
            data.addAll(filter);
            hashMapSelected.clear();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCheck()) hashMapSelected.put(i, data.get(i).getId());
            }
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public CheckBox checkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    public interface FilterListener {
        void onFilterChanged(List<String> result);
    }

    /**
     * Dismisses the dialog without calling the FilterListener.
     */
    View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
