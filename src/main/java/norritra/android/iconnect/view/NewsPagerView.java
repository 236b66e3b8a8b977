/*
 * A RelativeLayout that shows a list of news items as swipeable pages, each with a cover image,
 * title and description, and a row of indicator dots below. setData stores the list, installs a
 * fresh adapter on the inner ViewPager and registers this view as its page-change listener. Each
 * page selection rebuilds the dots and passes the position to an optional OnImagePagerListener,
 * which also receives taps on a page. The adapter reads the shared data list and crop flag when it
 * creates each page, and getCount needs setData to have run first, since the adapter is only
 * created there.
 */
package norritra.android.iconnect.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norritra.android.framework.glide.GlideApp;
import norritra.android.framework.helper.ScreenHelper;
import norritra.android.iconnect.R;
import norritra.android.iconnect.function.news.list.NewsModel;

import java.util.ArrayList;

public class NewsPagerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    //- Widget
    private ViewPager mViewPager;
    private LinearLayout mPanelIndicator;

    //- Data
    private ArrayList<NewsModel> data;


    //- Service
    private ImagePagerAdapter adapter;
    private OnImagePagerListener onPageChangeListener;
    private boolean isCropCenter;

    public NewsPagerView(Context context) {
        super(context);
        // Inflating must come before initInstances, because the lookups there only find the pager
        // and indicator panel once the layout has been attached to this view.
        initInflate();
        initInstances();
    }

    public NewsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithAttrs(attrs);
        initInflate();
        initInstances();
    }

    public NewsPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithAttrs(attrs);
        initInflate();
        initInstances();
    }

    private void initInflate() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        inflater.inflate(R.layout.view_image_pager, this);
    }

    /**
     * GONE frees the panel's space in the layout, where INVISIBLE would keep it.
     */
    public void setShowPanelIndicator(boolean needShow) {
        if(needShow)
            mPanelIndicator.setVisibility(View.VISIBLE);
        else
            mPanelIndicator.setVisibility(View.GONE);
    }

    private void initInstances() {
        mViewPager = findViewById(R.id.viewPager);
        mPanelIndicator = findViewById(R.id.panelIndicator);
    }

    private void initWithAttrs(AttributeSet attrs) {
    }


    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
        // A new adapter on every call makes the pager drop pages built from the previous list.
        adapter = new ImagePagerAdapter();
        mViewPager.setAdapter(adapter);
        // Avoid registering this listener more than once across repeated calls
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        // Update indicator
        // Matches the pager resetting to page 0 when the new adapter is set; no data clears it.
        updateIndicator(0);
    }

    public void setImagePagerListener(OnImagePagerListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public int getCount() {
        return adapter.getCount();
    }

    private void updateIndicator(int position) {
        // Dots are rebuilt from scratch on each call, so without this clear they would pile up
        // with every page change.
        mPanelIndicator.removeAllViews();

        Context context = getContext();
        int count = getCount();

        // One page or none shows no dots. With 3 items and position 1, the row is inactive,
        // active, inactive.
        if(count > 1) {
            for(int i=0; i<count; i++) {
                if(context != null) {
                    ImageView mIndicator = new ImageView(context);
                    // The 10 pixel right padding is the only gap between neighbouring dots.
                    mIndicator.setPadding(0, 0, 10, 0);

                    if(i == position) {
                        mIndicator.setImageResource(R.drawable.indicator_active);
                    } else {
                        mIndicator.setImageResource(R.drawable.indicator_inactive);
                    }

                    mPanelIndicator.addView(mIndicator);
                }
            }
        }
    }



    //--------------------
    // PAGE CHANGE
    //--------------------
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The dots follow the selected page before the outside listener is told about it.
        updateIndicator(position);

        if(onPageChangeListener != null) {
            onPageChangeListener.onItemSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The flag is read only in instantiateItem, so a change affects pages created after it.
     */
    public void setCropCenter(boolean cropCenter) {
        isCropCenter = cropCenter;
    }

    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A null list yields zero pages rather than failing.
            return data != null ? data.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The click listener below reports this captured position for the page it belongs to.
            final int localPosition = position;
            final NewsModel news = data.get(position);

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_news_pager_item, container, false);

            ImageView mImageView = view.findViewById(R.id.imageView);
            TextView title = view.findViewById(R.id.title);
            TextView desc = view.findViewById(R.id.des);


            // Both branches request a bitmap as wide as the screen and 3/5 as tall.
            if (isCropCenter) {
                // The height divides before it multiplies, so the remainder is dropped. For a
                // width of 1082, 1082 / 5 = 216 and 216 * 3 = 648.
                GlideApp.with(getContext())
                        .load(news.getCover_image())
                        .centerCrop()
                        .override(ScreenHelper.Companion.screenWidth(getContext()), ScreenHelper.Companion.screenWidth(getContext()) / 5 * 3)
                        .into(mImageView);
            } else {
                GlideApp.with(getContext())
                        .load(news.getCover_image())
                        .override(ScreenHelper.Companion.screenWidth(getContext()), ScreenHelper.Companion.screenWidth(getContext()) / 5 * 3)
                        .into(mImageView);
            }
            title.setText(news.getTitle());
            desc.setText(news.getDescription());

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onPageChangeListener != null) {
                        onPageChangeListener.onItemClick(localPosition);
                    }
                }
            });

            // The pager expects instantiateItem to add the page to the container itself. The
            // returned view is the key that isViewFromObject compares by identity and that
            // destroyItem removes.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * onItemSelect fires when the pager settles on a new page, and onItemClick fires when a page
     * is tapped. Both receive the page's index in the data list.
     */
    public interface OnImagePagerListener {
        void onItemClick(int position);
        void onItemSelect(int position);
    }
}
