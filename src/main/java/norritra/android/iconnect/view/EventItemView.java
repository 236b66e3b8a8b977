/*
 * Compound row view for one event. It inflates event_item_view into itself, looks up the title,
 * description and thumbnail views, and setData fills them, with Glide loading the cover image.
 * Every constructor inflates before looking up views, because the lookups find nothing until the
 * layout is added.
 */
package norritra.android.iconnect.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norritra.android.iconnect.R;
import norritra.android.iconnect.function.event.EventModel;

import com.bumptech.glide.Glide;

public class EventItemView extends RelativeLayout{

    private TextView tvTitle, tvDes;
    private ImageView imgCover;

    /**
     * Call only after construction. Glide loads getCover_image() into the thumbnail
     * asynchronously.
     */
    public void setData(EventModel eventModel) {
        tvTitle.setText(eventModel.getTitle());
        tvDes.setText(eventModel.getDescription());
        Glide.with(getContext()).load(eventModel.getCover_image()).into(imgCover);
    }

    public EventItemView(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public EventItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public EventItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children straight to this RelativeLayout.
        inflater.inflate(R.layout.event_item_view, this);
    }

    private void initInstances() {
        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        imgCover = findViewById(R.id.img_thumbnail);
    }

    private void initWithAttrs(AttributeSet attrs) {

    }
}
